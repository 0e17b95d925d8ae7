/*
 * Builds a title-less dialog with a transparent background from the dialog_activate_account
 * layout: a title, an email field, an activation code field and a button, each given the shared
 * StaticDataClass typeface. The constructor does all setup in a fixed order: window features,
 * size, content, view lookup, then scaling of the inflated tree.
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

public class DialogActivateAccount extends Dialog {

	private View view = null;
	
	private TextView loginTV;
	private EditText emailED;
	private EditText activationCodeED;
	private Button activateBTN;

	public DialogActivateAccount(Context context) {
		super(context);

		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Fixed pixel sizes that replace the WRAP_CONTENT passed to the constructor, so the
		// content box is 650 by 280 whatever the layout's own dimensions are.
		params.width = 650;
		params.height = 280;

		view = getLayoutInflater().inflate(R.layout.dialog_activate_account, null);

		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		// Must run after setContentView, because findViewById searches the dialog's content view
		// and returns null before it is set.
		initContent();

		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	public void initContent(){

		loginTV = (TextView) findViewById(R.id.loginTV);
		emailED = (EditText) findViewById(R.id.emailED);
		activationCodeED = (EditText) findViewById(R.id.activationCodeED);
		activateBTN = (Button) findViewById(R.id.activateBTN);
		
		//Setting fonts
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		emailED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		activationCodeED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		activateBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		

	}
}
