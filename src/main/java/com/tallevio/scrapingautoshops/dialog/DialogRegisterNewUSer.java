/*
 * Builds the new-user registration dialog from dialog_register_new_user: a title, a text, six
 * input fields for name, email, retyped email, password, retyped password and phone, and a single
 * button. At 680 by 470 pixels its content box is the largest of the dialogs here. The constructor
 * applies the same no-title, cancel-on-outside-touch and transparent-background setup, then looks
 * up all nine views, gives them the shared StaticDataClass typeface and scales the inflated tree.
 */
package com.tallevio.scrapingautoshops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

public class DialogRegisterNewUSer extends Dialog {

	private View view = null;
	
	private TextView loginTV;
	private TextView textTV;
	private EditText nameED;
	private EditText emailED;
	private EditText passwordED;
	private EditText retypeEmailED;
	private EditText retypePasswordED;
	private EditText phoneED;
	private Button loginBTN;

	public DialogRegisterNewUSer(Context context) {
		super(context);

		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Width and height replace the WRAP_CONTENT passed above, so the dialog does not size
		// itself to its nine views.
		params.width = 680;
		params.height = 470;

		view = getLayoutInflater().inflate(R.layout.dialog_register_new_user, null);

		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		initContent();

		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	public void initContent(){

		loginTV = (TextView) findViewById(R.id.loginTV);
		textTV = (TextView) findViewById(R.id.textTV);
		nameED = (EditText) findViewById(R.id.nameED);
		emailED = (EditText) findViewById(R.id.emailED);
		passwordED = (EditText) findViewById(R.id.passwordED);
		retypeEmailED = (EditText) findViewById(R.id.retypeEmailED);
		retypePasswordED = (EditText) findViewById(R.id.retypePasswordED);
		phoneED = (EditText) findViewById(R.id.phoneED);
		loginBTN = (Button) findViewById(R.id.loginBTN);
		
		//Setting fonts
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		textTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		nameED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		emailED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		passwordED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		retypePasswordED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		loginBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		retypeEmailED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		phoneED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		

	}
}
