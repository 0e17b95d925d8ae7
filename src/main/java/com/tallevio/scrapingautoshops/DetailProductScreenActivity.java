package com.tallevio.scrapingautoshops;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.scrapingautoshops.generated.ArrayOfSpPhotoGetByProductId_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpProductGetById_Result;
import com.tallevio.scrapingautoshops.generated.GetPhotoListByProductId;
import com.tallevio.scrapingautoshops.generated.GetPhotoListByProductIdResponse;
import com.tallevio.scrapingautoshops.generated.GetProductById;
import com.tallevio.scrapingautoshops.generated.GetProductByIdResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspPhotoGetByProductId_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspProductGetById_Result;
import com.tallevio.scrapingautoshops.generated.spPhotoGetByProductId_Result;
import com.tallevio.scrapingautoshops.generated.spProductGetById_Result;
import com.tallevio.scrapingautoshops.util.CustomPagerAdapter;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Product detail screen. It loads one product by the "productId" intent extra, fills its fields
 * and a photo pager, and offers copy, share and dial actions. The photos live in
 * StaticDataClass.productPhotoListDetails, a shared list that initContent and DownloadPhotosTask reset.
 */
public class DetailProductScreenActivity extends Activity {

	// Initializing the private variable
	private TextView descriptionTextTv;
	private TextView storesNameTV;
	private TextView storesCityTV;

	private spProductGetById_Result product;
	private TextView marqueTV;
	private TextView typeTV;
	private TextView modelTV;
	private ViewPager pager;
	private ArrayList<String> listPhoto;
	private String storePhone;
	private static final int REQUEST_CALL_PHONE = 8;

	private ProgressDialog progress;
	private boolean scalingComplete = false;

