/*
 * Builds the forgotten-password dialog from the dialog_forget_password layout: a title, a text, an
 * email field and one button, all given the shared StaticDataClass typeface. The constructor asks
 * for no title, allows cancel on an outside touch, clears the window background, fixes the content
 * at 650 by 350 pixels, then looks up the views and scales the tree.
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

public class DialogFOrgetPassword extends Dialog {

	private View view = null;
	
	private TextView loginTV;
	private TextView textTV;
	private EditText emailForgetPasswordED;
	private Button loginForgetPasswordBTN;
	
	

	public DialogFOrgetPassword(Context context) {
		super(context);

		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		params.width = 650;
		params.height = 350;

		view = getLayoutInflater().inflate(R.layout.dialog_forget_password, null);

		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		initContent();

		// Runs last, on the same inflated view given to setContentView, after the fonts are set.
		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	public void initContent(){

		loginTV = (TextView) findViewById(R.id.loginTV);
		// Ids are looked up only inside this dialog's own content, so reusing the emailED and
		// loginBTN ids from other layouts does not clash; the field names here differ from the ids
		// they load.
		emailForgetPasswordED = (EditText) findViewById(R.id.emailED);
		textTV = (TextView) findViewById(R.id.textTV);
		loginForgetPasswordBTN = (Button) findViewById(R.id.loginBTN);
		
		//Setting fonts
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		emailForgetPasswordED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		textTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		loginForgetPasswordBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		

	}
}
