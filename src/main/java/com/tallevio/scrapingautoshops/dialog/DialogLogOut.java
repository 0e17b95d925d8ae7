/*
 * Asks the user to confirm logging out, using the dialog_log_out_account layout with a title, a
 * message, and OK and cancel buttons. Confirming overwrites four stored values in shared
 * preferences with empty strings before closing. Cancelling, the back key or a touch outside
 * closes the dialog and leaves the stored values as they are. Size, fonts and scaling follow the
 * same constructor order as the other dialogs here.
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

public class DialogLogOut extends Dialog {

	private View view = null;
	
	private TextView loginTV;
	private TextView logoutMsgTV;
	private Button cancelBTN;
	private Button okBTN;
	

	public DialogLogOut(Context context) {
		super(context);

		//Remove title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//Enable close window when user's touching out of the dialog bounds
		setCanceledOnTouchOutside(true);

		//Remove window's default background 
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		params.width = 650;
		params.height = 280;

		view = getLayoutInflater().inflate(R.layout.dialog_log_out_account, null);

		getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation; 
		setContentView(view, params);

		initContent();

		StaticDataClass.scaleViewAndChildren(view, StaticDataClass.scaleFactor);

	}

	public void initContent(){

		// Four views are looked up; only okBTN and cancelBTN get click behaviour, and the two text
		// views only get the typeface.
		cancelBTN = (Button) findViewById(R.id.cancelBTN);
		okBTN = (Button) findViewById(R.id.okBTN);
		logoutMsgTV = (TextView) findViewById(R.id.logoutMsgTV);
		loginTV = (TextView) findViewById(R.id.loginTV);
		
		okBTN.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Email, password, store id and enter state are each overwritten with an empty
				// string, and only then is the dialog dismissed.
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, "");
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PASSWORD, "");
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STORE_ID, "");
				StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "");
				dismiss();
			}
		});
		
		cancelBTN.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes without touching the stored values.
				dismiss();
			}
		});
		
		//Setting fonts
		cancelBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		okBTN.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		logoutMsgTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		

	}
}
