/*
 * Shows one store's details, its location on a map and a paged list of its products, loaded from
 * SOAP web services. onCreate sets the layout and scales two header layouts, and the first window
 * focus computes the screen scale and calls initContent, which binds the views and asks for the
 * map. onMapReady then requests the store. GetStoreByIdSuccessCallback fills the screen through
 * fillActivity, which also requests product page 1 and places the map marker. Each product page
 * arrives in GetProductListByStoreIdByPageSuccessCallback, which appends rows of two products plus
 * a "more" row after a full page. The fields store, numberPage and search, and the shared progress
 * dialog in StaticDataClass, tie these steps together.
 */
package com.tallevio.scrapingautoshops;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpStoreGetById_Result;
import com.tallevio.scrapingautoshops.generated.GetProductListByStoreIdByPage;
import com.tallevio.scrapingautoshops.generated.GetProductListByStoreIdByPageResponse;
import com.tallevio.scrapingautoshops.generated.GetStoreById;
import com.tallevio.scrapingautoshops.generated.GetStoreByIdResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspStoreGetById_Result;
import com.tallevio.scrapingautoshops.generated.spProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.spStoreGetById_Result;
import com.tallevio.scrapingautoshops.util.Login;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

/**
 * Implements OnMapReadyCallback because all data loading starts in onMapReady, so mMap is already
 * set when fillActivity adds the marker.
 */
public class DetailStoresScreenActivity extends FragmentActivity implements OnMapReadyCallback {

    private TextView storesNameTV;
    private TextView storesCityTV;
    private TextView descriptionTextTv;
    private Button emailTextBt;
    private Button faxTextBt;
    private Button telTextBt;
    private Button facebookTextBt;
    private Button instagramTextBt;
    private Button twitterTextBt;
    private LinearLayout dataLL;
    /**
     * Stays null until a store request succeeds, and is set to null again before each response is
     * read; goToMapAction checks it before use.
     */
    private spStoreGetById_Result store;
    private ImageView photoStoreIV;

