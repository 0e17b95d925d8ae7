/*
 * Builds a dialog from the dialog_update_social_link_account layout, with two text views, one text
 * field, and cancel and send buttons, all given the shared StaticDataClass typeface. It follows
 * the same constructor sequence as the other dialogs here but uses a narrower content box of 600
 * by 360 pixels.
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

public class DialogUpdateLink extends Dialog {

	private View view = null;
	
	private TextView infoTV;
	private TextView prototypeTV;
	private EditText infoET;
	private Button cancelBtn;
	private Button sendBtn;

	public DialogUpdateLink(Context context) {
		super(context);

		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Pixel values that override the WRAP_CONTENT passed to the constructor, so the dialog
		// does not size itself to the layout.
		params.width = 600;
		params.height = 360;

		view = getLayoutInflater().inflate(R.layout.dialog_update_social_link_account, null);

		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		initContent();

		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	public void initContent(){

		// These ids use this layout's Btn and ET spellings rather than the BTN and ED ones of the
		// other dialog layouts; an id not present in this content makes findViewById return null,
		// and the setTypeface calls below then throw.
		infoTV = (TextView) findViewById(R.id.infoTV);
		prototypeTV = (TextView) findViewById(R.id.prototypeTV);
		infoET = (EditText) findViewById(R.id.infoET);
		cancelBtn = (Button) findViewById(R.id.cancelBtn);
		sendBtn = (Button) findViewById(R.id.sendBtn);
		
		//Setting fonts
		infoTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		prototypeTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		infoET.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		cancelBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		sendBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		

	}
}
