/*
 * Lets the user change the saved password from a borderless dialog of fixed size. The save button
 * runs updatePassword, which checks the three text fields and, only when all checks pass, calls
 * UpdateStorePasswordWS. That method opens the shared progress dialog and sends the request
 * through StaticDataClass.wsSoap, passing this dialog along. Exactly one of the two callbacks is
 * then expected to close the progress dialog. The success path casts the context to
 * MyStoresScreenActivity, so the dialog must be created with that activity.
 */
package com.tallevio.scrapingautoshops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.scrapingautoshops.MyStoresScreenActivity;
import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.generated.UpdateStorePassword;
import com.tallevio.scrapingautoshops.generated.UpdateStorePasswordResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.scrapingautoshops.util.ScrapingAutoShops;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

public class DialogUpdatePassword extends Dialog implements View.OnClickListener {

	private Context context;
	private View view;
	private Button loginToUpdatePasswordBTN;
	private TextView loginTV;
	private EditText oldPasswordED,newPasswordED,retypeNewPasswordED;
	

	public DialogUpdatePassword(Context context) {
		super(context);
		this.context = context;
		// Window features have to be requested before setContentView, which Android otherwise
		// rejects at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(true);
		getWindow().setBackgroundDrawable	(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Size is given in raw pixels, 650 by 410, before the view tree is handed to
		// scaleViewAndChildren with the shared scale factor.
		lp.width = 650;
		lp.height = 410;
		view = getLayoutInflater().inflate(R.layout.dialog_update_password,
				null);
		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
		setContentView(view, lp);
		// Must come after setContentView, because the Dialog's findViewById searches the content
		// view set there and would return null before it.
		initContent();
		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);
	}

	public void initContent() {
		loginTV = (TextView) findViewById(R.id.loginTV);
		oldPasswordED = (EditText) findViewById(R.id.oldPasswordED);
		newPasswordED = (EditText) findViewById(R.id.passwordED);
		retypeNewPasswordED = (EditText) findViewById(R.id.retypePasswordED);
		loginToUpdatePasswordBTN = (Button) findViewById(R.id.loginBTN);
		loginToUpdatePasswordBTN.setOnClickListener(this);
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		oldPasswordED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		newPasswordED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		retypeNewPasswordED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		loginToUpdatePasswordBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
	}

	public void updatePassword() {
		// Checks run in order and stop at the first failure, which gets the error. With the old
		// password correct but the new field empty, only newPasswordED shows an error and no
		// request is sent.
		if (oldPasswordED.getText().toString().equals("")) {
			oldPasswordED.setError(context.getString(R.string.forget_pass));
		} else if(!oldPasswordED.getText().toString().equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD))){
			oldPasswordED.setError(context.getString(R.string.verify_password));
		} else if(newPasswordED.getText().toString().equals("")){
			newPasswordED.setError(context.getString(R.string.forget_new_pass));
		} else if(retypeNewPasswordED.getText().toString().equals("")){
			retypeNewPasswordED.setError(context.getString(R.string.confirm_new_pass));
		} else if(!retypeNewPasswordED.getText().toString().equals(newPasswordED.getText().toString())){
			retypeNewPasswordED.setError(context.getString(R.string.confirm_pass));
		} else{
			UpdateStorePasswordWS();
		}
	}
	
	public void UpdateStorePasswordWS(){
		StaticDataClass.initProgressDialog(ScrapingAutoShops.getActivity(), context);
	    UpdateStorePassword wsParams = new UpdateStorePassword();
	    wsParams.email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
	    // Credentials are the saved email and the saved current password; the new password travels
	    // in its own field.
	    wsParams.password = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD);
	    wsParams.newPassword = newPasswordED.getText().toString();
	    // Passes this dialog with the request; both callbacks below dismiss the progress dialog
	    // opened above.
	    StaticDataClass.wsSoap.UpdateStorePassword(wsParams, this);
	}
	
	public void UpdateStorePasswordSuccessCallback(UpdateStorePasswordResponse currentUpdateStorePasswordResponse){
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentUpdateStorePasswordResponse.UpdateStorePasswordResult;
	    // Only resultNum 1 counts as success. Any other value keeps the dialog open, shows an
	    // error toast and logs the number and message.
	    if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
	    	((MyStoresScreenActivity)context).getPasswordTextView().setText(newPasswordED.getText().toString());
	    	// Saving the new value means a later change in this dialog checks the old-password
	    	// field against it.
	    	StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PASSWORD, newPasswordED.getText().toString());
			Toast.makeText(context, context.getString(R.string.success_update), Toast.LENGTH_SHORT) .show();
			// Dismissing only on success leaves the entered values in place for a retry after an
			// error.
			this.dismiss();
		}else{
			Toast.makeText(context, context.getString(R.string.error_update) , Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError","resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
	    
	    // Runs after either branch, so the progress dialog closes whatever resultNum was.
	    StaticDataClass.mProgressDialog.dismiss();
	}
	
	public void UpdateStorePasswordFailedCallback(Exception exception){
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(context , context.getString(R.string.internet_connexion_problem) , Toast.LENGTH_LONG).show();
	    // String.valueOf turns a null exception message into the text "null", so the log call
	    // always receives a string.
	    Log.e("WSConnError",String.valueOf(exception.getMessage()));
	}
	
	@Override
	public void onClick(View v) {
		// Only loginBTN gets this listener in initContent; any other id falls through without
		// effect.
		switch (v.getId()) {
		case R.id.loginBTN:
			updatePassword();
			break;

		default:
			break;
		}
	}

}
