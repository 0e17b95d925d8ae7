/*
 * Presents the login dialog inflated from dialog_login: a title, email and password fields, and
 * forgotten-password, new-user and login buttons, each given the shared StaticDataClass typeface.
 * All work happens in the constructor, which fixes the content at 650 by 370 pixels and must
 * attach the content before initContent can find the six views. The inflated root is kept in view
 * so it can be passed to the scaling call afterwards.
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

public class DialogLoIn extends Dialog {

	private View view = null;
	
	private TextView loginTV;
	private EditText emailED;
	private EditText passwordED;
	private Button forgetPasswordBTN;
	private Button newUserBTN;
	private Button loginBTN;

	public DialogLoIn(Context context) {
		super(context);

		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		params.width = 650;
		params.height = 370;

		// Inflated with a null parent, so the root's own layout attributes are not applied; the
		// params built above supply the size instead.
		view = getLayoutInflater().inflate(R.layout.dialog_login, null);

		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		initContent();

		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	/**
	 * Public, but it needs setContentView to have run first; a second call only repeats the
	 * lookups and font assignments.
	 */
	public void initContent(){

		loginTV = (TextView) findViewById(R.id.loginTV);
		emailED = (EditText) findViewById(R.id.emailED);
		passwordED = (EditText) findViewById(R.id.passwordED);
		forgetPasswordBTN = (Button) findViewById(R.id.forgetPasswordBTN);
		newUserBTN = (Button) findViewById(R.id.newUserBTN);
		loginBTN = (Button) findViewById(R.id.loginBTN);
		
		//Setting fonts
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		emailED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		passwordED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		forgetPasswordBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		newUserBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		loginBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		

	}
}
