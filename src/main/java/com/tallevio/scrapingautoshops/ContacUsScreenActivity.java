package com.tallevio.scrapingautoshops;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.scrapingautoshops.util.StaticDataClass;

import java.util.List;

/**
 * Contact screen: sends an e-mail to the shop and opens its social pages. View lookup and scaling
 * wait for the first window focus.
 */
public class ContacUsScreenActivity extends Activity {

	// Intializing the variables
	private EditText userNameED;
	private EditText subjectED;
	private EditText textED;
	/**
	 * Set after the first focus event, so scaling and initContent run only once even though focus
	 * changes many times.
	 */
	private boolean scalingComplete = false;

	// Method to do some actions when the screen starts to show
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contac_us_screen);
		// Remove the animation for the Activity.
		overridePendingTransition(0, 0);
		// These two layouts are scaled here with the factor StaticDataClass already holds, before
		// this screen computes its own in onWindowFocusChanged.
		RelativeLayout yellowIV = (RelativeLayout) findViewById(R.id.yellowIV);
		StaticDataClass.scaleViewAndChildren(yellowIV,
				StaticDataClass.scaleFactor);
		RelativeLayout redIV = (RelativeLayout) findViewById(R.id.redIV);
		StaticDataClass.scaleViewAndChildren(redIV,
				StaticDataClass.scaleFactor);

	}

	// Method to scale the content once, when the window first gets focus
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on the first call whether hasFocus is true or false, once the layout has been
		// measured.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container)); 
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container)); 
			scalingComplete = true;
			// The EditText fields are assigned here, so sendEmail relies on this having run before
			// the send button is used.
			initContent();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	// Method to do some global actions on the content
	public void initContent() {

		// Get all the component from the UI
		TextView labelContactUsTV = (TextView) findViewById(R.id.labelContactUsTV);
		TextView storesLabelTV = (TextView) findViewById(R.id.storesLabelTV);
		TextView descriptionTV = (TextView) findViewById(R.id.descriptionTV);
		userNameED = (EditText) findViewById(R.id.userNameED);
		subjectED = (EditText) findViewById(R.id.subjectED);
		textED = (EditText) findViewById(R.id.textED);
		Button sendBT = (Button) findViewById(R.id.sendBT);
		// allow scrolling of text in TexView
		descriptionTV.setMovementMethod(new ScrollingMovementMethod());

		// Sets the typeface property of the TextViews and EditTexts
		descriptionTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		storesLabelTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		userNameED
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		subjectED
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		textED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		sendBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		labelContactUsTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
	}

	// Method to check the input of the user and send the email with set values
	// of the content
	public void sendEmail(View view) {
		// Checks if the user has enter a value in the fields
		if ((userNameED.getText().toString().isEmpty() || subjectED
				.getText().toString().isEmpty()) || textED.getText().toString().isEmpty()) {
			Toast.makeText(this, getString(R.string.empty_field),
					Toast.LENGTH_SHORT).show();
		}
		// If the user has a value in all the fields then open the email
		else {
			// Reached only when name, subject and text are all non-empty; input of only spaces
			// still passes.
			Intent i = new Intent(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "contact@shop.example" });
			// Body is the app name, then "name label : user name", then "text label : message",
			// one per line. The subject goes only into EXTRA_SUBJECT.
			String textToSend = getString(R.string.app_name_2) + "\n" + getString(R.string.name_sender)
					+ " : " + userNameED.getText().toString() + "\n" + getString(R.string.text) + " : " + textED.getText().toString();
			i.putExtra(Intent.EXTRA_SUBJECT, subjectED.getText().toString());
			i.putExtra(Intent.EXTRA_TEXT, textToSend);
			// message/rfc822 narrows the chooser to apps that handle e-mail.
			i.setType("message/rfc822");
			try {
				// The catch shows the toast when no activity can take the intent.
				startActivity(Intent.createChooser(i, "Send mail..."));
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(this, "There are no email clients installed.",
						Toast.LENGTH_SHORT).show();
			}
		}
	}


	// Open the facebook application to the company page
	// make sure you place your own facebook's page id, to be found in the about
	// section of your page
	public void getOpenFacebookIntent(View view) {
		try {
			// getPackageInfo throws when the package is absent, which lands in the catch. Any
			// failure to start the activity shows the same toast.
			getPackageManager().getPackageInfo("com.facebook.katana", 0);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""
					+ "fb://page/<idhere>"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this, "Facebook App not installed",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Method to open the application of the twitter and go to the company
	// page
	public void getOpenTwitterIntent(View view) {
		try {

			// Same check as above: a missing package goes to the catch.
			getPackageManager().getPackageInfo("com.twitter.android", 0);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""
					+ "twitter://user?user_id=USERID"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this, "Twitter App not installed",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Method to open the application of the youtube and go to the company
	// channel
	public void getOpenYoutubeIntent(View view) {
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse("https://www.youtube.com/channel/"));
		intent.setComponent(new ComponentName("com.google.android.youtube",
				"com.google.android.youtube.PlayerActivity"));
		// The explicit component is resolved first. An empty list means the player activity is
		// absent, and no start is tried.
		List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, 0);
		if (infos.size() > 0) {
			try {
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(this, "Youtube App not installed",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			// No Youtube app, warn the user
			Toast.makeText(this, "Youtube App not installed",
					Toast.LENGTH_SHORT).show();
		}
	}
	

	// Method to open the application of the instagram and go to the company
	// page
	public void getOpenInstagramIntent(View v) {
		Uri uri = Uri.parse("http://instagram.com/");
		Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

		// With the package fixed, a missing app makes startActivity throw instead of opening
		// another handler.
		instagramIntent.setPackage("com.instagram.android");
		try {
			startActivity(instagramIntent);
		} catch (Exception e) {
			Toast.makeText(this, "Istagram App not installed",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Method to go back to the previous screen
	public void goBack(View view) {
		finish();
	}

	// Method on Pause on the screen, used to remove the animation of the fade
	// for the transition between the activities
	@Override
	protected void onPause() {
		// Called before super.onPause so the exit transition is also suppressed.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}
