/*
 * Shows a paged, two-column list of stores fetched from a SOAP web service. The list can be
 * narrowed by typed text and by three chained spinners for brand, type and model. Setup waits for
 * the first window focus, then requests the brand list and page 1. Each request goes through
 * StaticDataClass.wsSoap with the activity as receiver, and the matching Success or Failed
 * callback fills a spinner or appends rows to dataLL. Choosing a brand loads its types and
 * choosing a type loads its models; stores are reloaded from the model spinner branch or when the
 * brand goes back to its placeholder. idBrand, idType, idModel, numberPage and search carry the
 * current query between these calls.
 */
package com.tallevio.scrapingautoshops;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpBrandGetAllWs_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpBrandTypeGetByBrandIdWs_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpModelGetByBrandTypeId_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpStoreGetByPageWs_Result;
import com.tallevio.scrapingautoshops.generated.GetBrandList;
import com.tallevio.scrapingautoshops.generated.GetBrandListResponse;
import com.tallevio.scrapingautoshops.generated.GetBrandTypeListByBrandId;
import com.tallevio.scrapingautoshops.generated.GetBrandTypeListByBrandIdResponse;
import com.tallevio.scrapingautoshops.generated.GetModelListByBrandTypeId;
import com.tallevio.scrapingautoshops.generated.GetModelListByBrandTypeIdResponse;
import com.tallevio.scrapingautoshops.generated.GetStoreListByPage;
import com.tallevio.scrapingautoshops.generated.GetStoreListByPageResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspBrandGetAllWs_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspModelGetByBrandTypeId_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspStoreGetByPageWs_Result;
import com.tallevio.scrapingautoshops.generated.spBrandGetAllWs_Result;
import com.tallevio.scrapingautoshops.generated.spBrandTypeGetByBrandIdWs_Result;
import com.tallevio.scrapingautoshops.generated.spModelGetByBrandTypeId_Result;
import com.tallevio.scrapingautoshops.generated.spStoreGetByPageWs_Result;
import com.tallevio.scrapingautoshops.util.Login;
import com.tallevio.scrapingautoshops.util.StaticDataClass;
import com.tallevio.scrapingautoshops.util.TallevioSpinnerAdapter;

import java.util.ArrayList;

/**
 * Registered as the item-selected listener of all three spinners in initContent, so onItemSelected
 * tells them apart by the parent view's id.
 */
public class StoresCategoriesScreenActivity extends Activity implements AdapterView.OnItemSelectedListener {
    private Button loginBtn;
    /**
     * Set once the first focus change has run scaling and setup, so later focus changes do not
     * rebuild the views or reload data.
     */
    private boolean scalingComplete = false;

    private EditText searchED;
    private LinearLayout dataLL;

    /**
     * True while the list reflects a text search or a spinner filter; the More button then resends
     * the search text, and back clears the filters instead of counting toward exit.
     */
    private Boolean search;
    /**
     * 1-based page sent to the service; reset to 1 whenever the list is cleared, raised by one per
     * More click.
     */
    private int numberPage;

    /**
     * Time in ms of the last back press that did not leave the screen, compared with TIME_INTERVAL
     * for the double-press exit.
     */
    private long back_pressed;
    private static final int TIME_INTERVAL = 2000; // miliseconds

    // SearchForPart
    private Spinner marqueSpinner;
    private Spinner typeSpinner;
    private Spinner modelSpinner;

    private ArrayList<String> listBrand;
    private ArrayList<String> listType;
    private ArrayList<String> listModel;

    private ArrayList<String> listSecond;
    private ArrayList<String> listPhoto;

    /**
     * Kept from the service so the get* lookups can turn a spinner's selected name back into an
     * id.
     */
    private ArrayOfSpBrandGetAllWs_Result listOfBrand;
    private ArrayOfSpBrandTypeGetByBrandIdWs_Result listOfType;
    private ArrayOfSpModelGetByBrandTypeId_Result listOfModel;

    /**
     * Sent with every store request; 0 is the starting value, the value after a reset, and what
     * the name lookups return when nothing matches.
     */
    private int idBrand = 0;
    private int idType = 0;
    private int idModel = 0;

