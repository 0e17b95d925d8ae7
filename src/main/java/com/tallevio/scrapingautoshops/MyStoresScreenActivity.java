/*
 * Shows the signed-in shop owner's shop profile, lets them edit it and lists the shop's products,
 * two per row and four per page. On first window focus the layout is scaled and the views are
 * bound, then the shop is requested by the saved email. Its success handler fills the form, saves
 * the shop id to shared preferences, starts the photo download and loads product page 1. Requests
 * go through StaticDataClass.wsSoap with this activity passed along, and the paired
 * SuccessCallback/FailedCallback methods handle the replies. verifyStoreData compares the edited
 * fields with the loaded shop, so leaving the screen or opening a product can first offer to save.
 */
package com.tallevio.scrapingautoshops;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tallevio.scrapingautoshops.dialog.DialogConfirmDelete;
import com.tallevio.scrapingautoshops.dialog.DialogLogOut;
import com.tallevio.scrapingautoshops.dialog.DialogUpdateEmail;
import com.tallevio.scrapingautoshops.dialog.DialogUpdateLink;
import com.tallevio.scrapingautoshops.dialog.DialogUpdatePassword;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpStoreGetByEmail_Result;
import com.tallevio.scrapingautoshops.generated.DeleteProduct;
import com.tallevio.scrapingautoshops.generated.DeleteProductResponse;
import com.tallevio.scrapingautoshops.generated.GetProductListByStoreIdByPage;
import com.tallevio.scrapingautoshops.generated.GetProductListByStoreIdByPageResponse;
import com.tallevio.scrapingautoshops.generated.GetStoreByEmail;
import com.tallevio.scrapingautoshops.generated.GetStoreByEmailResponse;
import com.tallevio.scrapingautoshops.generated.UpdateStore;
import com.tallevio.scrapingautoshops.generated.UpdateStoreResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspStoreGetByEmail_Result;
import com.tallevio.scrapingautoshops.generated.spProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.spStoreGetByEmail_Result;
import com.tallevio.scrapingautoshops.util.ImageServices;
import com.tallevio.scrapingautoshops.util.StaticDataClass;
import com.tallevio.scrapingautoshops.util.TallevioLoadImageListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyStoresScreenActivity extends Activity {
    /**
     * Shows the shop photo; it is made invisible when the photo is removed and visible again when
     * one is picked.
     */
    private ImageView photoStoreIV;
    private EditText nameStoreED;
    public TextView emailTV;
    public TextView passwordTV;
    /**
     * Guards the one-time setup in onWindowFocusChanged, since focus changes again each time a
     * dialog or another screen closes.
     */
    private boolean scalingComplete = false;
    private EditText phoneNumdebED;
    private EditText aboutStoreED;
    private Button faxNumberBT;
    private Button fixNumberBT;
    private Button twitterLinkBT;
    private Button emailAdressBT;
    private Button instagramLinkBT;
    private Button facebookLinkBT;
    private Button addOrUpdateBT;
    /**
     * These six strings are edited only through the addInfo dialog, not through visible fields;
     * fillActivity seeds most of them from the loaded shop.
     */
    private String fixNumber;
    private String faxNumber;
    private String twitterLink;
    private String instagramLink;
    private String facebookLink;
    private String emailAdress;
    /**
     * Coordinates as strings; they come from the loaded shop or from the position picker's result
     * (request code 5).
     */
    private String latitude;
    private String longitude;
    /**
     * Photo encoding as downloaded from the service; with newBase64 it tells whether the photo
     * changed, and "" means no photo.
     */
    private String base64 = "";
    /**
     * Photo encoding to send on update; picking sets it, removing empties it, and the download
     * sets it equal to base64.
     */
    private String newBase64 = "";
    /**
     * Prompt and example text built by goToAddInfo for the addInfo dialog.
     */
    private String text, prototype;
    /**
     * Input field of the addInfo dialog that is currently open, read by that dialog's send button.
     */
    private EditText infoET;
    /**
     * Last shop returned by the service and the baseline for verifyStoreData; it stays null until
     * the first successful load.
     */
    private spStoreGetByEmail_Result store;
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int RequestStorageId = 0;
    /**
     * numberPage is the 1-based product page last requested; backActionTest is 1 when about to
     * open a product screen and 2 when leaving, and registerModification's cancel reads it.
     */
    private int numberPage, backActionTest;
    /**
     * Product list container; it stays null until initContent runs on first focus, which onResume
     * relies on.
     */
    private LinearLayout dataLL;
    /**
     * Set to "1" after a successful update, so the reload that follows reuses the progress dialog
     * already on screen.
     */
    private String isFromUpdate = "";

    /**
     * Both storage permissions are requested together, but onRequestPermissionsResult reads only
     * the first result, the read permission.
     */
    final String[] PermissionsStorage = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stores_screen);
        // Turns off the enter transition; onPause does the same for the exit.
        overridePendingTransition(0, 0);

        // scaling background
        RelativeLayout yellowIV = (RelativeLayout) findViewById(R.id.yellowIV);
        // The backgrounds are scaled here with the factor StaticDataClass holds now; the main
        // contents wait for onWindowFocusChanged, where setScaleFactor computes a factor from the
        // contents and container views.
        StaticDataClass.scaleViewAndChildren(yellowIV, StaticDataClass.scaleFactor);
        RelativeLayout redIV = (RelativeLayout) findViewById(R.id.redIV);
        StaticDataClass.scaleViewAndChildren(redIV, StaticDataClass.scaleFactor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // dataLL is null on the first resume, because views are bound only on first focus and
        // fillActivity then loads the first page. On later resumes, such as a return from a
        // product screen, the list is rebuilt from page 1.
        if (dataLL != null) {
            if (dataLL.getChildCount() > 0) {
                dataLL.removeAllViews();
            }
            // An empty login state closes the screen, but finish() does not return from this
            // method, so the page-1 request below is still sent.
            if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals(""))
                finish();
            numberPage = 1;
            GetProductListByStoreIdByPageWS(1);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs once. The factor must be set before scaleContents. initContent must come before
        // initComponents, which uses addOrUpdateBT, and before the shop request, whose handler
        // writes into the bound views.
        if (!scalingComplete) {
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;
            initContent();
            initComponents();
            GetStoreByEmailWS();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Public access to the coordinates for other code; the picker result in onActivityResult
     * writes the fields directly.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String lat) {
        latitude = lat;
    }

    public void setLongitude(String longitud) {
        longitude = longitud;
    }

    /**
     * Binds the views kept as fields and gives all text views the shared typeface; buttons used
     * only here stay local.
     */
    public void initContent() {
        dataLL = (LinearLayout) findViewById(R.id.dataLL);
        TextView storesLabelTV = (TextView) findViewById(R.id.storesLabelTV);
        emailTV = (TextView) findViewById(R.id.emailTV);
        passwordTV = (TextView) findViewById(R.id.passwordTV);
        nameStoreED = (EditText) findViewById(R.id.nameStoreED);
        phoneNumdebED = (EditText) findViewById(R.id.phoneNumdebED);
        aboutStoreED = (EditText) findViewById(R.id.aboutStoreED);
        photoStoreIV = (ImageView) findViewById(R.id.photoStoreIV);
        Button selectPositionBT = (Button) findViewById(R.id.selectPositionBT);
        Button updateEmailBT = (Button) findViewById(R.id.updateEmailBT);
        Button updatePasswordBT = (Button) findViewById(R.id.updatePasswordBT);
        faxNumberBT = (Button) findViewById(R.id.faxNumberBT);
        fixNumberBT = (Button) findViewById(R.id.fixNumberBT);
        twitterLinkBT = (Button) findViewById(R.id.twitterLinkBT);
        emailAdressBT = (Button) findViewById(R.id.emailAdressBT);
        instagramLinkBT = (Button) findViewById(R.id.instagramLinkBT);
        facebookLinkBT = (Button) findViewById(R.id.facebookLinkBT);
        addOrUpdateBT = (Button) findViewById(R.id.addOrUpdateBT);
        Button addProductBT = (Button) findViewById(R.id.addProductBT);

        storesLabelTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        emailTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        passwordTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        nameStoreED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        phoneNumdebED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        aboutStoreED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        updateEmailBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        updatePasswordBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        faxNumberBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        fixNumberBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        twitterLinkBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        emailAdressBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        instagramLinkBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        facebookLinkBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        addOrUpdateBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        addProductBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        selectPositionBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
    }

    public void initComponents() {
        ImageView editPhotoBtn = (ImageView) findViewById(R.id.editPhotoBtn);
        // Both photo-edit images run the same check: with both storage permissions granted the
        // picker opens at once, otherwise the permissions are requested and the picker opens from
        // onRequestPermissionsResult.
        editPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((ContextCompat.checkSelfPermission(MyStoresScreenActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(MyStoresScreenActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

                    new TallevioLoadImageListener().firstWay(MyStoresScreenActivity.this);
                } else {
                    ActivityCompat.requestPermissions(MyStoresScreenActivity.this, PermissionsStorage, RequestStorageId);
                }
            }
        });

        ImageView editPhotoBt = (ImageView) findViewById(R.id.editPhotoBt);
        editPhotoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((ContextCompat.checkSelfPermission(MyStoresScreenActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(MyStoresScreenActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

                    new TallevioLoadImageListener().firstWay(MyStoresScreenActivity.this);
                } else {
                    ActivityCompat.requestPermissions(MyStoresScreenActivity.this, PermissionsStorage, RequestStorageId);
                }
            }
        });

        // A shop id already saved from an earlier load means the shop exists, so the button reads
        // "update"; fillActivity sets the same label when the shop has a name.
        if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STORE_ID) != null) {
            if (!StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STORE_ID).equals("")) {
                addOrUpdateBT.setText(getString(R.string.update));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request code is handled; any other code is ignored.
        switch (requestCode) {
            case RequestStorageId: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new TallevioLoadImageListener().firstWay(MyStoresScreenActivity.this);
                } else {
                    Toast.makeText(MyStoresScreenActivity.this, getText(R.string.unable_get_photos), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Hands the current coordinates to the picker, null if none are set yet, and waits for a
     * result under request code 5.
     */
    public void selectPosition(View view) {
        Intent intent = new Intent(this, SelectPositionAcreenActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 5 is the position picker; every other result code is passed to
        // TallevioLoadImageListener as an image-pick result.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // Both values are replaced on RESULT_OK, and a missing extra becomes null. A
                // cancelled pick leaves the old coordinates.
                latitude = data.getStringExtra("latitude");
                longitude = data.getStringExtra("longitude");
                Log.d("lat and laong", latitude + "  " + longitude);
            }
        } else {
            try {
                TallevioLoadImageListener.onActivityResult(requestCode, resultCode, data);
                // The picked bitmap is read from TallevioLoadImageListener's static realImage.
                // Only newBase64 is set, so it now differs from base64 and verifyStoreData reports
                // a change.
                if (TallevioLoadImageListener.realImage != null) {
                    ImageServices.addImageToImageView(this, TallevioLoadImageListener.realImage, R.id.photoStoreIV);
                    photoStoreIV.setVisibility(View.VISIBLE);
                    newBase64 = StaticDataClass.getBase64FromBitmap(TallevioLoadImageListener.realImage);
                }
            } catch (Exception e) {
                Log.d("exception", e + "");
                Toast.makeText(this, R.string.corrupt_src_file, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void removeIconStore(View view) {
        // The delete prompt is offered only when a photo is held in either string.
        if (base64 != ""||newBase64!="") {
            final Dialog dialogConfirm = new DialogConfirmDelete(this);
            TextView textTV = (TextView) dialogConfirm.findViewById(R.id.textTV);
            Button deleteBTN = (Button) dialogConfirm.findViewById(R.id.deleteBTN);
            Button cancelBTN = (Button) dialogConfirm.findViewById(R.id.cancelBTN);
            textTV.setText(getString(R.string.confirm_delete_photo));
            deleteBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only newBase64 is cleared. base64 keeps the downloaded copy, so
                    // verifyStoreData sees a change and UpdateStoreWS sends an empty photo value.
                    newBase64 = "";
                    photoStoreIV.setVisibility(View.INVISIBLE);
                    dialogConfirm.dismiss();
                }
            });
            cancelBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogConfirm.dismiss();
                }
            });
            dialogConfirm.show();
        }
    }

    public void goToAddInfo(View view) {
        // The tapped button's id picks the prompt, the example hint, the current value and a key
        // that names which field the dialog writes back to. Fax has an empty example, so no hint
        // line is shown.
        switch (view.getId()) {
            case R.id.faxNumberBT:
                text = getString(R.string.enter_info) + " " + getResources().getString(R.string.number_fax);
                prototype = "";
                addInfo(text, prototype, faxNumber, "faxNumber");
                break;
            case R.id.fixNumberBT:
                text = getString(R.string.enter_info) + " " + getResources().getString(R.string.number_of_phone);
                prototype = getString(R.string.example) + "\n+966XXXXXXXX";
                addInfo(text, prototype, fixNumber, "fixNumber");
                break;
            case R.id.twitterLinkBT:
                text = getString(R.string.enter_info) + " " + getResources().getString(R.string.link_twitter);
                prototype = getString(R.string.example) + "\nhttps://twitter.com/xxx";
                addInfo(text, prototype, twitterLink, "twitterLink");
                break;
            case R.id.emailAdressBT:
                text = getString(R.string.enter_info) + " " + getResources().getString(R.string.adress_email);
                prototype = getString(R.string.example) + "\nxxxxxxxx@xxx.xxx";
                addInfo(text, prototype, emailAdress, "emailAdress");
                break;
            case R.id.instagramLinkBT:
                text = getString(R.string.enter_info) + " " + getResources().getString(R.string.link_instagram);
                prototype = getString(R.string.example) + "\nhttps://www.instagram.com/xxx";
                addInfo(text, prototype, instagramLink, "instagramLink");
                break;
            case R.id.facebookLinkBT:
                text = getString(R.string.enter_info) + " " + getResources().getString(R.string.link_facebook);
                prototype = getString(R.string.example) + "\nhttps://www.facebook.com/xxx";
                addInfo(text, prototype, facebookLink, "facebookLink");
                break;
            default:
                break;
        }
    }

    /**
     * The second parameter carries the example text shown under the prompt. infoET is stored in a
     * field so the send listener can read the text the user typed.
     */
    public void addInfo(String text, String type, String val, final String tagAttribute) {
        final Dialog dialogAddInfo = new DialogUpdateLink(this);
        TextView infoTV = (TextView) dialogAddInfo.findViewById(R.id.infoTV);
        TextView prototypeTV = (TextView) dialogAddInfo.findViewById(R.id.prototypeTV);
        prototypeTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        infoTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        infoET = (EditText) dialogAddInfo.findViewById(R.id.infoET);
        infoET.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        infoTV.setText(text);
        prototypeTV.setText(type);
        infoET.setText(val);
        // Phone and fax get a numeric keyboard. The keys come as literals from goToAddInfo, and
        // equal string literals are the same interned object, so the identity check matches them.
        if (tagAttribute == "fixNumber" || tagAttribute == "faxNumber") {
            infoET.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        Button sendBtn = (Button) dialogAddInfo.findViewById(R.id.sendBtn);
        sendBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send writes the typed text into the field named by the key and closes the
                // dialog. Nothing is sent to the service until an update, and an unknown key
                // leaves the dialog open.
                switch (tagAttribute) {
                    case "fixNumber":
                        fixNumber = infoET.getText().toString();
                        dialogAddInfo.dismiss();
                        break;
                    case "faxNumber":
                        faxNumber = infoET.getText().toString();
                        dialogAddInfo.dismiss();
                        break;
                    case "emailAdress":
                        emailAdress = infoET.getText().toString();
                        dialogAddInfo.dismiss();
                        break;
                    case "twitterLink":
                        twitterLink = infoET.getText().toString();
                        dialogAddInfo.dismiss();
                        break;
                    case "facebookLink":
                        facebookLink = infoET.getText().toString();
                        dialogAddInfo.dismiss();
                        break;
                    case "instagramLink":
                        instagramLink = infoET.getText().toString();
                        dialogAddInfo.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        Button cancelBtn = (Button) dialogAddInfo.findViewById(R.id.cancelBtn);
        cancelBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAddInfo.dismiss();
            }
        });
        dialogAddInfo.show();
    }

    public TextView getEmailTextView() {
        return emailTV;
    }

    public TextView getPasswordTextView() {
        return passwordTV;
    }

    public void exitAction(View view) {
        // After the logout dialog closes, any of email, password or shop id being empty in
        // preferences means the session ended, so the screen closes. The listener is set after
        // show(), which works because dismissal happens later.
        Dialog logOutDialog = new DialogLogOut(this);
        logOutDialog.show();
        logOutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL).equals("") ||
                        StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD).equals("") ||
                        StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STORE_ID).equals(""))
                    finish();
            }
        });
    }

    public void updateEmail(View view) {
        Dialog dialogUpdateEmail = new DialogUpdateEmail(this);
        dialogUpdateEmail.show();
    }

    public void updatePassword(View view) {
        Dialog dialogUpdatePassword = new DialogUpdatePassword(this);
        dialogUpdatePassword.show();
    }

    /**
     * Mirrors onBackPressed. backActionTest 2 makes "cancel" in the save prompt close the screen
     * instead of opening a product.
     */
    public void backAction(View view) {
        backActionTest = 2;
        if(verifyStoreData()){
            finish();
        }else{
            registerModification(null);
        }

    }

    public void GetStoreByEmailWS() {
        // After an update, UpdateStoreWS has already opened the progress dialog, so a second one
        // is not created.
        if (!isFromUpdate.equals("1"))
            StaticDataClass.initProgressDialog(this, MyStoresScreenActivity.this);
        GetStoreByEmail wsParams = new GetStoreByEmail();
        wsParams.email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
        StaticDataClass.wsSoap.GetStoreByEmail(wsParams, MyStoresScreenActivity.this);
    }

    public void GetStoreByEmailSuccessCallback(GetStoreByEmailResponse currentGetStoreByEmailResponse) {
        TallevioSoapResultOfspStoreGetByEmail_Result currentTallevioSoapResultOfspStoreGetByEmail_Result = currentGetStoreByEmailResponse.GetStoreByEmailResult;

        // resultNum 1 is success, and the first shop in the list is used. An empty list makes
        // get(0) throw, which shows the error toast and closes the dialog. On success the dialog
        // stays open until the product list handler closes it.
        if (currentTallevioSoapResultOfspStoreGetByEmail_Result.resultNum == 1) {
            ArrayOfSpStoreGetByEmail_Result listOfStores = currentTallevioSoapResultOfspStoreGetByEmail_Result.resultObject;
            store = null;
            try {
                store = listOfStores.get(0);
                Log.d("email adress", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL));
                fillActivity(store);
            } catch (Exception e) {
                Toast.makeText(MyStoresScreenActivity.this, getString(R.string.error_get_store), Toast.LENGTH_SHORT).show();
                StaticDataClass.mProgressDialog.dismiss();
            }
        } else if (currentTallevioSoapResultOfspStoreGetByEmail_Result.resultNum == -5) {
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.account_not_activated), Toast.LENGTH_LONG).show();
            finish();
            StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "");
        } else {
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.error_get_store), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfspStoreGetByEmail_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspStoreGetByEmail_Result.resultMessage);
            StaticDataClass.mProgressDialog.dismiss();
        }
        Log.d("email adres", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL));
    }

    /**
     * Network or transport failure of the shop request: closes the progress dialog and shows the
     * connection toast.
     */
    public void GetStoreByEmailFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(MyStoresScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    private void fillActivity(spStoreGetByEmail_Result store) {
        // The shop id must be saved first, because GetProductListByStoreIdByPageWS parses it from
        // preferences at the end of this method.
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STORE_ID, "" + store.StoreId);
        nameStoreED.setText(store.Name);
        emailTV.setText(store.Email);
        passwordTV.setText(store.Password);
        phoneNumdebED.setText(store.MobilePhone);
        aboutStoreED.setText(store.DescriptionText);
        phoneNumdebED.setText(store.MobilePhone);
        // The secondary contact values and coordinates are held in fields. verifyStoreData
        // compares them with the same shop object and UpdateStoreWS sends them.
        fixNumber = store.HomePhone;
        faxNumber = store.Fax;
        twitterLink = store.TwitterLink;
        facebookLink = store.FacebookLink;
        instagramLink = store.InstagramLink;
        latitude = store.Latitude;
        longitude = store.Longitude;
        Log.d("email adress", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL));
        // A non-empty shop name switches the button label to "update"; a null or empty name leaves
        // it unchanged.
        if (store.Name != null) {
            if (!store.Name.equals("")) {
                addOrUpdateBT.setText(getString(R.string.update));
            }
        }
        // The photo state follows what the service holds; a photo sets both once downloaded.
        base64 = "";
        newBase64 = "";
        String photoLink=store.PhotoName;
        // A link ending in "/" is given no Glide load, and the download task skips it with the
        // same test, so both photo strings stay "". For example, a link ending in "photos/" shows
        // no image and counts as no photo.
        if (photoLink != null&&photoLink.length()>0 ) {
            if (!photoLink.substring(photoLink.length() - 1).equals("/"))
                Glide
                        .with(MyStoresScreenActivity.this)
                        .load(photoLink)
                        .into(photoStoreIV);

            // The download runs even when Glide shows the image, because only the task fills
            // base64 and newBase64. Until it finishes, both stay "".
            new DownloadStorePhotoTask().execute(store.PhotoName);
        }
        // The product list is not cleared here. UpdateStoreSuccessCallback clears it before this
        // reply arrives, and on first load it is empty.
        numberPage = 1;
        GetProductListByStoreIdByPageWS(numberPage);
    }

    /**
     * Returns true when nothing differs from the loaded shop, meaning there is nothing to save,
     * and false on the first field that differs.
     */
    public boolean verifyStoreData() {
        boolean result;
        // With no shop loaded there is nothing to save.
        if (store == null)
            return true;
        // EditText text is never null, so null shop values are turned into "" to make an empty
        // field compare equal. For example, a null Name and an empty name field give "" equals "",
        // which counts as unchanged.
        if (store.Name == null)
            store.Name = "";
        if (store.MobilePhone == null)
            store.MobilePhone = "";
        if (store.DescriptionText == null)
            store.DescriptionText = "";
        if (store.Name != null && store.Name.equals(nameStoreED.getText().toString())) {
            if (store.MobilePhone != null && store.MobilePhone.equals(phoneNumdebED.getText().toString())) {
                if (store.DescriptionText != null && store.DescriptionText.equals(aboutStoreED.getText().toString())) {
                    // Each secondary field counts as unchanged when both sides are null or the
                    // edited value equals the shop's value.
                    if ((fixNumber == null && store.HomePhone == null) || fixNumber.equals(store.HomePhone)) {
                        if ((faxNumber == null && store.Fax == null) || faxNumber.equals(store.Fax)) {
                            if ((twitterLink == null && store.TwitterLink == null) || twitterLink.equals(store.TwitterLink)) {
                                if ((instagramLink == null && store.InstagramLink == null) || instagramLink.equals(store.InstagramLink)) {
                                    if ((facebookLink == null && store.FacebookLink == null) || facebookLink.equals(store.FacebookLink)) {
                                        if ((latitude == null && store.Latitude == null) || latitude.equals(store.Latitude)) {
                                            if ((longitude == null && store.Longitude == null) || longitude.equals(store.Longitude)) {
                                                // Photo check: both empty means no photo. After a
                                                // download both hold the same encoding and compare
                                                // equal. Picking a photo changes only newBase64, and
                                                // removing a downloaded photo leaves base64
                                                // non-empty against "", so both cases count as
                                                // changes.
                                                if ((base64 == "" && newBase64 == "") || base64.equals(newBase64)) {
                                                    result = true;
                                                } else
                                                    result = false;
                                            } else
                                                result = false;
                                        } else
                                            result = false;
                                    } else
                                        result = false;
                                } else
                                    result = false;
                            } else
                                result = false;
                        } else
                            result = false;
                    } else
                        result = false;
                } else
                    result = false;
            } else
                result = false;
        } else
            result = false;
        return result;
    }

    /**
     * With no changes, only a toast is shown and no request is sent.
     */
    public void updateStore(View view) {
        if (verifyStoreData()) {
            Toast.makeText(this, getString(R.string.no_modification), Toast.LENGTH_SHORT).show();
        } else {
            Log.d("Email bfre Up ", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL) + "on update");
            UpdateStoreWS();
        }
    }

    public void UpdateStoreWS() {
        Log.d("email adress update", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL) + "on think");
        // Opens the progress dialog. It is closed by the failure handler, by an error result or,
        // after a successful reload, by the product list handler.
        StaticDataClass.initProgressDialog(this, MyStoresScreenActivity.this);
        UpdateStore wsParams = new UpdateStore();
        // The saved credentials go with every update; the values sent are the current form fields
        // and the dialog-edited strings.
        wsParams.email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
        wsParams.password = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD);
        wsParams.name = nameStoreED.getText().toString();
        wsParams.mobilePhone = phoneNumdebED.getText().toString();
        wsParams.descriptionText = aboutStoreED.getText().toString();
        wsParams.latitude = latitude;
        wsParams.longitude = longitude;
        wsParams.homePhone = fixNumber;
        wsParams.fax = faxNumber;
        wsParams.twitterLink = twitterLink;
        wsParams.facebookLink = facebookLink;
        wsParams.instagramLink = instagramLink;
        // Sends the current photo state. It is empty when there is no photo or the photo was
        // removed, and the downloaded encoding when it was left as it was.
        wsParams.photo = newBase64;
        StaticDataClass.wsSoap.UpdateStore(wsParams, MyStoresScreenActivity.this);
    }

    public void UpdateStoreSuccessCallback(UpdateStoreResponse currentUpdateStoreResponse) {
        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentUpdateStoreResponse.UpdateStoreResult;
        // On success the shop is fetched again, which refreshes the baseline so verifyStoreData
        // compares against the saved values. isFromUpdate keeps the current progress dialog.
        if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
            Toast.makeText(this, getString(R.string.success_update), Toast.LENGTH_SHORT).show();
            isFromUpdate = "1";
            GetStoreByEmailWS();
            // The list is cleared now, before the reload reply arrives. The reload's fillActivity
            // then appends page 1 to an empty container.
            if (dataLL.getChildCount() > 0) {
                dataLL.removeAllViews();
            }
        } else {
            Toast.makeText(this, getString(R.string.error_update), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
            StaticDataClass.mProgressDialog.dismiss();
        }

    }

    /**
     * Network or transport failure of the update: closes the dialog, and the edits stay in the
     * form.
     */
    public void UpdateStoreFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(MyStoresScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    public void GetProductListByStoreIdByPageWS(int numPage) {
        GetProductListByStoreIdByPage wsParams = new GetProductListByStoreIdByPage();
        try {
            // A missing or non-numeric shop id makes parseInt throw NumberFormatException. That is
            // caught, shows the product error toast and closes the dialog.
            wsParams.storeId = Integer.parseInt(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STORE_ID));
            // An empty filter asks for all of the shop's products.
            wsParams.nameBrandBrandTypeModel = "";
            wsParams.numPage = numPage;
            // Four per page, which fills two rows of two; the "more" test in the success handler
            // relies on this size.
            wsParams.nbrRows = 4;
            StaticDataClass.wsSoap.GetProductListByStoreIdByPage(wsParams, MyStoresScreenActivity.this);
        } catch (Exception e) {
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.error_get_product), Toast.LENGTH_SHORT).show();
            StaticDataClass.mProgressDialog.dismiss();
        }
    }

    public void GetProductListByStoreIdByPageSuccessCallback(GetProductListByStoreIdByPageResponse currentGetProductListByStoreIdByPageResponse) {
        TallevioSoapResultOfspProductGetByStoreIdByPage_Result currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result = currentGetProductListByStoreIdByPageResponse.GetProductListByStoreIdByPageResult;
        if (currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum == 1) {
            ArrayOfSpProductGetByStoreIdByPage_Result listOfProduct = currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultObject;
            // Products are paired two per row. With 3 items, counter 0 takes items 0 and 1.
            // Counter 2 takes item 2, get(3) throws, and product1 stays null, so the row's second
            // slot is hidden.
            for (int counter = 0; counter < listOfProduct.size(); counter += 2) {
                spProductGetByStoreIdByPage_Result product0 = null;
                spProductGetByStoreIdByPage_Result product1 = null;
                try {
                    product0 = listOfProduct.get(counter);
                    product1 = listOfProduct.get(counter + 1);
                } catch (Exception e) {
                }
                dataLL.addView(createRowProduct(product0, product1));
            }
            // A full page of exactly 4 adds a "more" row. With 8 products, pages 1 and 2 each show
            // "more", and page 3 comes back as -4 with the no-product toast.
            if (listOfProduct.size() == 4) {
                dataLL.addView(createRowMore());
            }
        } else if (currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum == -5) {
            // -5 clears all saved preferences, including the login state. This screen stays open
            // until onResume or a logout check closes it.
            StaticDataClass.clearSharedPreference();
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.error_update_blocked), Toast.LENGTH_LONG).show();
            StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "");
        } else if (currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum == -4) {
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.no_product), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.error_get_product), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultMessage);
        }
        // Rows are inflated at their layout size, so the container is scaled with the shared
        // factor like the rest of the screen.
        StaticDataClass.scaleViewAndChildren(dataLL, StaticDataClass.scaleFactor);
        // This closes the progress dialog opened by the shop reload, the update or the delete that
        // led to this page load.
        StaticDataClass.mProgressDialog.dismiss();
    }

    /**
     * Network or transport failure of the page request: closes the dialog and keeps the rows
     * already shown.
     */
    public void GetProductListByStoreIdByPageFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(MyStoresScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    private View createRowProduct(final spProductGetByStoreIdByPage_Result product0, final spProductGetByStoreIdByPage_Result product1) {
        // Inflated without a parent. Once the container holds more than one row, a 10-pixel top
        // margin separates the new row from the one above.
        View rowView = LayoutInflater.from(this).inflate(R.layout.new_row_product, null);
        if (dataLL.getChildCount() > 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 10, 0, 0);
            rowView.setLayoutParams(params);
        }
        RelativeLayout secondStoreRL = (RelativeLayout) rowView.findViewById(R.id.secondStoreRL);
        ImageView secondIV = (ImageView) rowView.findViewById(R.id.secondIV);
        TextView firstTypeProductTV = (TextView) rowView.findViewById(R.id.firstTypeProductTV);
        TextView firstNameProductTV = (TextView) rowView.findViewById(R.id.firstNameProductTV);
        Button firstDeleteBtn = (Button) rowView.findViewById(R.id.firstDeleteBT);
        Button firstUpdateBT = (Button) rowView.findViewById(R.id.fisrtupdateBT);
        Button secondUpdateBT = (Button) rowView.findViewById(R.id.secondupdateBT);

        RelativeLayout firstStoreRL = (RelativeLayout) rowView.findViewById(R.id.firstStoreRL);
        ImageView firstIV = (ImageView) rowView.findViewById(R.id.firstIV);
        TextView secondTypeProductTV = (TextView) rowView.findViewById(R.id.secondTypeProductTV);
        TextView secondNameProductTV = (TextView) rowView.findViewById(R.id.secondNameProductTV);
        Button secondDeleteBtn = (Button) rowView.findViewById(R.id.secondDeleteBT);
        firstTypeProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        firstNameProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        secondTypeProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        secondNameProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);

        // Every open action sets backActionTest to 1 and checks for unsaved shop edits. With
        // edits, the save prompt is shown with this product's id, so choosing not to save still
        // opens the product.
        firstUpdateBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                backActionTest = 1;
                if (verifyStoreData()) {
                    Intent intent = new Intent(MyStoresScreenActivity.this, AddOrUpdatePRoductScreenActivity.class);
                    intent.putExtra("productId", "" + product0.ProductId);
                    startActivity(intent);
                } else {
                    registerModification("" + product0.ProductId);
                }
            }
        });

        firstDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion always asks for confirmation first through confirmDelete.
                confirmDelete(product0.ProductId);
            }
        });

        secondDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(product1.ProductId);
            }
        });

        firstStoreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                backActionTest = 1;
                if (verifyStoreData()) {
                    Intent intent = new Intent(MyStoresScreenActivity.this, AddOrUpdatePRoductScreenActivity.class);
                    intent.putExtra("productId", "" + product0.ProductId);
                    startActivity(intent);
                } else {
                    registerModification("" + product0.ProductId);
                }
            }
        });

        secondUpdateBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                backActionTest = 1;
                if (verifyStoreData()) {
                    Intent intent = new Intent(MyStoresScreenActivity.this, AddOrUpdatePRoductScreenActivity.class);
                    intent.putExtra("productId", "" + product1.ProductId);
                    startActivity(intent);
                } else {
                    registerModification("" + product1.ProductId);
                }
            }
        });

        secondStoreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                backActionTest = 1;
                if (verifyStoreData()) {
                    Intent intent = new Intent(MyStoresScreenActivity.this, AddOrUpdatePRoductScreenActivity.class);
                    intent.putExtra("productId", "" + product1.ProductId);
                    startActivity(intent);
                } else {
                    registerModification("" + product1.ProductId);
                }
            }
        });

        // An empty slot is made invisible. An invisible slot receives no taps, so the listeners
        // above only run for a filled slot.
        if (product0 == null) {
            firstStoreRL.setVisibility(View.INVISIBLE);
        } else {
            firstNameProductTV.setText(product0.Name);
            firstTypeProductTV.setText(product0.BrandName);
            String photoLink=product0.PhotoName;
            // An empty photo name shows the default background. A name ending in "/" gets no image
            // at all. Otherwise Glide shows the default image while loading and on error.
            if (photoLink.length()>0) {
                if (!photoLink.substring(photoLink.length() - 1).equals("/"))
                    Glide.with(MyStoresScreenActivity.this).load(photoLink)
                            .placeholder(R.drawable.store_bg).error(R.drawable.store_bg).into(firstIV);
            }else {
                firstIV.setBackgroundResource(R.drawable.store_bg);
            }
        }

        if (product1 == null) {
            secondStoreRL.setVisibility(View.INVISIBLE);
        } else {
            secondTypeProductTV.setText(product1.BrandName);
            secondNameProductTV.setText(product1.Name);
            String photoLink=product1.PhotoName;
            // Same photo rules as the first slot.
            if (photoLink.length()>0) {
                if (!photoLink.substring(photoLink.length() - 1).equals("/"))
                    Glide.with(MyStoresScreenActivity.this).load(photoLink)
                            .placeholder(R.drawable.store_bg).error(R.drawable.store_bg).into(secondIV);
            }else {
                secondIV.setBackgroundResource(R.drawable.store_bg);
            }
        }

        return rowView;
    }

    private View createRowMore() {
        // Row with the button that loads the next page; it gets a 5-pixel top margin once the
        // container holds more than one row.
        View rowMore = LayoutInflater.from(this).inflate(R.layout.row_more, null);
        if (dataLL.getChildCount() > 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 5, 0, 0);
            rowMore.setLayoutParams(params);
        }
        Button moreBtn = (Button) rowMore.findViewById(R.id.moreBtn);
        moreBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next page is requested and this "more" row, always the last child, is
                // removed first. New rows then append below the existing ones, and a new "more"
                // row appears only if that page is full too.
                numberPage++;
                dataLL.removeViewAt(dataLL.getChildCount() - 1);
                GetProductListByStoreIdByPageWS(numberPage);
            }
        });
        return rowMore;
    }

    public void registerModification(final String productId) {
        // Reuses the delete-confirmation dialog, relabeled as a "save changes?" prompt.
        final Dialog dialogConfirm = new DialogConfirmDelete(this);
        TextView textTV = (TextView) dialogConfirm.findViewById(R.id.textTV);
        Button deleteBTN = (Button) dialogConfirm.findViewById(R.id.deleteBTN);
        Button cancelBTN = (Button) dialogConfirm.findViewById(R.id.cancelBTN);
        textTV.setText(getString(R.string.update_store));
        deleteBTN.setText(getString(R.string.register));
        deleteBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving sends the update, and the pending navigation is dropped, so the user
                // stays on this screen.
                UpdateStoreWS();
                dialogConfirm.dismiss();
            }
        });
        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
                // Not saving discards the edits for this navigation. When leaving, the screen
                // closes; otherwise the product screen opens with productId as given, which is
                // null when called from addNewProduct.
                if(backActionTest==2){
                    finish();
                }else{
                    Intent intent = new Intent(MyStoresScreenActivity.this, AddOrUpdatePRoductScreenActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            }
        });
        dialogConfirm.show();
    }

    /**
     * Shows a confirmation dialog; only the delete button sends the request for this product id.
     */
    public void confirmDelete(final int id) {
        final Dialog dialogConfirm = new DialogConfirmDelete(this);
        TextView textTV = (TextView) dialogConfirm.findViewById(R.id.textTV);
        Button deleteBTN = (Button) dialogConfirm.findViewById(R.id.deleteBTN);
        Button cancelBTN = (Button) dialogConfirm.findViewById(R.id.cancelBTN);
        textTV.setText(getString(R.string.delete_product));
        deleteBTN.setText(getString(R.string.delete));
        deleteBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
                DeleteProductWS(id);
            }
        });
        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });
        dialogConfirm.show();
    }

    public void DeleteProductWS(int id) {
        // Opens the progress dialog; on success the list reload closes it.
        StaticDataClass.initProgressDialog(this, MyStoresScreenActivity.this);
        DeleteProduct wsParams = new DeleteProduct();
        wsParams.productId = id;
        // The delete request carries the saved email and password along with the product id.
        wsParams.email = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
        wsParams.password = StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD);
        StaticDataClass.wsSoap.DeleteProduct(wsParams, MyStoresScreenActivity.this);
    }

    public void DeleteProductSuccessCallback(DeleteProductResponse currentDeleteProductResponse) {
        TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentDeleteProductResponse.DeleteProductResult;
        // On success, the list is rebuilt from page 1, so any later pages that were loaded are
        // dropped.
        if (currentTallevioSoapResultOfTallevioNonQuery.resultNum == 1) {
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.success_delete), Toast.LENGTH_SHORT).show();
            numberPage = 1;
            if (dataLL.getChildCount() > 0) {
                dataLL.removeAllViews();
            }
            GetProductListByStoreIdByPageWS(numberPage);
        } else {
            Toast.makeText(MyStoresScreenActivity.this, getString(R.string.error_update), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfTallevioNonQuery.resultNum + " resultMessage: " + currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
        }
    }

    /**
     * Network or transport failure of the delete: closes the dialog and leaves the list unchanged.
     */
    public void DeleteProductFailedCallback(Exception exception) {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(MyStoresScreenActivity.this, getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));
    }

    public void addNewProduct(View view) {
        // Same unsaved-changes check as opening a product. Passing null to registerModification
        // makes "don't save" open the product screen with no product id.
        backActionTest = 1;
        if (verifyStoreData()) {
            Intent intent = new Intent(MyStoresScreenActivity.this, AddOrUpdatePRoductScreenActivity.class);
            startActivity(intent);
        } else {
            registerModification(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving with unsaved edits shows the save prompt instead of going back; backActionTest 2
        // makes its cancel close the screen.
        backActionTest = 2;
        if(verifyStoreData()){
            super.onBackPressed();
        }else{
            registerModification(null);
        }

    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * Downloads the shop photo off the main thread and then sets base64 and newBase64 to the same
     * encoding, so an untouched photo counts as unchanged.
     */
    private class DownloadStorePhotoTask extends AsyncTask<String, Void, Void> {

        /**
         * Stays null when the link is skipped or the download fails, and
         * BitmapFactory.decodeStream also returns null for data it cannot decode.
         */
        Bitmap myBitmap;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            String photoLink = params[0];
            // Uses the same skip rule as fillActivity: an empty link or one ending in "/" is not
            // fetched.
            if(photoLink.length()>0) {
                if (!photoLink.substring(photoLink.length() - 1).equals("/")) {
                    try {
                        URL url = new URL(photoLink);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream input = connection.getInputStream();
                        myBitmap = BitmapFactory.decodeStream(input);
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            try {
                // Runs on the main thread after the download. If encoding throws, both fields keep
                // the empty values that fillActivity set.
                base64 = StaticDataClass.getBase64FromBitmap(myBitmap);
                newBase64 = StaticDataClass.getBase64FromBitmap(myBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
