/*
 * Shows a title-less delete-confirmation dialog built from the dialog_confirm_delete layout, with
 * a title, a message, and delete and cancel buttons that get the shared StaticDataClass typeface.
 * All setup happens in the constructor: no title, cancel on an outside touch, a transparent window
 * background and a 650 by 300 pixel content box, then initContent and the view scaling once the
 * content exists.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

public class DialogConfirmDelete extends Dialog {

	private View view = null;
	
	private TextView loginTV;
	private TextView textTV;
	private Button deleteBTN;
	private Button cancelBTN;

	public DialogConfirmDelete(Context context) {
		super(context);

		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		params.width = 650;
		params.height = 300;

		view = getLayoutInflater().inflate(R.layout.dialog_confirm_delete, null);

		// The animation style goes into the window attributes before the dialog is shown, so it is
		// in place when show() runs.
		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		initContent();

		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	public void initContent(){

		loginTV = (TextView) findViewById(R.id.loginTV);
		textTV = (TextView) findViewById(R.id.textTV);
		deleteBTN = (Button) findViewById(R.id.deleteBTN);
		cancelBTN = (Button) findViewById(R.id.cancelBTN);
		
		//Setting fonts
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		textTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		deleteBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		cancelBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		

	}
}