    /**
     * One-based number of the last product page requested. A new list resets it to 1 and the
     * "more" button increments it. It also decides whether the product calls open and close the
     * progress dialog.
     */
    private int numberPage;
    /**
     * Makes sure the scaling and initContent run only on the first focus change and not on every
     * later one.
     */
    private boolean scalingComplete = false;
    private EditText searchED;
    /**
     * True while the list shows search results, so onBackPressed restores the full list instead of
     * leaving the screen.
     */
    private Boolean search;
    private Button loginBtn;
    private static final int REQUEST_CALL_PHONE = 8;
    /**
     * Set in onMapReady, before the store request that ends in fillActivity using it.
     */
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_stores_screen);
        // Turns off the enter animation; onPause does the same for the exit.
        overridePendingTransition(0,0);
        //scale Yellow & Red
        RelativeLayout yellowIV = (RelativeLayout)findViewById(R.id.yellowIV);
        // Uses the scale factor held at this point, before onWindowFocusChanged calls
        // setScaleFactor for this screen.
        StaticDataClass.scaleViewAndChildren(yellowIV,StaticDataClass.scaleFactor);
        RelativeLayout redIV = (RelativeLayout) findViewById(R.id.redIV);
        StaticDataClass.scaleViewAndChildren(redIV,StaticDataClass.scaleFactor);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // loginBtn is still null on the first resume, because initContent binds it only after the
        // first window focus. On later resumes the button is shown only for the
        // "login_and_activated" state, and any exception while reading or comparing hides it.
        if(loginBtn != null){
            try {
                if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals("login_and_activated")){
                    loginBtn.setVisibility(View.VISIBLE);
                }else{
                    loginBtn.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e){
                loginBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Views have been laid out by the first focus change, so contents and container can be
        // measured here. initContent follows the scaling so that the view setup also happens once.
        if(!scalingComplete){
            StaticDataClass.setScaleFactor(findViewById(R.id.contents),findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents),findViewById(R.id.container));
            scalingComplete = true;
            initContent();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    public void initContent(){
        search =  false;
        // getMapAsync returns at once, and onMapReady runs later and starts the store request.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapIV);
        mapFragment.getMapAsync(this);
        dataLL = (LinearLayout) findViewById(R.id.dataLL);
        TextView storesLabelTV = (TextView) findViewById(R.id.storesLabelTV);
        searchED = (EditText) findViewById(R.id.searchED);
        loginBtn = (Button) findViewById(R.id.loginBtn);
        storesNameTV = (TextView) findViewById(R.id.storesNameTV);
        storesCityTV = (TextView) findViewById(R.id.storesCityTV);
        facebookTextBt = (Button) findViewById(R.id.facebookTextBt);
        instagramTextBt = (Button) findViewById(R.id.instagramTextBt);
        twitterTextBt = (Button) findViewById(R.id.twitterTextBt);
        descriptionTextTv = (TextView) findViewById(R.id.descriptionTextTv);
        // Lets a long description scroll inside its own TextView.
        descriptionTextTv.setMovementMethod(new ScrollingMovementMethod());
        emailTextBt = (Button) findViewById(R.id.emailTextBt);
        faxTextBt = (Button) findViewById(R.id.faxTextBt);
        telTextBt = (Button) findViewById(R.id.telTextBt);
        photoStoreIV = (ImageView) findViewById(R.id.photoStoreIV);
        //TypeFace
        emailTextBt.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        faxTextBt.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        telTextBt.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        storesNameTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        storesCityTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        facebookTextBt.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        instagramTextBt.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        twitterTextBt.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        descriptionTextTv.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        searchED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        storesLabelTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
    }
    @Override
    public void onMapReady(GoogleMap map) {
        // Kept before the request is sent, since fillActivity adds the marker and moves the camera
        // on mMap.
        this.mMap = map;
        GetStoreByIdWS();
        // Tapping anywhere on the small map opens the full map screen, or shows a toast when the
        // store has no coordinates.
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                goToMapAction();
            }
        });
        try {
            // The constant sits on the left so that a null stored value cannot throw here. Unlike
            // onResume, this only shows the button and never hides it for other states.
            if("login_and_activated".equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER))){
                loginBtn.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            loginBtn.setVisibility(View.INVISIBLE);
        }
        //listener search
        searchED.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Perform action on key press
					dataLL.removeAllViews();
                    numberPage = 1;
                    GetProductListByStoreIdByPageWS(numberPage,searchED.getText().toString());
                    search = true;
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Needs a loaded store with both coordinates, and passes them unchanged as the "latitude" and
     * "longitude" extras.
     */
    public void goToMapAction(){
        if(store != null && store.Latitude != null && store.Longitude != null){
            Intent intent = new Intent(DetailStoresScreenActivity.this, MapScreenActivity.class);
            intent.putExtra("latitude",store.Latitude);
            intent.putExtra("longitude",store.Longitude);
            startActivity(intent);
        }else {
            Toast.makeText(DetailStoresScreenActivity.this, R.string.no_store_location, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Branches on the stored login state. "login_and_activated" opens MyStoresScreenActivity.
     * "login_only" shows the activation dialog and clears the state to "", so the next tap builds
     * a new Login. "" builds a new Login, and any other value does nothing. An exception, such as
     * from a missing value, also builds a new Login.
     */
    public void loginAction(View view) {
        try {
            if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals("login_and_activated")){
                Intent intent = new Intent(DetailStoresScreenActivity.this,MyStoresScreenActivity.class);
                startActivity(intent);
            }else if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals("login_only")){
                new Login(this).showActiveAccountDialog();
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER,"");
            }else if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals("")){
                new Login(this);
            }
        }catch (Exception e){
            new Login(this);
        }

    }
    /**
     * Layout button handler that closes the screen directly, without the search reset that
     * onBackPressed does.
     */
    public void backAction(View view) {
        finish();
    }

    /**
     * Opens the progress dialog, which the store callbacks close. The store id comes as a string
     * extra and is parsed here. A missing or non-numeric id throws, and the catch shows an error
     * and closes the dialog, so no request is sent.
     */
    public void GetStoreByIdWS(){
        StaticDataClass.initProgressDialog(this,this);
        GetStoreById wsParams = new GetStoreById();
        try {
            wsParams.storeId = Integer.parseInt(getIntent().getStringExtra("com.tallevio.store.id"));
            StaticDataClass.wsSoap.GetStoreById(wsParams, this);
        }catch (Exception e){
            Toast.makeText(this,getString(R.string.error_get_stores),Toast.LENGTH_SHORT).show();
            StaticDataClass.mProgressDialog.dismiss();
        }

    }

    /**
     * resultNum 1 is the success case, and only the first store in the list is used. An empty list
     * makes get(0) throw, leaving store null and showing the error toast. An exception thrown in
     * fillActivity, such as a coordinate that cannot be parsed, shows the same toast. The dialog
     * is closed on every path, and this also covers product page 1, which fillActivity starts
     * without a dialog of its own.
     */
    public void GetStoreByIdSuccessCallback(GetStoreByIdResponse currentGetStoreByIdResponse)
    {
        TallevioSoapResultOfspStoreGetById_Result currentTallevioSoapResultOfspStoreGetById_Result = currentGetStoreByIdResponse.GetStoreByIdResult;
        if (currentTallevioSoapResultOfspStoreGetById_Result.resultNum == 1) {
            ArrayOfSpStoreGetById_Result listOfStores = currentTallevioSoapResultOfspStoreGetById_Result.resultObject;
            //fill current activity
            store = null;
            try {
                store = listOfStores.get(0);
                fillActivity(store);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this,getString(R.string.error_get_stores), Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this,getString(R.string.error_get_stores), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError","resultNum: " + currentTallevioSoapResultOfspStoreGetById_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspStoreGetById_Result.resultMessage);
        }
        StaticDataClass.mProgressDialog.dismiss();
    }
    /**
     * String.valueOf turns a null exception message into the text "null" for the log.
     */
    public void GetStoreByIdFailedCallback(Exception exception)
    {
        StaticDataClass.mProgressDialog.dismiss();
        Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError",String.valueOf(exception.getMessage()));
    }
    /**
     * Copies the store into the views. A missing description keeps the layout's text, while email,
     * fax and phone fall back to not_defined. The phone shows the mobile number first, then the
     * home number. Then it requests the full product list and marks the store on the map.
     */
    private void fillActivity(spStoreGetById_Result store) {
        //photo
        String photoLink =  store.PhotoName;
        // A link ending in "/" loads nothing and sets no fallback background either, and only a
        // null or empty link gets store_bg directly.
        if(photoLink != null && photoLink.length() >0){
            if(!(photoLink.substring(photoLink.length() - 1)).equals("/")){
                Glide.with(this)
                        .load(photoLink)
                        .placeholder(R.drawable.store_bg)
                        .error(R.drawable.store_bg)
                        .into(photoStoreIV);
            }
        }else{
            photoStoreIV.setBackgroundResource(R.drawable.store_bg);
        }
        //Name City
        storesNameTV.setText(store.Name);
        storesCityTV.setText(store.CityName);
        //description
        if(store.DescriptionText != null && !(store.DescriptionText.equals(""))){
            descriptionTextTv.setText(store.DescriptionText);
        }
        //email
        if(store.Email != null && !(store.Email.equals(""))){
            emailTextBt.setText(store.Email);
        }else emailTextBt.setText(getString(R.string.not_defined));
        //Fax
        if(store.Fax != null && !(store.Fax.equals(""))){
            faxTextBt.setText(store.Fax);
        }else faxTextBt.setText(getString(R.string.not_defined));
        //Phone
        if(store.MobilePhone != null && !(store.MobilePhone.equals(""))){
            telTextBt.setText(store.MobilePhone);

        }else if(store.HomePhone != null && !(store.HomePhone.equals(""))){
            telTextBt.setText(store.HomePhone);
        }else  telTextBt.setText(getString(R.string.not_defined));
        //all products
        numberPage = 1;
        GetProductListByStoreIdByPageWS(numberPage,"");
        //move camera to store position
        if(store.Latitude != null && store.Longitude != null){
            // Marker and camera at zoom level 6 centred on the store; without both coordinates
            // only a toast is shown and the map stays as it was.
            LatLng myPosition = new LatLng(Double.valueOf(store.Latitude), Double.valueOf(store.Longitude));
            mMap.addMarker(new MarkerOptions().position(myPosition));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 6));
        }else{
            Toast.makeText(DetailStoresScreenActivity.this, R.string.no_store_location, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the progress dialog only from page 2 on, and tests the field numberPage rather than
     * the numPage argument. The first load from fillActivity runs with numberPage 1, so it relies
     * on the store dialog, which GetStoreByIdSuccessCallback closes.
     */
    public void GetProductListByStoreIdByPageWS(int numPage, String searchText){
        if(numberPage >=2){
            StaticDataClass.initProgressDialog(this,this);
        }
        GetProductListByStoreIdByPage wsParams = new GetProductListByStoreIdByPage();
        try {
            // The same store id extra as the store request. fillActivity and onBackPressed pass an
            // empty search text for the full list.
            wsParams.storeId = Integer.parseInt(getIntent().getStringExtra("com.tallevio.store.id"));
            wsParams.nameBrandBrandTypeModel =searchText;
            wsParams.numPage = numPage;
            // Page size of four products. The success callback compares the result size with this
            // same 4 to decide whether to add a "more" row.
            wsParams.nbrRows = 4 ;
            StaticDataClass.wsSoap.GetProductListByStoreIdByPage(wsParams, this);
        }catch (Exception e){
            Toast.makeText(this,getString(R.string.error_get_product),Toast.LENGTH_SHORT).show();
            StaticDataClass.mProgressDialog.dismiss();
        }
    }

    /**
     * resultNum 1 appends rows, and -5 and -4 show their own "no data" and "no product" toasts.
     * Any other value shows an error and is logged. Rows are appended to what dataLL already
     * holds, so callers clear it first for a new list.
     */
    public void GetProductListByStoreIdByPageSuccessCallback(GetProductListByStoreIdByPageResponse currentGetProductListByStoreIdByPageResponse)
    {
        TallevioSoapResultOfspProductGetByStoreIdByPage_Result currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result = currentGetProductListByStoreIdByPageResponse.GetProductListByStoreIdByPageResult;
        if (currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum == 1) {
            ArrayOfSpProductGetByStoreIdByPage_Result listOfProduct = currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultObject;
            spProductGetByStoreIdByPage_Result product0,product1;
            // Steps by two, one row per pair. On an odd count, get(counter + 1) throws, and the
            // empty catch leaves product1 null after product0 is set. For example, 3 products give
            // the rows (0, 1) and (2, null), and the second cell of the last row is hidden.
            for(int counter =0 ; counter < listOfProduct.size(); counter=counter+2){
               product0 = null;product1 = null;
                try {
                    product0 = listOfProduct.get(counter);
                    product1 = listOfProduct.get(counter+1);
                }
                catch (Exception e) {
                }
                dataLL.addView(createRowProduct(product0,product1));
            }
            // Exactly four results means a full page, so a "more" row is added. A shorter page
            // ends the list with no button.
            if(listOfProduct.size() == 4){
                dataLL.addView(createRowMore());
            }
        } else if(currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum == -5){
            Toast.makeText(this,getString(R.string.no_data), Toast.LENGTH_LONG).show();
        }else if(currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum == -4){
            Toast.makeText(this,getString(R.string.no_product), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this,getString(R.string.error_get_product), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError","resultNum: " + currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspProductGetByStoreIdByPage_Result.resultMessage);
        }
        StaticDataClass.scaleViewAndChildren(dataLL,StaticDataClass.scaleFactor);
        // Closes the dialog only for pages 2 and up, the same test that
        // GetProductListByStoreIdByPageWS uses to open it.
        if(numberPage >=2){
            StaticDataClass.mProgressDialog.dismiss();
        }
    }

    /**
     * No rows are added on failure. When a "more" click started this request, that row is already
     * gone, so paging stops until a new search or back press rebuilds the list.
     */
    public void GetProductListByStoreIdByPageFailedCallback(Exception exception)
    {
        if(numberPage >=2){
            StaticDataClass.mProgressDialog.dismiss();
        }
        Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError",String.valueOf(exception.getMessage()));
    }

    /**
     * Same priority as the phone button: mobile, then home, otherwise an empty "storePhone" extra.
     */
    private void putStorePhone(Intent intent) {
        if(store.MobilePhone != null && !(store.MobilePhone.equals(""))){
            intent.putExtra("storePhone", "" + store.MobilePhone);
        }else if(store.HomePhone != null && !(store.HomePhone.equals(""))){
            intent.putExtra("storePhone", "" + store.HomePhone);
        }else{
            intent.putExtra("storePhone", "");
        }
    }

    //create row product
    private View createRowProduct(final spProductGetByStoreIdByPage_Result product0, final spProductGetByStoreIdByPage_Result product1) {
        // Each row holds two product cells. Only the first row in an empty dataLL gets the 40 top
        // margin.
        View rowView = LayoutInflater.from(this).inflate(R.layout.row_product_, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        if (dataLL.getChildCount() < 1){
            params.setMargins(0, 40, 0, 0);
            params.topMargin =40;
        }
        params.gravity = Gravity.CENTER_HORIZONTAL;
        rowView.setLayoutParams(params);
        RelativeLayout secondStoreRL = (RelativeLayout) rowView.findViewById(R.id.secondStoreRL);
        ImageView  secondIV = (ImageView) rowView.findViewById(R.id.secondIV);
        TextView firstTypeProductTV = (TextView) rowView.findViewById(R.id.firstTypeProductTV);
        TextView firstNameProductTV = (TextView) rowView.findViewById(R.id.firstNameProductTV);

        RelativeLayout firstStoreRL = (RelativeLayout) rowView.findViewById(R.id.firstStoreRL);
        ImageView  firstIV = (ImageView) rowView.findViewById(R.id.firstIV);
        TextView secondTypeProductTV = (TextView) rowView.findViewById(R.id.secondTypeProductTV);
        TextView secondNameProductTV = (TextView) rowView.findViewById(R.id.secondNameProductTV);
        //TypeFace
        firstTypeProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        firstNameProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        secondTypeProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        secondNameProductTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);

        // Each listener captures its product, and on tap opens DetailProductScreenActivity with
        // the product id as a string plus the store phone from putStorePhone.
        firstStoreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailStoresScreenActivity.this, DetailProductScreenActivity.class);
                intent.putExtra("productId", "" + product0.ProductId);
                putStorePhone(intent);
                startActivity(intent);
            }
        });

        secondStoreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailStoresScreenActivity.this, DetailProductScreenActivity.class);
                intent.putExtra("productId", "" + product1.ProductId);
                putStorePhone(intent);
                startActivity(intent);
            }
        });
        // A null product hides its cell with INVISIBLE rather than GONE, so the row keeps its
        // two-cell width and the hidden cell receives no taps.
        if (product0 == null) {
            firstStoreRL.setVisibility(View.INVISIBLE);
        } else {
            firstNameProductTV.setText(product0.Name);
            firstTypeProductTV.setText(product0.BrandName);
            //photo
            String photoLink =  product0.PhotoName;
            // Same rule as the store photo: a non-empty link not ending in "/" is loaded by Glide,
            // with store_bg as placeholder and on error. An empty link gets store_bg as
            // background.
            if(photoLink.length() >0){
                if(!(photoLink.substring(photoLink.length() - 1)).equals("/")){
                    Glide.with(this)
                            .load(photoLink)
                            .placeholder(R.drawable.store_bg)
                            .error(R.drawable.store_bg)
                            .into(firstIV);
                }
            }else{
                firstIV.setBackgroundResource(R.drawable.store_bg);
            }

        }

        if (product1 == null) {
            secondStoreRL.setVisibility(View.INVISIBLE);
        } else {
            secondTypeProductTV.setText(product1.BrandName);
            secondNameProductTV.setText(product1.Name);
            //photo
            String photoLink =  product1.PhotoName;
            // Same photo handling for the second cell.
            if(photoLink.length() >0){
                if(!(photoLink.substring(photoLink.length() - 1)).equals("/")){
                    Glide.with(this)
                            .load(photoLink)
                            .placeholder(R.drawable.store_bg)
                            .error(R.drawable.store_bg)
                            .into(secondIV);
                }
            }else{
                secondIV.setBackgroundResource(R.drawable.store_bg);
            }
        }
        return rowView;
    }

    //more row
    private View createRowMore() {
        // Called only right after a full page adds two rows, so the 5 top margin applies whenever
        // dataLL already holds more than one child.
        View rowMore = LayoutInflater.from(this).inflate(R.layout.row_more, null);
        if (dataLL.getChildCount() > 1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 5, 0, 0);
            rowMore.setLayoutParams(params);}
        Button moreBtn = (Button) rowMore.findViewById(R.id.moreBtn);
        //TypeFace
        moreBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);

        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" row is the last child when tapped, so removing the last view drops
                // this row before the next page is appended where it stood. The next page uses the
                // field's current text, so text typed without a new search also filters the later
                // pages.
                numberPage = numberPage + 1;
                dataLL.removeViewAt(dataLL.getChildCount() - 1);
                GetProductListByStoreIdByPageWS(numberPage,searchED.getText().toString());
            }
        });
        return rowMore;
    }

    /**
     * Rejects an empty field with a toast. The Enter key path has no such check and searches with
     * empty text.
     */
    public void searchAction(View view) {
        if(searchED.getText().toString().equals("")){
            Toast.makeText(DetailStoresScreenActivity.this,getString(R.string.empty_field),Toast.LENGTH_LONG).show();
        }else{
            dataLL.removeAllViews();
            search =  true;
            numberPage = 1;
            GetProductListByStoreIdByPageWS(numberPage,searchED.getText().toString());
        }
    }

    public void getOpenInstagramIntent(View view) {
        try{
            // Any exception, such as from a missing link, ends in the outer catch and shows
            // not_defined.
            Uri uri = Uri.parse(store.InstagramLink);
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Targets the Instagram app first. If no activity accepts that, the inner catch opens
            // the same link with any viewer.
            instagramIntent.setPackage("com.instagram.android");
            try {

                startActivity(instagramIntent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store.InstagramLink)));
            }
        }catch (Exception e){
            Toast.makeText(this,getString(R.string.not_defined),Toast.LENGTH_LONG).show();
        }
    }
    public void getOpenTwitterIntent(View view) {
        try{
            // getPackageInfo throws when the Twitter app is absent, and that switches to a plain
            // ACTION_VIEW. Neither intent sets a package, so the system picks the handler either
            // way. Only the first path adds FLAG_ACTIVITY_NEW_TASK.
            getPackageManager().getPackageInfo("com.twitter.android", 0);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(store.TwitterLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store.TwitterLink)));
            }catch (Exception e1){
                Toast.makeText(this, getString(R.string.not_defined), Toast.LENGTH_LONG).show();
            }
        }

    }

    public void getOpenFacebookIntent(View view) {
        try{
            // Same app-check and fallback as getOpenTwitterIntent, using the Facebook app package
            // and the store's Facebook link.
            getPackageManager().getPackageInfo("com.facebook.katana", 0);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(store.FacebookLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store.FacebookLink)));
            }catch (Exception e1){
                Toast.makeText(this, getString(R.string.not_defined), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void sendEmail(View view) {


        try{
            // An ACTION_SEND with the store's email as the only recipient, shown through a
            // chooser. The message/rfc822 type limits the choices to apps that handle mail.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{store.Email});
            i.setType("message/rfc822");
            try {
                startActivity(Intent.createChooser(i, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Toast.makeText(DetailStoresScreenActivity.this, "Error Link", Toast.LENGTH_LONG).show();
        }
    }

    public void callIntent(View view) {

        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        // A device whose phone type is NONE has no telephony, and no dial screen is opened.
        int phoneType = tm.getPhoneType();
        if(phoneType == TelephonyManager.PHONE_TYPE_NONE){
            Toast.makeText(this,getString(R.string.no_telepony_available),Toast.LENGTH_LONG).show();
            return;
        }
        if(store.MobilePhone != null && !(store.MobilePhone.equals(""))){
            // ACTION_DIAL only pre-fills the dialer and places no call. As on the phone button,
            // the mobile number comes first, then the home number.
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + store.MobilePhone)));
        }else if(store.HomePhone != null && !(store.HomePhone.equals(""))){
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + store.HomePhone)));
        }else{
            Toast.makeText(this,getString(R.string.not_tel),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // While search results are shown, back clears the field and reloads the unfiltered page 1,
        // and only a second back leaves the screen.
        if(search){
            //remove all views and fill activity with all products
            dataLL.removeAllViews();
            search = false;
            searchED.setText("");
            numberPage = 1;
            GetProductListByStoreIdByPageWS(numberPage,"");
        }else{
            super.onBackPressed();
        }
    }
    @Override
    protected void onPause() {
        // Turns off the transition animation when the screen is left, matching onCreate.
        overridePendingTransition(0,0);
        super.onPause();
    }


}
