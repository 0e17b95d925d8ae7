/*
 * Lets the user change the stored account email: a button press checks three fields, sends the new
 * email to a SOAP web service and, when it succeeds, updates shared preferences and the hosting
 * activity's email label. Control runs from onClick to updateEmail, which calls UpdateStoreEmailWS
 * only if every check passes. That method opens StaticDataClass.mProgressDialog and hands the
 * request and this dialog to StaticDataClass.wsSoap, and each of the two callback methods
 * dismisses that progress dialog.
 */
package com.tallevio.scrapingautoshops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.scrapingautoshops.MyStoresScreenActivity;
import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.generated.UpdateStoreEmail;
import com.tallevio.scrapingautoshops.generated.UpdateStoreEmailResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.scrapingautoshops.util.ScrapingAutoShops;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

public class DialogUpdateEmail extends Dialog implements View.OnClickListener {

	private View view = null;

	private TextView loginTV;
	private EditText emailED;
	private EditText retypeEmailED;
	private EditText newEmailED;
	private Button updateBTN;
	
	/**
	 * Holds the constructor's argument as given, which the success callback needs for its
	 * MyStoresScreenActivity cast; Dialog's getContext() returns a themed wrapper instead.
	 */
	private Context context;

	public DialogUpdateEmail(Context context) {
		super(context);
		
		this.context = context;
		
		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		params.width = 650;
		params.height = 400;

		view = getLayoutInflater().inflate(R.layout.dialog_update_email, null);

		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		initContent();

		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	public void initContent(){

		loginTV = (TextView) findViewById(R.id.loginTV);
		emailED = (EditText) findViewById(R.id.emailED);
		retypeEmailED = (EditText) findViewById(R.id.retypeEmailED);
		newEmailED = (EditText) findViewById(R.id.newEmailED);
		// In this layout the update button carries the loginBTN id, which is why onClick switches
		// on R.id.loginBTN.
		updateBTN = (Button) findViewById(R.id.loginBTN);
		updateBTN.setOnClickListener(this);

		//Setting fonts
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		emailED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		retypeEmailED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		updateBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		newEmailED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);


	}

	public void updateEmail(){
		
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(updateBTN.getWindowToken(), 0);
		
		// Checks run in a fixed order and stop at the first failure, which marks only that field
		// with setError: current email empty, invalid, or not equal to the stored TAG_EMAIL, then
		// new email empty or invalid, then retyped email empty, invalid or not equal to the new
		// one. Example: if only the retyped email differs by one character, retypeEmailED gets
		// verify_email and no request is sent.
		if(emailED.getText().toString().equals("")){

			emailED.setError(context.getString(R.string.forget_email));

		}else if(!StaticDataClass.validate(emailED.getText().toString())){

			emailED.setError(context.getString(R.string.err_msg_email_not_valid));

		}
		else if(!emailED.getText().toString().equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL))){

			emailED.setError(context.getString(R.string.verify_email));

		}

		else if(newEmailED.getText().toString().equals("")){

			newEmailED.setError(context.getString(R.string.forget_new_email));

		}
		else if(!StaticDataClass.validate(newEmailED.getText().toString())){

			newEmailED.setError(context.getString(R.string.err_msg_email_not_valid));

		}
		else if(retypeEmailED.getText().toString().equals("")){

			retypeEmailED.setError(context.getString(R.string.confirm_new_email));

		}
		else if(!StaticDataClass.validate(retypeEmailED.getText().toString())){

			retypeEmailED.setError(context.getString(R.string.err_msg_email_not_valid));

		}

		else if(!retypeEmailED.getText().toString().equals(newEmailED.getText().toString())){

			retypeEmailED.setError(context.getString(R.string.verify_email));

		}

		else{
			//CallWebServices
			UpdateStoreEmailWS();

		}

	}
	
	public void UpdateStoreEmailWS(){

		//Progress Dialog
		StaticDataClass.initProgressDialog(ScrapingAutoShops.getActivity(), context);

		UpdateStoreEmail wsParams = new UpdateStoreEmail();

		// Credentials come from shared preferences, not from the fields; updateEmail has already
		// checked that the stored email equals the typed current email.
		wsParams.email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
		wsParams.password = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD);
		wsParams.newEmail = newEmailED.getText().toString();
		

		// Passes this dialog along with the parameters; the progress dialog opened above stays up
		// until one of the callback methods below dismisses it.
		StaticDataClass.wsSoap.UpdateStoreEmail(wsParams, this);

	}
	
	public void UpdateStoreEmailSuccessCallback (UpdateStoreEmailResponse currentUpdateStoreEmailResponse){

		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentUpdateStoreEmailResponse.UpdateStoreEmailResult;

		// A resultNum of 1 is the only value handled as success, and then context must be a
		// MyStoresScreenActivity, since it is cast to one to set its email label. Any other value
		// shows error_update, logs the code and message, and leaves this dialog open for another
		// try.
		if(currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1){

			
			((MyStoresScreenActivity)context).getEmailTextView().setText(newEmailED.getText().toString());
			
			// Saving the new address makes it the value that updateEmail's current-email check
			// compares against next time.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, newEmailED.getText().toString());
			
			Toast.makeText(context, context.getString(R.string.success_update), Toast.LENGTH_SHORT).show();
			
			dismiss();

		}else{

			Toast.makeText(context, context.getString(R.string.error_update), Toast.LENGTH_SHORT).show();

			Log.e("WSGetDataError","resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage );
		}

		//Dismiss mProgressDialog
		StaticDataClass.mProgressDialog.dismiss();


	}
	
	//Called On Fail
	public void UpdateStoreEmailFailedCallback (java.lang.Exception ex){

		// Closes the progress dialog opened in UpdateStoreEmailWS; this dialog stays open so the
		// user can retry.
		StaticDataClass.mProgressDialog.dismiss();

		Toast.makeText(context, context.getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();

		// String.valueOf turns a null exception message into the text "null", so the log call
		// always gets a string.
		Log.e("WSConnError",String.valueOf(ex.getMessage()));
	}

	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.loginBTN:
			updateEmail();
			break;

		default:
			break;
		}
	}
}