	// Method to do some actions when the screen starts to show
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_product_screen);
		// Remove the animation for the Activity.
		overridePendingTransition(0, 0);
		try {
			RelativeLayout yellowIV = (RelativeLayout) findViewById(R.id.yellowIV);
			StaticDataClass.scaleViewAndChildren(yellowIV, StaticDataClass.scaleFactor);
			RelativeLayout redIV = (RelativeLayout) findViewById(R.id.redIV);
			StaticDataClass.scaleViewAndChildren(redIV, StaticDataClass.scaleFactor);
			pager = (ViewPager) findViewById(R.id.pager);
			// "storePhone" may be absent. callIntentProd treats null and empty alike.
			storePhone = getIntent().getStringExtra("storePhone");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// Method to detect if there is any change in focus
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// initContent must run before fillActivityData. The product callback writes into the views
		// that initContent looks up.
		if (!scalingComplete) {
			StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container)); 
			StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container)); 
			scalingComplete = true;
			try {
				initContent();
				fillActivityData();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Steps back one photo. On the first photo it wraps to index size - 1; for example, with 3
	 * photos, item 0 goes to 2.
	 */
	public void slideLeft(View view) {
        if(StaticDataClass.productPhotoListDetails != null) {
            if ( (StaticDataClass.productPhotoListDetails.size() > 0) && (pager.getCurrentItem() - 1 >= 0) )
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            else
                pager.setCurrentItem(StaticDataClass.productPhotoListDetails.size() - 1);
        }
	}
	
	/**
	 * Advances while the current index is below size - 1; from the last photo it returns to 0.
	 */
	public void slideRight(View v) {
        if(StaticDataClass.productPhotoListDetails != null) {
            if ((StaticDataClass.productPhotoListDetails.size() > 0) && (pager.getCurrentItem() < (StaticDataClass.productPhotoListDetails.size() - 1)))
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            else
                pager.setCurrentItem(0);
        }
	}

	// Method to get data from the WS and fill the Activivty with these data
	public void fillActivityData() {
		// we test here that the product id in the intent is a valid number
		try {
			// The parse is only a check. A missing or non-numeric "productId" throws here, is
			// printed, and no request is sent.
			Integer.parseInt(getIntent().getStringExtra("productId"));
			// we Call the web service to retrieve infos
			GetProductByIdWS();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Method to get back to the precedent screen without any further action
	public void backAction(View view)
	{
		finish();
	}

	// Initializing the content
	public void initContent() {
		// Array list to save the products photo
		StaticDataClass.productPhotoListDetails = new ArrayList<Bitmap>();

		// Assigns the page variable to the view
		pager = (ViewPager) findViewById(R.id.pager);
		
		// Assigns the text variables to the views 
		TextView marqueLabelTV = (TextView) findViewById(R.id.marqueLabelTV);
		TextView typeLabelTV = (TextView) findViewById(R.id.typeLabelTV);
		TextView modelLabelTV = (TextView) findViewById(R.id.modelLabelTV);
		TextView storesLabelTV = (TextView) findViewById(R.id.storesLabelTV);
		storesNameTV = (TextView) findViewById(R.id.storesNameTV);
		storesCityTV = (TextView) findViewById(R.id.storesCityTV);
		marqueTV = (TextView) findViewById(R.id.marqueTV);
		typeTV = (TextView) findViewById(R.id.typeTV);
		modelTV = (TextView) findViewById(R.id.modelTV);
		descriptionTextTv = (TextView) findViewById(R.id.descriptionTextTv);
		// allow scrolling of text in TexView
		descriptionTextTv.setMovementMethod(new ScrollingMovementMethod());

		// Sets the typeface property of the TextViews
		marqueLabelTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		typeLabelTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		modelLabelTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		storesLabelTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		storesNameTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		storesCityTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		marqueTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		typeTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		modelTV
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		descriptionTextTv
				.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
	}

	// Method to call the web service "GetProductById" and check if they are
	// products on the BackEnd
	public void GetProductByIdWS() {
		try {

			// One dialog is created lazily and reused on later calls.
			if (progress == null) {
				progress = createProgressDialog(this);
				progress.show();
			} else {
				progress.show();
			}

			GetProductById wsParams = new GetProductById();
			wsParams.productId = Integer.parseInt(getIntent().getStringExtra("productId"));
			// Asynchronous: the product arrives in GetProductByIdSuccessCallback after this method
			// returns.
			StaticDataClass.wsSoap.GetProductById(wsParams, this);
		} catch (Exception e) {
			Toast.makeText(this, getString(R.string.error_get_),
					Toast.LENGTH_SHORT).show();
			progress.dismiss();
		}
	}

	public void GetProductByIdSuccessCallback(GetProductByIdResponse currentGetProductByIdResponse) {
	    TallevioSoapResultOfspProductGetById_Result currentTallevioSoapResultOfspProductGetById_Result = currentGetProductByIdResponse.GetProductByIdResult;
        // resultNum 1 is the success code. Only then is resultObject read, and only its first row
        // is used.
        if (currentTallevioSoapResultOfspProductGetById_Result.resultNum == 1) {
            ArrayOfSpProductGetById_Result listOfProduct = currentTallevioSoapResultOfspProductGetById_Result.resultObject;
            product = listOfProduct.get(0);
            fillActivity(product);
            // The photo names are requested once product is set; the photo task starts when they
            // have arrived, because it reads them with product.PhotoName.
            GetPhotoListByProductIdWS(product.ProductId);
        }else {
            Toast.makeText(this, getString(R.string.error_get_stores), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError","resultNum: " + currentTallevioSoapResultOfspProductGetById_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspProductGetById_Result.resultMessage);
            progress.dismiss();
        }
	}

	public void GetProductByIdFailedCallback(java.lang.Exception exception) {
		progress.dismiss();
		Toast.makeText(this, getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		Log.e("WSConnError",String.valueOf(exception.getMessage()));
	}

	/**
	 * show() is called before the window and content are set up. A BadTokenException there is
	 * swallowed and setup still goes on.
	 */
	public static ProgressDialog createProgressDialog(Context mContext) {
		ProgressDialog dialog = new ProgressDialog(mContext);
		try {
			dialog.show();
		} catch (WindowManager.BadTokenException e) {
		}
		dialog.setCancelable(false);
		// A transparent window background leaves only the custom layout visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.progress_dialog);
		TextView message = (TextView) dialog.findViewById(R.id.tv);
		message.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		return dialog;
	}

	// Method to call the web service "GetPhotoByProductId" and check if they
	// are photos associated to the current product
	public void GetPhotoListByProductIdWS(int id) {
		GetPhotoListByProductId wsParams = new GetPhotoListByProductId();
		wsParams.productId = id;
		// The result comes back in GetPhotoListByProductIdSuccessCallback; failures come back in
		// GetPhotoListByProductIdFailedCallback.
		StaticDataClass.wsSoap.GetPhotoListByProductId(wsParams, this);
	}

	public void GetPhotoListByProductIdSuccessCallback(GetPhotoListByProductIdResponse currentGetPhotoListByProductIdResponse) {
	    TallevioSoapResultOfspPhotoGetByProductId_Result currentTallevioSoapResultOfspPhotoGetByProductId_Result = currentGetPhotoListByProductIdResponse.GetPhotoListByProductIdResult;
        // On success, listPhoto is replaced with the photo names in server order. resultNum -5
        // only dismisses the dialog. Other codes toast and log.
        if (currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultNum == 1) {
            ArrayOfSpPhotoGetByProductId_Result listOfPhoto = currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultObject;
            spPhotoGetByProductId_Result photo = null;
            listPhoto = new ArrayList<String>();
            for (int counter = 0; counter < listOfPhoto.size(); counter++) {
                photo = listOfPhoto.get(counter);
                listPhoto.add(photo.Name);
            }
        } else {
            if (currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultNum == -5) {
                progress.dismiss();
            } else {
                Toast.makeText(this, getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
                Log.e("WSGetDataError","resultNum: " + currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultMessage);
            }
        }
        new DownloadPhotosTask().execute();
	}

	/**
	 * Receives the failure of a request, shows a connection message and logs it.
	 */
	public void GetPhotoListByProductIdFailedCallback(java.lang.Exception exception) {
		Toast.makeText(this, getString(R.string.internet_connexion_problem),
				Toast.LENGTH_LONG).show();
		Log.e("WSConnError",String.valueOf(exception.getMessage()));
		new DownloadPhotosTask().execute();
	}

	// Method to fill the current activity with the data
	private void fillActivity(spProductGetById_Result product) {
		storesNameTV.setText(product.Name);
		descriptionTextTv.setText(product.DescriptionText);
		marqueTV.setText(product.BrandName);
		typeTV.setText(product.BrandTypeName);
		modelTV.setText(product.ModelName);
	}

	/**
	 * Reads product, so it needs GetProductByIdSuccessCallback to have run first.
	 */
	private String getWhatsUpText() {
		String textToShare = getString(R.string.app_name_2) + " \n"
				+ getString(R.string.name_product) + " : " + product.Name + "\n" + getString(R.string.name_store)
				+ " : " + product.StoreName + "\n"
				+ getString(R.string.description_product) + " : " + product.DescriptionText;
		// to get HTML special characters decoded, like &#224;
		textToShare = StringEscapeUtils.unescapeHtml4(textToShare);
		String urlToShare = "http://www.share.example/Zdnn000Share/DetailsProduct.aspx?ID="
				+ product.ProductId;
		// Only the text part is HTML-unescaped. The share link, which ends with the product id, is
		// appended after it.
		return textToShare + "\n " + urlToShare;
	}

	// Copy action : copy in clipboard, the text : name of the product, store,
	// description, share link
	@SuppressWarnings("deprecation")
	public void copyAction(View view) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// Uses the older text clipboard API, hence the suppressed deprecation warning.
		clipboard.setText(getWhatsUpText());
		Toast.makeText(this, getString(R.string.success_copy),
				Toast.LENGTH_LONG).show();
	}

	// Method to fill the email with details of the product and provide a link
	// of this latest
	private String fillEmail() {
		// The result is the body text for the e-mail, Facebook, Twitter and Instagram shares. It
		// holds product name, store, description and product link, one per line.
		String urlToShare = "http://www.shop.example/Product/ProductDetails/"
				+ product.ProductId;
		return getString(R.string.name_product) + " : " + product.Name + "\n" + getString(R.string.name_store)
				+ " : " + product.StoreName + "\n"
				+ getString(R.string.description_product) + " : "
				+ product.DescriptionText + "\n" + urlToShare;
	}

	// Method to share the product with the android default installed email
	// application
	public void shareToEmailAction(View view) {
		Intent email = new Intent(Intent.ACTION_SEND);
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
		email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name_2));
		email.putExtra(Intent.EXTRA_TEXT, fillEmail());
		email.setType("message/rfc822");
		startActivity(Intent.createChooser(email,
				getString(R.string.choose_email)));
	}

	// Method to share the product with the facebook application, if there is no
	// facebook application, we link to the facebook web page
	public void shareToFacebookAction(View view) {
		String urlToShare = "http://www.shop.example/Product/ProductDetails/"
				+ product.ProductId;
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, fillEmail());

		// See if official Facebook app is found
		boolean facebookAppFound = false;
		// Only text/plain SEND handlers are queried. The first whose package starts with the
		// Facebook app package is targeted directly.
		List<ResolveInfo> matches = getPackageManager().queryIntentActivities(
				intent, 0);
		for (ResolveInfo info : matches) {
			if (info.activityInfo.packageName.toLowerCase().startsWith(
					"com.facebook.katana")) {
				intent.setPackage(info.activityInfo.packageName);
				facebookAppFound = true;
				break;
			}
		}

		// As fallback, launch sharer.php in a browser
		if (!facebookAppFound) {
			String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u="
					+ urlToShare;
			// The fallback replaces the whole intent, so the fillEmail text is dropped and only
			// the product link reaches the sharer page.
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
		}

		startActivity(intent);
	}

	// Method to share the product with the twitter application, if there is no
	// twitter application, we display a message warning the user
	public void shareToTwitterAction(View view) {
		final Intent tweetIntent = new Intent(Intent.ACTION_SEND);
		tweetIntent.putExtra(Intent.EXTRA_TEXT, fillEmail());
		tweetIntent.setType("text/plain");

		// MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, as startActivity
		// requires.
		final List<ResolveInfo> resolvedInfoList = getPackageManager()
				.queryIntentActivities(tweetIntent,
						PackageManager.MATCH_DEFAULT_ONLY);

		boolean resolved = false;
		for (final ResolveInfo resolveInfo : resolvedInfoList) {
			if (resolveInfo.activityInfo.packageName
					.startsWith("com.twitter.android")) {
				// Setting an explicit class sends the share straight to that activity, with no
				// chooser.
				tweetIntent.setClassName(
						resolveInfo.activityInfo.packageName,
						resolveInfo.activityInfo.name);
				resolved = true;
				break;
			}
		}
		if (resolved) {
			startActivity(tweetIntent);
		} else {
			Toast.makeText(this, "Twitter not Installed", Toast.LENGTH_SHORT)
					.show();
		}
	}

	// Method to share the product with the instagram application, if there is
	// none we display a message warning the user
	public void shareToInstagramAction(View v) {
		try {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setPackage("com.instagram.android");
			share.putExtra(Intent.EXTRA_TEXT, fillEmail());
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(share,
					"Share"));
		} catch (Exception e) {
			Toast.makeText(this, "Instagram app not Installed",
					Toast.LENGTH_SHORT).show();
		}
	}

	// Method to do an phone call out of the store phone number
	public void callIntentProd(View view) {
		// A device whose phone type is NONE has no telephony. The store number is checked only after that.
		int phoneType = ((TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType();
		if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
			Toast.makeText(
					this,
					getString(R.string.no_telepony_available),
					Toast.LENGTH_LONG).show();
		} else if (storePhone != null && !storePhone.equals("")) {
			// ACTION_DIAL only fills in the dialer; the user still places the call.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ storePhone)));
		} else {
			Toast.makeText(this, getString(R.string.not_tel),
					Toast.LENGTH_LONG).show();
		}
	}

	// Method to remove the animation of the fade for the transition between the
	// activities
	@Override
	protected void onPause() {
		overridePendingTransition(0, 0);
		super.onPause();
	}

	// Downloads the product photos and fills the pager with them
	private class DownloadPhotosTask extends AsyncTask<Void, Void, Void> {

		Bitmap myBitmap;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread, after the photo-list reply. It clears the photo list.
			StaticDataClass.productPhotoListDetails = new ArrayList<Bitmap>();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				// The main photo is fetched first, so it is index 0 in the pager. Links ending in
				// "/" are skipped here and below.
				if (product.PhotoName != null && !product.PhotoName.equals("") && !product.PhotoName.substring(product.PhotoName.length()-1).equals("/")) {
					URL url = new URL(product.PhotoName);
					HttpURLConnection connection = (HttpURLConnection) url
							.openConnection();
					connection.setDoInput(true);
					connection.connect();
					InputStream input = connection.getInputStream();
					myBitmap = BitmapFactory.decodeStream(input);
					input.close();
					StaticDataClass.productPhotoListDetails.add(myBitmap);
				}

				// Any exception stops the remaining downloads; the bitmaps already added are kept.
				if (listPhoto != null) {
					for (int i = 0; i < listPhoto.size(); i++) {
						String photoLink = listPhoto.get(i);
						if(!photoLink.substring(photoLink.length()-1).equals("/")) {
							URL url = new URL(photoLink);
							HttpURLConnection connection = (HttpURLConnection) url
									.openConnection();
							connection.setDoInput(true);
							connection.connect();
							InputStream input = connection.getInputStream();
							myBitmap = BitmapFactory.decodeStream(input);
							input.close();
							StaticDataClass.productPhotoListDetails.add(myBitmap);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {

			// The adapter is set only when at least one bitmap arrived. The dialog is dismissed
			// either way.
			if (StaticDataClass.productPhotoListDetails != null) {
				if (StaticDataClass.productPhotoListDetails.size() > 0) {
					pager.setAdapter(new CustomPagerAdapter(
							DetailProductScreenActivity.this,
							StaticDataClass.productPhotoListDetails));
				}
			}

			progress.dismiss();
		}
	}
}