    /**
     * Pending-reload flag raised by brand, type or changed-model selections and consumed in the
     * model spinner branch.
     */
    private boolean filterChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_categories_screen);
        // remove the animation
        overridePendingTransition(0,0);
        RelativeLayout yellowIV = (RelativeLayout)findViewById(R.id.yellowIV);
        // Uses whatever factor StaticDataClass holds when the screen is created, since this screen
        // only recomputes it in onWindowFocusChanged.
        StaticDataClass.scaleViewAndChildren(yellowIV, StaticDataClass.scaleFactor);

        RelativeLayout redIV = (RelativeLayout)findViewById(R.id.redIV);

        StaticDataClass.scaleViewAndChildren(redIV, StaticDataClass.scaleFactor);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // loginBtn is assigned in initContent after the first focus change, so on the first resume
        // it is still null and this block is skipped; any exception while reading the stored state
        // hides the button.
        if(loginBtn != null){
            try {
                if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals("login_and_activated"))
                {
                    loginBtn.setVisibility(View.VISIBLE);
                } else
                {
                    loginBtn.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                loginBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(!scalingComplete){
            // The factor has to be computed from contents and container before scaling here and
            // before any rows arrive, because the store success callback scales dataLL with it.
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;

            // initContent must run before initComponent and the service calls, which use searchED,
            // loginBtn, the spinners and dataLL assigned there.
            initContent();
            initComponent();

            GetBrandListWS();

            // The first page goes out with empty search text and all filter ids still 0.
            numberPage=1;
            GetStoreListByPageWS(numberPage, "");

        }
        super.onWindowFocusChanged(hasFocus);
    }

    public void initContent()
    {
        search = false;
        dataLL = (LinearLayout)findViewById(R.id.dataLL);

        TextView storesLabelTV = (TextView)findViewById(R.id.storesLabelTV);
        TextView myStoreTV = (TextView)findViewById(R.id.myStoreTV);
        searchED = (EditText)findViewById(R.id.searchED);

        storesLabelTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        myStoreTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        searchED.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);

        loginBtn = (Button)findViewById(R.id.loginBtn);

        marqueSpinner = (Spinner)findViewById(R.id.marqueSpinner);
        typeSpinner = (Spinner)findViewById(R.id.typeSpinner);
        modelSpinner = (Spinner)findViewById(R.id.modelSpinner);

        // Listeners are attached before the placeholder adapters are set, so selection events from
        // those adapters also reach onItemSelected.
        marqueSpinner.setOnItemSelectedListener(this);
        typeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);

        listModel = new ArrayList<>();
        listModel.add(getString(R.string.model));
        initSpinner(modelSpinner, listModel);

        listType = new ArrayList<>();
        listType.add(getString(R.string.type));
        initSpinner(typeSpinner, listType);

        listBrand = new ArrayList<>();
        listBrand.add(getString(R.string.marque));
        initSpinner(marqueSpinner, listBrand);

    }

    public void initComponent(){

        try {
            // Only ever makes the button visible here; when the state is anything else it keeps
            // the layout's own visibility, except that an exception hides it.
            if("login_and_activated".equals(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER)))
            {
                loginBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            loginBtn.setVisibility(View.INVISIBLE);
        }

        // Enter in the search field starts a fresh search from page 1 with the current spinner
        // ids; unlike searchAction it does not reject empty text. Acting only on ACTION_DOWN
        // avoids a second request on key up, and returning true consumes the key.
        searchED.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                boolean onKeyResult = false;
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    dataLL.removeAllViews();
                    numberPage = 1;
                    GetStoreListByPageWS(numberPage, searchED.getText().toString());
                    search = true;
                    onKeyResult = true;
                }
                return onKeyResult;
            }
        });

    }

    /**
     * Dispatches on the stored entry state: "login_and_activated" opens MyStoresScreenActivity;
     * "login_only" shows the activation dialog and then stores an empty state; an empty state, or
     * any exception while reading it, creates a Login for this activity. Any other stored value
     * does nothing.
     */
    public void loginAction(View view)
    {
        try {
            if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals("login_and_activated"))
            {
                Intent i = new Intent(StoresCategoriesScreenActivity.this, MyStoresScreenActivity.class);
                startActivity(i);
            }else if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals("login_only"))
            {
                new Login(StoresCategoriesScreenActivity.this).showActiveAccountDialog();
                StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "");
            }
            else if(StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER).equals(""))
            {
                new Login(StoresCategoriesScreenActivity.this);
            }
        } catch (Exception e) {
            new Login(StoresCategoriesScreenActivity.this);
        }

    }

    public void goToContactUsScreen(View view)
    {
        Intent i = new Intent(StoresCategoriesScreenActivity.this, ContacUsScreenActivity.class);
        startActivity(i);
    }

    // --------- Tallevio soap web service ---------
    public void GetStoreListByPageWS(int numPage, String searchText) {

        // The shared progress dialog opened here is dismissed in GetStoreListByPageSuccessCallback
        // or GetStoreListByPageFailedCallback. Rows are appended, not replaced, so callers clear
        // dataLL first when starting over.
        StaticDataClass.initProgressDialog(this, StoresCategoriesScreenActivity.this);

        GetStoreListByPage wsParams = new GetStoreListByPage();

        wsParams.nameCityGovernorate = searchText;
        wsParams.numPage = numPage;
        // Page size of 8; the success callback compares the returned count with this same number
        // to decide whether to offer More.
        wsParams.nbrRows = 8;
        wsParams.brandId = idBrand;
        wsParams.modelId = idModel;
        wsParams.brandTypeId= idType;

        StaticDataClass.wsSoap.GetStoreListByPage(wsParams, this);
    }

    public void GetStoreListByPageSuccessCallback(GetStoreListByPageResponse currentGetStoreListByPageResponse) {
        TallevioSoapResultOfspStoreGetByPageWs_Result currentTallevioSoapResultOfspStoreGetByPageWs_Result = currentGetStoreListByPageResponse.GetStoreListByPageResult;

        // resultNum 1 means data. -5 is reported as no more data, and any other value as an error
        // with its message logged.
        if(currentTallevioSoapResultOfspStoreGetByPageWs_Result.resultNum == 1) {

            ArrayOfSpStoreGetByPageWs_Result listOfStores = currentTallevioSoapResultOfspStoreGetByPageWs_Result.resultObject;
            // Stores go two per row: counter steps by 2, and on an odd count the second get
            // throws, leaving store1 null so its cell is hidden. Example: 5 stores give rows
            // (0,1), (2,3) and (4, empty).
            for(int counter = 0; counter < listOfStores.size(); counter+=2) {
                spStoreGetByPageWs_Result store0 = null;
                spStoreGetByPageWs_Result store1 = null;
                try{
                    store0 = listOfStores.get(counter);
                    store1 = listOfStores.get(counter+1);
                }catch(Exception e) {e.printStackTrace();}
                dataLL.addView(createRowStores(store0, store1));
            }

            // Only a full page of 8 gets a More row; 7 or fewer means the last page. With an exact
            // multiple of 8, More still appears and the next page request may come back empty.
            if(listOfStores.size() == 8)
                dataLL.addView(createRowMore());

        } else {
            if (currentTallevioSoapResultOfspStoreGetByPageWs_Result.resultNum == -5) {
                Toast.makeText(this, getString(R.string.no_data_more), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getString(R.string.error_get_stores), Toast.LENGTH_LONG).show();
                Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfspStoreGetByPageWs_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspStoreGetByPageWs_Result.resultMessage);
            }
        }

        // Rescales the whole list container after every response, error paths included, before the
        // dialog is closed.
        StaticDataClass.scaleViewAndChildren(dataLL, StaticDataClass.scaleFactor);

        StaticDataClass.mProgressDialog.dismiss();

    }

    public void GetStoreListByPageFailedCallback(Exception exception) {

        // Closes the dialog opened by GetStoreListByPageWS; String.valueOf turns a null exception
        // message into the text "null" for the log.
        StaticDataClass.mProgressDialog.dismiss();

        Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));

    }

    private View createRowStores(final spStoreGetByPageWs_Result store0, final spStoreGetByPageWs_Result store1)
    {
        // Builds one row with two store cells. A null store hides its cell while keeping the row's
        // layout.
        final View rowView = LayoutInflater.from(this).inflate(R.layout.row_stores, null);

        // Only a row added to an empty dataLL gets the 40 px top margin, so the first row of each
        // fresh list is spaced from the header.
        if(dataLL.getChildCount() < 1)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 40, 0, 0);
            // set top margin
            params.topMargin = 40;
            rowView.setLayoutParams(params);
        }

        RelativeLayout secondStoreRL = (RelativeLayout)rowView.findViewById(R.id.secondStoreRL);
        ImageView secondIV = (ImageView)rowView.findViewById(R.id.secondIV);
        TextView secondTV = (TextView)rowView.findViewById(R.id.secondTV);

        RelativeLayout firstStoreRL = (RelativeLayout)rowView.findViewById(R.id.firstStoreRL);
        ImageView firstIV = (ImageView)rowView.findViewById(R.id.firstIV);
        TextView firstTV = (TextView)rowView.findViewById(R.id.firstTV);

        secondTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        firstTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);

        // Actions
        firstStoreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Each cell opens DetailStoresScreenActivity with the store id passed as a string
                // extra under "com.tallevio.store.id".
                Intent i = new Intent(StoresCategoriesScreenActivity.this, DetailStoresScreenActivity.class);
                i.putExtra("com.tallevio.store.id", ""+ store0.StoreId);
                startActivity(i);
            }
        });

        secondStoreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(StoresCategoriesScreenActivity.this, DetailStoresScreenActivity.class);
                i.putExtra("com.tallevio.store.id", ""+ store1.StoreId);
                startActivity(i);
            }
        });

        // First View
        if(store0 == null) {
            firstStoreRL.setVisibility(View.INVISIBLE);
        } else {

            firstTV.setText(store0.Name);

            String photoLink = store0.PhotoName;

            // A non-empty link not ending in "/" is loaded by Glide, with store_bg shown while
            // loading and on error. A link ending in "/" leaves the image view as inflated, and an
            // empty link sets store_bg as the background.
            if (photoLink.length() > 0)
            {
                if(photoLink.substring(photoLink.length() - 1).equals("/")) {
                } else {
                    Glide.with(this).load(photoLink).placeholder(R.drawable.store_bg).error(R.drawable.store_bg).into(firstIV);
                }
            }
            else
            {
                firstIV.setBackgroundResource(R.drawable.store_bg);
            }

        }

        // Second View
        if(store1 == null)
        {
            secondStoreRL.setVisibility(View.INVISIBLE);
        }
        else
        {

            secondTV.setText(store1.Name);

            String photoLink = store1.PhotoName;

            // Same photo rules as the first cell, applied to the right-hand image.
            if (photoLink.length() > 0)
            {
                if(photoLink.substring(photoLink.length() - 1).equals("/")) {
                } else {
                    Glide.with(this).load(photoLink).placeholder(R.drawable.store_bg).error(R.drawable.store_bg).into(secondIV);
                }
            }
            else
            {
                secondIV.setBackgroundResource(R.drawable.store_bg);
            }

        }
        return rowView;
    }

    private View createRowMore(){
        // A 5 px top margin is applied only when dataLL already holds more than one row.
        View rowMore = LayoutInflater.from(this).inflate(R.layout.row_more, null);

        if(dataLL.getChildCount() > 1)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 5, 0, 0);

            rowMore.setLayoutParams(params);
        }

        Button moreBtn = (Button)rowMore.findViewById(R.id.moreBtn);

        // Font
        moreBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);

        moreBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The More row is always the last child, so removing the last view drops it before
                // the next page's rows are appended. The search text is resent only while search
                // is true, and the spinner ids always are.
                numberPage = numberPage + 1;

                // Remove more view.
                dataLL.removeViewAt(dataLL.getChildCount() - 1);
                if(search)
                {
                    GetStoreListByPageWS(numberPage, searchED.getText().toString());
                } else
                {
                    GetStoreListByPageWS(numberPage, "");
                }

            }
        });
        return rowMore;
    }

    public void searchAction(View view)
    {
        // Empty text gets a toast and no request; otherwise a new search starts from page 1,
        // keeping the current spinner ids.
        if(searchED.getText().toString().equals(""))
        {
            Toast.makeText(this,getString(R.string.empty_field), Toast.LENGTH_LONG).show();
        } else {
            dataLL.removeAllViews();
            search =true;
            numberPage = 1;
            GetStoreListByPageWS(numberPage, searchED.getText().toString());
        }
    }

    // SearchForPart
    private void initSpinner(Spinner categorySelectorSpinner, ArrayList<String> list)
    {

        // A new adapter is built on every call, replacing the spinner's items and moving its
        // selection back to position 0, which in every list built here is the placeholder.
        final TallevioSpinnerAdapter adapter = new TallevioSpinnerAdapter(this, R.layout.custom_spinner, list);

        adapter.setDropDownViewResource(R.layout.custom_spinner_item);
        categorySelectorSpinner.setAdapter(adapter);

    }

    public void GetBrandListWS() {

        GetBrandList wsParams = new GetBrandList();

        // No progress dialog is shown for spinner data requests, unlike store requests.
        StaticDataClass.wsSoap.GetBrandList(wsParams, this);

    }

    public void GetBrandListSuccessCallback(GetBrandListResponse currentGetBrandListResponse) {

        TallevioSoapResultOfspBrandGetAllWs_Result currentTallevioSoapResultOfspBrandGetAllWs_Result = currentGetBrandListResponse.GetBrandListResult;

        if(currentTallevioSoapResultOfspBrandGetAllWs_Result.resultNum == 1) {

            listOfBrand = currentTallevioSoapResultOfspBrandGetAllWs_Result.resultObject;

            listBrand = new ArrayList<String>();
            listBrand.add(getString(R.string.marque));

            for (int counter = 0; counter < listOfBrand.size(); counter++){

                spBrandGetAllWs_Result brand = listOfBrand.get(counter);
                listBrand.add(brand.Name);

            }

            // Looked up before the new adapter is set, so the name comes from the old spinner
            // contents. At startup that is the placeholder, which normally matches no brand and
            // gives 0.
            idBrand = getIdBrand(listOfBrand, marqueSpinner.getSelectedItem().toString());

            initSpinner(marqueSpinner, listBrand);

        } else {

            Toast.makeText(this, getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfspBrandGetAllWs_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspBrandGetAllWs_Result.resultMessage);

        }

    }

    public void GetBrandListFailedCallback(Exception exception) {

        Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));

    }

    public void GetBrandTypeListByBrandIdWS(int id) {

        GetBrandTypeListByBrandId wsParams = new GetBrandTypeListByBrandId();

        wsParams.brandId = id;

        StaticDataClass.wsSoap.GetBrandTypeListByBrandId(wsParams, this);

    }

    public void GetBrandTypeListByBrandIdSuccessCallback(GetBrandTypeListByBrandIdResponse currentGetBrandTypeListByBrandIdResponse) {

        TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result = currentGetBrandTypeListByBrandIdResponse.GetBrandTypeListByBrandIdResult;

        if(currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultNum == 1) {

            // Types follow the placeholder in service order. idType is left unchanged here and is
            // set only from a type selection.
            listOfType = currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultObject;

            listType = new ArrayList<String>();
            listType.add(getString(R.string.type));

            for (int counter = 0; counter < listOfType.size(); counter++){

                spBrandTypeGetByBrandIdWs_Result brand = listOfType.get(counter);
                listType.add(brand.Name);

            }

            initSpinner(typeSpinner, listType);

        } else {

            Toast.makeText(this, getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultMessage);

        }

    }

    public void GetBrandTypeListByBrandIdFailedCallback(Exception exception) {

        Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));

    }

    public void GetModelListByBrandTypeIdWS(int id) {

        GetModelListByBrandTypeId wsParams = new GetModelListByBrandTypeId();


        wsParams.brandTypeId = id;

        StaticDataClass.wsSoap.GetModelListByBrandTypeId(wsParams, this);

    }

    public void GetModelListByBrandTypeIdSuccessCallback(GetModelListByBrandTypeIdResponse currentGetModelListByBrandTypeIdResponse) {

        TallevioSoapResultOfspModelGetByBrandTypeId_Result currentTallevioSoapResultOfspModelGetByBrandTypeId_Result = currentGetModelListByBrandTypeIdResponse.GetModelListByBrandTypeIdResult;

        if(currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultNum == 1) {

            listOfModel = currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultObject;

            listModel = new ArrayList<String>();
            listModel.add(getString(R.string.model));
            // The model list has two fixed entries, the placeholder and the "all" string, then the
            // models in reverse service order: [A, B, C] becomes [placeholder, all, C, B, A].
            listModel.add(getString(R.string.all));

            for (int counter = 0; counter < listOfModel.size(); counter++){

                spModelGetByBrandTypeId_Result brand = listOfModel.get(listOfModel.size() - counter -1);
                listModel.add(brand.Name);

            }

            // As with brands, the id comes from the selection in the old adapter, before
            // initSpinner replaces it.
            idModel = getIdModel(listOfModel, modelSpinner.getSelectedItem().toString());

            initSpinner(modelSpinner, listModel);

        } else {

            Toast.makeText(this, getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
            Log.e("WSGetDataError", "resultNum: " + currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultNum + " resultMessage: " + currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultMessage);

        }

    }

    public void GetModelListByBrandTypeIdFailedCallback(Exception exception) {

        Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
        Log.e("WSConnError", String.valueOf(exception.getMessage()));

    }

    public int getIdBrand(ArrayOfSpBrandGetAllWs_Result list, String name){

        // Linear search returning the BrandId of the first exact name match, or 0 when none
        // matches, as for the placeholder. The list must already be loaded, since it is read
        // without a null check.
        for(int i=0;i<list.size();i++){

            spBrandGetAllWs_Result object = list.get(i);

            if(object.Name.equals(name)){

                return object.BrandId;

            }

        }

        return 0;

    }

    /**
     * Same lookup for types. The placeholder yields 0, which the type branch uses to skip the
     * model request.
     */
    public int getIdType(ArrayOfSpBrandTypeGetByBrandIdWs_Result list, String name){

        for(int i=0;i<list.size();i++){

            spBrandTypeGetByBrandIdWs_Result object = list.get(i);

            if(object.Name.equals(name)){

                return object.BrandTypeId;

            }

        }

        return 0;

    }

    /**
     * Same lookup for models. The placeholder and the "all" entry normally match nothing and yield
     * 0.
     */
    public int getIdModel(ArrayOfSpModelGetByBrandTypeId_Result list, String name){

        for(int i=0;i<list.size();i++){

            spModelGetByBrandTypeId_Result object = list.get(i);

            if(object.Name.equals(name)){

                return object.ModelId;

            }

        }

        return 0;

    }

    /**
     * Index of a name in listBrand. An unknown name also gives 0, the placeholder's position.
     */
    public int getPositionBrand(String nameBrand){

        for(int i=0;i<listBrand.size();i++){

            if(listBrand.get(i).equals(nameBrand)){

                return i;

            }

        }

        return 0;

    }

    @Override
    public void onBackPressed() {

        // With a filter or search active, back resets to the unfiltered first page instead of
        // leaving.
        if(search){
            dataLL.removeAllViews();

            search = false;
            idBrand = 0;
            idType = 0;
            idModel = 0;

            listModel = new ArrayList<>();
            listModel.add(getString(R.string.model));
            initSpinner(modelSpinner, listModel);

            listType = new ArrayList<>();
            listType.add(getString(R.string.type));
            initSpinner(typeSpinner, listType);

            // The ids are already 0 here, so if this selection reaches the placeholder branch of
            // onItemSelected, brandFiltered is false and no second page-1 load starts.
            marqueSpinner.setSelection(0);
            searchED.setText("");

            numberPage = 1;
            GetStoreListByPageWS(numberPage, "");

        } else {

            // Leaving needs two presses within TIME_INTERVAL. A first press at 10000 ms stores
            // 10000; a second at 11500 passes because 12000 > 11500 and leaves, while one at 12500
            // only shows the toast again.
            if (back_pressed + StoresCategoriesScreenActivity.TIME_INTERVAL > System.currentTimeMillis()) {
                super.onBackPressed();
                return;
            } else {
                Toast.makeText(getBaseContext(), getString(R.string.back_msg), Toast.LENGTH_SHORT).show();
            }

        }

        // Also stamped after a filter reset, so a back press within two seconds of clearing the
        // search leaves the screen.
        back_pressed = System.currentTimeMillis();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch(parent.getId()){

            case R.id.marqueSpinner:

                // A real brand marks the filter changed and requests its types. Stores are not
                // reloaded in this branch; that waits for the model branch once a type id is set.
                if(!marqueSpinner.getSelectedItem().toString().equals(getString(R.string.marque)))
                {
                    filterChanged = true;
                    search = true;
                    idBrand = getIdBrand(listOfBrand, marqueSpinner.getSelectedItem().toString());
                    GetBrandTypeListByBrandIdWS(idBrand);
                }else
                {
                    // Choosing the brand placeholder puts type and model back on their
                    // placeholders and resets all ids to 0. Page 1 is reloaded once when it ends a
                    // brand filter, so the start of the screen, or the placeholder's selection
                    // reported a second time, loads nothing more.
                    listModel = new ArrayList<>();
                    listModel.add(getString(R.string.model));
                    initSpinner(modelSpinner, listModel);

                    listType = new ArrayList<>();
                    listType.add(getString(R.string.type));
                    initSpinner(typeSpinner, listType);

                    // Reset
                    boolean brandFiltered = idBrand > 0;
                    idBrand = 0;
                    idModel = 0;
                    idType = 0;

                    if(dataLL != null)
                    {
                        if(brandFiltered)
                        {
                            dataLL.removeAllViews();
                            numberPage = 1;

                            GetStoreListByPageWS(1, searchED.getText().toString());
                        }
                    }

                }

                break;

            case R.id.typeSpinner:

                // Type choices are ignored until a brand is chosen. The placeholder sets idType to
                // 0 and skips the model request, which in turn keeps the model branch from
                // reloading.
                if(idBrand > 0)
                {
                    filterChanged = true;
                    search = true;
                    idType = getIdType(listOfType, typeSpinner.getSelectedItem().toString());
                    if(idType > 0)
                    {
                        GetModelListByBrandTypeIdWS(idType);
                    }
                }

                break;

            case R.id.modelSpinner:

                if(!modelSpinner.getSelectedItem().toString().equals(getString(R.string.model)))
                {
                    if(idModel != getIdModel(listOfModel, modelSpinner.getSelectedItem().toString()))
                    {
                        filterChanged = true;
                    }
                }

                // The store list is reloaded here for brand, type and model choices alike.
                // filterChanged is set by a brand or type selection, or by picking a model whose
                // id differs from idModel, and it is cleared here. A repeated callback for the same
                // model therefore does not fetch again.
                if(idType > 0 && filterChanged)
                {
                    filterChanged = false;

                    search = true;
                    // idModel is read from the current model selection. With the placeholder or
                    // "all" it becomes 0, so the request carries only the brand and type ids as
                    // non-zero filters.
                    idModel = getIdModel(listOfModel, modelSpinner.getSelectedItem().toString());

                    if(dataLL != null)
                    {
                        if(dataLL.getChildCount() >= 0)
                        {
                            dataLL.removeAllViews();
                            numberPage = 1;
                            GetStoreListByPageWS(1, searchED.getText().toString());
                        }
                    }

                    Log.d("idmodel !!", ""+ idModel);
                }
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onPause() {
        // remove the animation
        overridePendingTransition(0,0);
        super.onPause();
    }

}
