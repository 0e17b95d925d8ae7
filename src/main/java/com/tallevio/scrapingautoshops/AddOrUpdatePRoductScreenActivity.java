/*
 * Runs a screen that adds a new product or edits an existing one: name, description, a brand, type
 * and model picked from three linked spinners, and a set of photos. The mode depends on whether
 * the "productId" intent extra parses as an int. Every web service call goes through
 * StaticDataClass.wsSoap with this activity as the target, which answers through the matching
 * SuccessCallback or FailedCallback method. Picking a brand loads its types, and picking a type
 * loads its models. Photos live in the static StaticDataClass.productPhotoListDetails list, which
 * DownloadPhotosTask, the image picker and the delete dialog change, and which is sent as joined
 * Base64 text on submit.
 */
package com.tallevio.scrapingautoshops;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tallevio.scrapingautoshops.dialog.DialogConfirmDelete;
import com.tallevio.scrapingautoshops.generated.AddProductWs;
import com.tallevio.scrapingautoshops.generated.AddProductWsResponse;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpBrandGetAllWs_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpBrandTypeGetByBrandIdWs_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpModelGetByBrandTypeId_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpPhotoGetByProductId_Result;
import com.tallevio.scrapingautoshops.generated.ArrayOfSpProductGetById_Result;
import com.tallevio.scrapingautoshops.generated.GetBrandList;
import com.tallevio.scrapingautoshops.generated.GetBrandListResponse;
import com.tallevio.scrapingautoshops.generated.GetBrandTypeListByBrandId;
import com.tallevio.scrapingautoshops.generated.GetBrandTypeListByBrandIdResponse;
import com.tallevio.scrapingautoshops.generated.GetModelListByBrandTypeId;
import com.tallevio.scrapingautoshops.generated.GetModelListByBrandTypeIdResponse;
import com.tallevio.scrapingautoshops.generated.GetPhotoListByProductId;
import com.tallevio.scrapingautoshops.generated.GetPhotoListByProductIdResponse;
import com.tallevio.scrapingautoshops.generated.GetProductById;
import com.tallevio.scrapingautoshops.generated.GetProductByIdResponse;
import com.tallevio.scrapingautoshops.generated.UpdateProductWs;
import com.tallevio.scrapingautoshops.generated.UpdateProductWsResponse;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfTallevioNonQuery;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspBrandGetAllWs_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspModelGetByBrandTypeId_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspPhotoGetByProductId_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspProductGetById_Result;
import com.tallevio.scrapingautoshops.generated.spBrandGetAllWs_Result;
import com.tallevio.scrapingautoshops.generated.spBrandTypeGetByBrandIdWs_Result;
import com.tallevio.scrapingautoshops.generated.spModelGetByBrandTypeId_Result;
import com.tallevio.scrapingautoshops.generated.spPhotoGetByProductId_Result;
import com.tallevio.scrapingautoshops.generated.spProductGetById_Result;
import com.tallevio.scrapingautoshops.util.CustomPagerAdapter;
import com.tallevio.scrapingautoshops.util.StaticDataClass;
import com.tallevio.scrapingautoshops.util.TallevioLoadImageListener;
import com.tallevio.scrapingautoshops.util.TallevioSpinnerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class AddOrUpdatePRoductScreenActivity extends Activity implements AdapterView.OnItemSelectedListener{
	private TextView storesNameTV;
	private TextView descriptionTextTv;
	private Spinner marqueSpinner;
	private Spinner typeSpinner ;
	private Spinner modelSpinner ;
	private Button addOrUpdateBT;
	private ViewPager pager;
	private Button addPhotoBT;
	private spProductGetById_Result product ;
	/**
	 * 1 means update mode and 2 means add mode, both set by fillActivityData. It stays 0 until
	 * then, and in that state AddOrUpdateProduct does nothing.
	 */
	private int isToUpdate ;
	/**
	 * Makes the scaling and first data load in onWindowFocusChanged run only once, on the first
	 * focus change.
	 */
	private boolean scalingComplete =false;
	/**
	 * Raw brand rows from the service, used to turn a selected name back into a BrandId. listBrand
	 * holds the same names shown in the spinner, with a placeholder at index 0.
	 */
	private ArrayOfSpBrandGetAllWs_Result listOfBrand;
	private ArrayList<String> listBrand;
	private ArrayList<String> listType;
	private ArrayList<String> listModel;
	/**
	 * Progress dialog used only while an existing product and its photos load. Add mode and
	 * submits use StaticDataClass.mProgressDialog instead.
	 */
	private ProgressDialog progress;
	private ArrayOfSpBrandTypeGetByBrandIdWs_Result listOfType;
	private ArrayOfSpModelGetByBrandTypeId_Result listOfModel;
	/**
	 * Photo names from the service, which DownloadPhotosTask opens as URLs.
	 */
	private ArrayList<String> listPhoto;
	/**
	 * Ids sent with the product, 0 when nothing matched. Only idType and idModel go to the add and
	 * update calls.
	 */
	private int idBrand = 0 ;
	private int idType = 0;
	private int idModel = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_or_update_product_screen);
		overridePendingTransition(0, 0);
		RelativeLayout yellowIV =(RelativeLayout)findViewById(R.id.yellowIV);
		// Only these two layouts are scaled here, with the current static scale factor. The full
		// contents are scaled later, once the window has a size.
		StaticDataClass.scaleViewAndChildren(yellowIV, StaticDataClass.scaleFactor);
		RelativeLayout redIV =(RelativeLayout)findViewById(R.id.redIV);
		StaticDataClass.scaleViewAndChildren(redIV, StaticDataClass.scaleFactor);
		pager = (ViewPager) findViewById(R.id.pager);
		// Nulled so initContent always starts with a fresh list rather than photos left by an
		// earlier screen.
		StaticDataClass.productPhotoListDetails=null;
	}
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!scalingComplete) {
            // Scaling needs real view sizes, which exist only once the window has focus, so setup
            // and the first service calls start here rather than in onCreate.
            StaticDataClass.setScaleFactor(findViewById(R.id.contents),findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents),findViewById(R.id.container));  
            scalingComplete = true; 
            initContent();
            fillActivityData();
        }
        super.onWindowFocusChanged(hasFocus);
    }

	/**
	 * the idea is to determine if a productId was passed, in this case we use it in order to get product
	 * information and call the correct WS according to the process (Update or Add ) ;
	 * Finally set the text of the add or update button
	 */
	public void fillActivityData() {
		try {

			// The parsed value is thrown away. The call only tests the extra: a missing or
			// non-numeric extra throws and sends control to add mode below.
			Integer.parseInt(getIntent().getStringExtra("productId"));
			isToUpdate = 1;
			// The brand list is requested before the product, because fillActivity looks up the
			// product's brand in listBrand, which GetBrandListSuccessCallback fills.
			GetBrandListWS();
			GetProductByIdWS();
			addOrUpdateBT.setText(getString(R.string.update));
			
		} catch (Exception e) {
			isToUpdate=2;
			GetBrandListWS();
		}
	}

	/**
	 * Steps back one photo and wraps from the first to the last. With 3 photos on page 0, the else
	 * branch selects page 2.
	 */
	public void slideLeft(View view) {
		if(StaticDataClass.productPhotoListDetails!=null){
			if (StaticDataClass.productPhotoListDetails.size() > 0
					&& ((pager.getCurrentItem() - 1) >= 0)) {
				pager.setCurrentItem((pager.getCurrentItem() - 1));
			} else {
				pager.setCurrentItem(StaticDataClass.productPhotoListDetails.size() - 1);
			}
		}
	}
	
	/**
	 * Steps forward one photo and wraps from the last to the first. With 3 photos on page 2, the
	 * else branch selects page 0.
	 */
	public void slideRight(View v) {
		if(StaticDataClass.productPhotoListDetails!=null){
			if (StaticDataClass.productPhotoListDetails.size() > 0
					&& (pager.getCurrentItem() < StaticDataClass.productPhotoListDetails.size() - 1)) {
				pager.setCurrentItem((pager.getCurrentItem() + 1));
			} else {
				pager.setCurrentItem(0);
			}
		}
	}
	public void initContent(){
		// After onCreate this is always null, so a new empty list is created for the picker and
		// the pager.
		if(StaticDataClass.productPhotoListDetails ==null){
			StaticDataClass.productPhotoListDetails = new ArrayList<Bitmap>();
		}
		addPhotoBT =(Button)findViewById(R.id.addPhotoBT);
        addPhotoBT.setOnClickListener(new TallevioLoadImageListener());
		pager = (ViewPager) findViewById(R.id.pager);

		TextView storesLabelTV = (TextView)findViewById(R.id.storesLabelTV);
		storesNameTV =(TextView)findViewById(R.id.storesNameTV);
		descriptionTextTv = (TextView)findViewById(R.id.descriptionTextTv);
		// button  to add or update product
		addOrUpdateBT = (Button)findViewById(R.id.addOrUpdateBT);
		
		marqueSpinner= (Spinner)findViewById(R.id.marqueSpinner);
		typeSpinner = (Spinner)findViewById(R.id.typeSpinner);
		 modelSpinner = (Spinner)findViewById(R.id.modelSpinner);
		// All three spinners share this activity as listener, and onItemSelected tells them apart
		// by view id.
		marqueSpinner.setOnItemSelectedListener(this);
		typeSpinner.setOnItemSelectedListener(this);
		modelSpinner.setOnItemSelectedListener(this);
		
		// set typefaces 
		storesLabelTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		storesNameTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
	
		descriptionTextTv.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		addOrUpdateBT.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
	}
	/**
	 * Clears and drops the shared photo list before finishing, so no bitmaps carry over to the
	 * next screen that opens.
	 */
	public void backAction(View view) {
		if(StaticDataClass.productPhotoListDetails!=null){
			StaticDataClass.productPhotoListDetails.clear();
			StaticDataClass.productPhotoListDetails =null;
		}
	finish(); 
		
	}
	public void GetProductByIdWS(){
			// createProgressDialog already shows the dialog, so the show() after it only matters
			// when the dialog is reused on a later call.
			if(progress == null){
				progress =	createProgressDialog(this);
				progress.show();
			
				
			}else{
				progress.show();
			}
		GetProductById wsParams = new GetProductById();
		try{
			// Parsed again from the intent. On failure the toast explains the error and the dialog
			// is closed, because no callback will come.
			wsParams.productId=Integer.parseInt(getIntent().getStringExtra("productId"));
			StaticDataClass.wsSoap.GetProductById(wsParams, this);
		}catch (Exception e){
			Toast.makeText(this,getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
			progress.dismiss();
		}
	}
	public void GetProductByIdSuccessCallback(GetProductByIdResponse currentGetProductByIdResponse)
	{
		TallevioSoapResultOfspProductGetById_Result currentTallevioSoapResultOfspProductGetById_Result = currentGetProductByIdResponse.GetProductByIdResult;
		// A resultNum of 1 is the service's success code. Only the first returned row is used as
		// the product.
		if(currentTallevioSoapResultOfspProductGetById_Result.resultNum==1)
		{
			ArrayOfSpProductGetById_Result listOfProduct =  currentTallevioSoapResultOfspProductGetById_Result.resultObject;
			product = listOfProduct.get(0);
			 fillActivity(product);
			// Photos are requested only after fillActivity, so product is set by the time
			// DownloadPhotosTask reads PhotoName. The progress dialog stays up until that task
			// finishes.
			GetPhotoListByProductIdWS(product.ProductId);

		}
		else
		{
			Toast.makeText(this,getString(R.string.error_get_stores), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfspProductGetById_Result.resultNum+" resultMessage: "+currentTallevioSoapResultOfspProductGetById_Result.resultMessage);
			progress.dismiss();
		}
	}
	
	private void initSpinner(Spinner categorySelectorSpinner,ArrayList<String> list){
		// Each call builds a new adapter from the given list, so the spinner always shows exactly
		// that list.
		final TallevioSpinnerAdapter adapter = new TallevioSpinnerAdapter(this, R.layout.custom_spinner,list);
		adapter.setDropDownViewResource(R.layout.custom_big_spinner_item);
		// set spinner adapter
		categorySelectorSpinner.setAdapter(adapter);
	}
	
	private void fillActivity(spProductGetById_Result product){

		storesNameTV.setText(product.Name);
		descriptionTextTv.setText(product.DescriptionText);
		// getPositionBrand returns 0 when the name is missing, which selects the placeholder.
		// getIdBrand then finds no match and gives 0.
		marqueSpinner.setSelection(getPositionBrand(product.BrandName));
											idBrand = getIdBrand(listOfBrand,marqueSpinner
													.getSelectedItem().toString());
											// Types are requested here directly rather than
											// through onItemSelected, so update mode gets the
											// product's types right after its brand is set.
											GetBrandTypeListByBrandIdWS(idBrand);
					}
	public void GetProductByIdFailedCallback(Exception exception)
	{
	progress.dismiss();
	Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
	Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	public void GetBrandListWS(){
		// In update mode the local progress dialog from GetProductByIdWS covers this call, so the
		// shared dialog is shown only when adding.
		if(isToUpdate==2){
		StaticDataClass.initProgressDialog(this, this);
		}
		GetBrandList wsParams = new GetBrandList();
		StaticDataClass.wsSoap.GetBrandList(wsParams, this);
	}
	public void GetBrandListSuccessCallback(GetBrandListResponse currentGetBrandListResponse)
	{
		TallevioSoapResultOfspBrandGetAllWs_Result currentTallevioSoapResultOfspBrandGetAllWs_Result = currentGetBrandListResponse.GetBrandListResult;
		if(currentTallevioSoapResultOfspBrandGetAllWs_Result.resultNum==1)
		{
			listOfBrand =  currentTallevioSoapResultOfspBrandGetAllWs_Result.resultObject;
			listBrand = new ArrayList<String>();
			// Index 0 is the placeholder entry, so spinner position k holds listOfBrand row k-1.
			// onItemSelected ignores the placeholder for lookups.
			listBrand.add(getString(R.string.marque));
			for (int counter=0; counter<listOfBrand.size();counter++) {
				spBrandGetAllWs_Result brand = listOfBrand
						.get(counter);
				listBrand.add(brand.Name);

			}
				
			initSpinner(marqueSpinner,listBrand);
	
		}
		else
		{
			Toast.makeText(this,getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfspBrandGetAllWs_Result.resultNum+" resultMessage: "+currentTallevioSoapResultOfspBrandGetAllWs_Result.resultMessage);
		}
	
	
	}
	public void GetBrandListFailedCallback(Exception exception)
	{
		// Dismisses the shared dialog, which in update mode was never shown by GetBrandListWS.
		StaticDataClass.mProgressDialog.dismiss();
	Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
	Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	
	public void GetBrandTypeListByBrandIdWS(int id){
		
		GetBrandTypeListByBrandId wsParams = new GetBrandTypeListByBrandId();
		wsParams.brandId = id;
		StaticDataClass.wsSoap.GetBrandTypeListByBrandId(wsParams, this);
	}
	public void GetBrandTypeListByBrandIdSuccessCallback(GetBrandTypeListByBrandIdResponse currentGetBrandTypeListByBrandIdResponse)
	{
		TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result = currentGetBrandTypeListByBrandIdResponse.GetBrandTypeListByBrandIdResult;
		if(currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultNum==1)
		{
			listOfType =  currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultObject;
			listType = new ArrayList<String>();
			// Placeholder at index 0, as in the brand list.
			listType.add(getString(R.string.type));
			for (int counter=0; counter<listOfType.size();counter++) {
				spBrandTypeGetByBrandIdWs_Result brand = listOfType
						.get(counter);
				listType.add(brand.Name);

			}
				
			initSpinner(typeSpinner,listType);
			// In update mode the product's type is selected by name. ArrayAdapter.getPosition
			// gives -1 for a name that is not in the list.
			if(isToUpdate==1){
				typeSpinner.setSelection(((ArrayAdapter<String>) typeSpinner.getAdapter()).getPosition(product.BrandTypeName));
			}				
				// The placeholder name matches no row unless a type has the same name, so an
				// unselected type gives idType 0.
				idType = getIdType(listOfType,typeSpinner
						.getSelectedItem().toString());
			Log.d("idType !!",""+idType );
			
		}
		else
		{
			Toast.makeText(this,getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultNum+" resultMessage: "+currentTallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result.resultMessage);
		}
		
	}
	public void GetBrandTypeListByBrandIdFailedCallback(Exception exception)
	{
	Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
	Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	
	
	
	
	public void GetModelListByBrandTypeIdWS(int id){
		
		GetModelListByBrandTypeId wsParams = new GetModelListByBrandTypeId();
		wsParams.brandTypeId = id;
		StaticDataClass.wsSoap.GetModelListByBrandTypeId(wsParams, this);
	}
	public void GetModelListByBrandTypeIdSuccessCallback(GetModelListByBrandTypeIdResponse currentGetModelListByBrandTypeIdResponse)
	{
				
		TallevioSoapResultOfspModelGetByBrandTypeId_Result currentTallevioSoapResultOfspModelGetByBrandTypeId_Result = currentGetModelListByBrandTypeIdResponse.GetModelListByBrandTypeIdResult;
		if(currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultNum==1)
		{
			listOfModel =  currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultObject;
			listModel = new ArrayList<String>();
			// Index 0 is the placeholder and index 1 the unspecified entry, so real models start
			// at position 2.
			listModel.add(getString(R.string.model));
			listModel.add(getString(R.string.model_unspecified));
			for (int counter=0; counter<listOfModel.size();counter++) {
				// Models are added in reverse of the service order. For rows A, B, C the spinner
				// reads placeholder, unspecified, C, B, A.
				spModelGetByBrandTypeId_Result brand = listOfModel.get(listOfModel.size()-1-counter);
				listModel.add(brand.Name);

			}
				
			initSpinner(modelSpinner,listModel);
			if(isToUpdate==1){
				if(product.ModelName==null){
					// A product with no model selects the unspecified entry. Its text matches no
					// model row, so onItemSelected sets idModel to 0.
					modelSpinner.setSelection(1);
				}else{
					modelSpinner.setSelection(((ArrayAdapter<String>) modelSpinner.getAdapter()).getPosition(product.ModelName));
				}
			}
			
			
		}
		else
		{
			StaticDataClass.mProgressDialog.dismiss();
			Toast.makeText(this,getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultNum+" resultMessage: "+currentTallevioSoapResultOfspModelGetByBrandTypeId_Result.resultMessage);
		}
	}
	public void GetModelListByBrandTypeIdFailedCallback(Exception exception)
	{
	Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
	Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	/**
	 * Linear search that returns the BrandId of the first row whose Name equals the given name, or
	 * 0 when none does.
	 */
	public int getIdBrand(ArrayOfSpBrandGetAllWs_Result list,String name){
		for(int counter = 0;counter<list.size();counter++){
			spBrandGetAllWs_Result object = list.get(counter);
			if(object.Name.equals(name))
				return object.BrandId;
		}
		return 0;
	}
	/**
	 * Same search over type rows: the first matching BrandTypeId, or 0.
	 */
	public int getIdType(ArrayOfSpBrandTypeGetByBrandIdWs_Result list,String name){
		for(int counter = 0;counter<list.size();counter++){
			spBrandTypeGetByBrandIdWs_Result object = list.get(counter);
			if(object.Name.equals(name))
				return object.BrandTypeId;
		}
		return 0;
	}
	
	/**
	 * Same search over model rows: the first matching ModelId, or 0. The unspecified entry and the
	 * placeholder give 0 here.
	 */
	public int getIdModel(ArrayOfSpModelGetByBrandTypeId_Result list,String name){
		for(int counter = 0;counter<list.size();counter++){
			spModelGetByBrandTypeId_Result object = list.get(counter);
			if(object.Name.equals(name))
				return object.ModelId;
		}
		return 0;
	}
	/**
	 * Position of the brand name in the spinner's list, counting the placeholder at 0. An unknown
	 * name also gives 0.
	 */
	public int getPositionBrand(String nameBrand){
		for(int counter = 0;counter<listBrand.size();counter++){
		
			if(listBrand.get(counter).equals(nameBrand))
				return counter;
		}
		return 0;
	
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		if (arg0.getId()==R.id.marqueSpinner){
			// A real brand loads that brand's types, and their callback then selects a type, which
			// in turn loads models.
			if(marqueSpinner.getSelectedItemPosition() > 0){
				idBrand = getIdBrand(listOfBrand,
						marqueSpinner.getSelectedItem().toString());
				GetBrandTypeListByBrandIdWS(idBrand);
				Log.d("brand",""+idBrand );
				
			}else{
				// On the brand placeholder, the type and model spinners are reset to hold only
				// their own placeholder, and the shared progress dialog is closed.
				listType = new ArrayList<String>();
				listType.add(getString(R.string.type));
				initSpinner(typeSpinner, listType);
				listModel = new ArrayList<String>();
				listModel.add(getString(R.string.model));
				initSpinner(modelSpinner, listModel);
				StaticDataClass.mProgressDialog.dismiss();
			}
		}
		else if (arg0.getId()==R.id.typeSpinner){
			// Only a real type loads models. Selecting the type placeholder leaves idType and the
			// model spinner as they were.
			if(typeSpinner.getSelectedItemPosition()>0){
				idType = getIdType(listOfType, typeSpinner.getSelectedItem().toString());
				GetModelListByBrandTypeIdWS(idType);
				Log.d("type  !!",""+idType );
				
			}
		}
		else if (arg0.getId()==R.id.modelSpinner){
			// Any position above 0 looks up the model by name, so the unspecified entry at
			// position 1 sets idModel to 0.
			if(modelSpinner.getSelectedItemPosition()>0){
				idModel = getIdModel(listOfModel, modelSpinner.getSelectedItem().toString());
				Log.d("model",""+idModel );
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	
	public void GetPhotoListByProductIdWS(int id){
		
		GetPhotoListByProductId wsParams = new GetPhotoListByProductId();
		wsParams.productId = id;
		StaticDataClass.wsSoap.GetPhotoListByProductId(wsParams, this);
	}
	public void GetPhotoListByProductIdSuccessCallback(GetPhotoListByProductIdResponse currentGetPhotoListByProductIdResponse)
	{
		TallevioSoapResultOfspPhotoGetByProductId_Result currentTallevioSoapResultOfspPhotoGetByProductId_Result = currentGetPhotoListByProductIdResponse.GetPhotoListByProductIdResult;
		if(currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultNum==1)
		{
			ArrayOfSpPhotoGetByProductId_Result listOfPhoto =  currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultObject;
			listPhoto = new ArrayList<String>();
			for (int counter=0; counter<listOfPhoto.size();counter++) {
				spPhotoGetByProductId_Result photo = listOfPhoto.get(counter);
				listPhoto.add(photo.Name);
			}
		}
		
		else if(currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultNum ==-5 ){
			progress.dismiss();
		}else
		{
			Toast.makeText(this,getString(R.string.error_get_), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultNum+" resultMessage: "+currentTallevioSoapResultOfspPhotoGetByProductId_Result.resultMessage);
		}
		// The task runs whatever the result, so the product's main photo still downloads when the
		// photo list fails.
		new DownloadPhotosTask().execute();
	}
	public void GetPhotoListByProductIdFailedCallback(Exception exception)
	{
	Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
	Log.e("WSConnError", String.valueOf(exception.getMessage()));
	// Also starts the download on a connection failure, which keeps the main photo on screen and
	// lets the task close the progress dialog.
	new DownloadPhotosTask().execute();
	}
	/**
	 * Builds the loading dialog that GetProductByIdWS uses. It is shown before its layout is set,
	 * and a BadTokenException thrown by show() is ignored.
	 */
	public static ProgressDialog createProgressDialog(Context mContext) {
		ProgressDialog dialog = new ProgressDialog(mContext);
		try {
			dialog.show();
		} catch (WindowManager.BadTokenException e) {

		}
	    // It cannot be cancelled, so the back key does not close it while loading. A transparent
	    // window background leaves only the progress_dialog layout visible.
	    dialog.setCancelable(false);
	    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    dialog.setContentView(R.layout.progress_dialog);
	    TextView message = (TextView)dialog.findViewById(R.id.tv);
	    message.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
	    return dialog;
	  }
	
	public void deletePhoto(View view){
		
			final Dialog dialogConfirm = new DialogConfirmDelete(this);
			TextView textTV = (TextView)dialogConfirm.findViewById(R.id.textTV);
			Button deleteBTN = (Button)dialogConfirm.findViewById(R.id.deleteBTN);
			Button cancelBTN = (Button)dialogConfirm.findViewById(R.id.cancelBTN);
			textTV.setText(getString(R.string.confirm_delete_photo));
			// Delete is offered only while the shared list holds a photo. Otherwise the user gets
			// the cant_delete message.
			if(StaticDataClass.productPhotoListDetails!=null && !StaticDataClass.productPhotoListDetails.isEmpty()){
			deleteBTN.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogConfirm.dismiss();
						// Removes the bitmap on the current page, then builds a new adapter so the
						// pager matches the shorter list.
						StaticDataClass.productPhotoListDetails.remove(pager.getCurrentItem());
						if(StaticDataClass.productPhotoListDetails!=null){
							
							pager.setAdapter(new CustomPagerAdapter(AddOrUpdatePRoductScreenActivity.this, StaticDataClass.productPhotoListDetails));
						}
				}
			});
			cancelBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogConfirm.dismiss(); 
				}
			});
			dialogConfirm.show();
			}else{
				Toast.makeText(this,getString(R.string.cant_delete), Toast.LENGTH_LONG).show();

				}
			
		}
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
		
			try {
				// realImage is a static field of TallevioLoadImageListener. A picked image is added
				// as a new last page, and any exception here shows the corrupt-file message.
				TallevioLoadImageListener.onActivityResult(requestCode, resultCode, data);
				if(TallevioLoadImageListener.realImage!=null){
					if(StaticDataClass.productPhotoListDetails!=null){
						StaticDataClass.productPhotoListDetails.add(TallevioLoadImageListener.realImage);
						pager.setAdapter(new CustomPagerAdapter(this, StaticDataClass.productPhotoListDetails));
						}					
				}
			} catch (Exception e) {
				Log.d("exception", ""+e );
				Toast.makeText(this, R.string.corrupt_src_file, Toast.LENGTH_LONG).show();
			}
			
		}
	 public void AddOrUpdateProduct(View view){
		 // 1 updates and 2 adds. Before fillActivityData has run, isToUpdate is 0 and the tap does
		 // nothing.
		 if(isToUpdate==1){
			 updateProduct();
		 }else if(isToUpdate==2){
			 addProduct();
		 }
	 }
	public void addProduct(){
		// The product is refused only when both name and description are empty. One filled field
		// is enough.
		if( storesNameTV.getText().toString().equals("") && descriptionTextTv.getText().toString().equals("")){
			Toast.makeText(this, getString(R.string.empty_field), Toast.LENGTH_LONG).show();
		}else{
			AddProductWsWS();
		}
	}
	public void AddProductWsWS(){
		// The shared dialog opened here is closed by AddProductWsSuccessCallback or
		// AddProductWsFailedCallback.
		StaticDataClass.initProgressDialog(this, this);
		AddProductWs wsParams = new AddProductWs();
		// Credentials are read from shared preferences and sent with every add.
		wsParams.email=StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
		wsParams.password=StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD);
		wsParams.name=storesNameTV.getText().toString();
		wsParams.descriptionText=descriptionTextTv.getText().toString();
		wsParams.modelId=idModel;
		wsParams.brandTypeId=idType;
		// Photos are sent as one string of Base64 texts joined by "_&@#$", with no trailing
		// separator. For three photos it reads b0, separator, b1, separator, b2. No photos gives
		// an empty string.
		String photoList = "";
		// One photo gives just its Base64 text, the same as the loop would give.
		if (StaticDataClass.productPhotoListDetails.size()==1){
			photoList = StaticDataClass.getBase64FromBitmap(StaticDataClass.productPhotoListDetails.get(0));
		}else{
			if (StaticDataClass.productPhotoListDetails.size() > 0) {
				for (int counter = 0; counter < StaticDataClass.productPhotoListDetails
						.size(); counter++) {
					if (counter == StaticDataClass.productPhotoListDetails
							.size() - 1) {
						photoList = photoList
								+ StaticDataClass
										.getBase64FromBitmap(StaticDataClass.productPhotoListDetails
												.get(counter));
					} else
						photoList = photoList
								+ StaticDataClass
										.getBase64FromBitmap(StaticDataClass.productPhotoListDetails
												.get(counter))+ "_&@#$";

				}
			}
		}
		wsParams.photoList=photoList;
		StaticDataClass.wsSoap.AddProductWs(wsParams, this);
	}
	public void AddProductWsSuccessCallback(AddProductWsResponse currentAddProductWsResponse)
	{
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentAddProductWsResponse.AddProductWsResult;
		// 1 means the product was saved and the screen closes.
		if(currentTallevioSoapResultOfTallevioNonQuery.resultNum==1)
		{
			Toast.makeText(this, getString(R.string.success_add), Toast.LENGTH_LONG).show();
				finish();
		}
		else if (currentTallevioSoapResultOfTallevioNonQuery.resultNum==-5)
		{
			Toast.makeText(this, getString(R.string.error_add_blocked), Toast.LENGTH_SHORT).show();
			// On -5 the stored TAG_STATE_ENTER value is blanked before the screen closes.
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER,"");
			finish();
		}
		else
		{
			Toast.makeText(this, getString(R.string.error_add), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		// Reached on every result code, so the shared dialog closes whether or not the screen
		// finished.
		StaticDataClass.mProgressDialog.dismiss();
	}
	public void AddProductWsFailedCallback(Exception exception)
	{
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	public void updateProduct(){
		// Same rule as addProduct: the update is refused only when both fields are empty.
		if( storesNameTV.getText().toString().equals("") && descriptionTextTv.getText().toString().equals("")){
			Toast.makeText(this, getString(R.string.empty_field), Toast.LENGTH_LONG).show();
		}else{
			UpdateProductWsWS();
		}
	}
	
	public void UpdateProductWsWS(){
		StaticDataClass.initProgressDialog(this, this);
		UpdateProductWs wsParams = new UpdateProductWs();
		wsParams.email=StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL);
		wsParams.password=StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD);
		wsParams.name=storesNameTV.getText().toString();
		wsParams.descriptionText=descriptionTextTv.getText().toString();
		wsParams.modelId=idModel;
		wsParams.brandTypeId=idType;
		// Built the same way as in AddProductWsWS: Base64 texts joined by "_&@#$".
		String photoList = "";
		if (StaticDataClass.productPhotoListDetails.size()==1){
			photoList = StaticDataClass.getBase64FromBitmap(StaticDataClass.productPhotoListDetails.get(0));
		}else{
			if (StaticDataClass.productPhotoListDetails.size() > 0) {
				for (int counter = 0; counter < StaticDataClass.productPhotoListDetails
						.size(); counter++) {
					if (counter == StaticDataClass.productPhotoListDetails
							.size() - 1) {
						photoList = photoList
								+ StaticDataClass
										.getBase64FromBitmap(StaticDataClass.productPhotoListDetails
												.get(counter));
					} else
						photoList = photoList
								+ StaticDataClass
										.getBase64FromBitmap(StaticDataClass.productPhotoListDetails
												.get(counter))+ "_&@#$";

				}
			}
		}
		wsParams.photoList=photoList;
		try{
			// The id is taken from the intent again. If it does not parse, no request is sent and
			// the dialog opened above is closed.
			wsParams.productId=Integer.parseInt(getIntent().getStringExtra("productId"));
			StaticDataClass.wsSoap.UpdateProductWs(wsParams, this);
		}catch (Exception e){
			StaticDataClass.mProgressDialog.dismiss();
		}
	}
	public void UpdateProductWsSuccessCallback(UpdateProductWsResponse currentUpdateProductWsResponse)
	{
		TallevioSoapResultOfTallevioNonQuery currentTallevioSoapResultOfTallevioNonQuery = currentUpdateProductWsResponse.UpdateProductWsResult;
		if(currentTallevioSoapResultOfTallevioNonQuery.resultNum==1)
		{
			Toast.makeText(this, getString(R.string.success_update), Toast.LENGTH_LONG).show();
			// The photos are released only once they are saved, so a failed update can be sent again.
			StaticDataClass.productPhotoListDetails.clear();
			finish();
		}
		else if (currentTallevioSoapResultOfTallevioNonQuery.resultNum==-5)
		{
			// The stored preferences are cleared first and TAG_STATE_ENTER is then saved as blank,
			// so the blank value is the one left after the clear.
			StaticDataClass.clearSharedPreference();
			Toast.makeText(this, getString(R.string.error_update_blocked), Toast.LENGTH_SHORT).show();
			StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER,"");
			finish();
		}
		else
		{
			Toast.makeText(this,getString(R.string.error_update), Toast.LENGTH_SHORT).show();
			Log.e("WSGetDataError", "resultNum: "+currentTallevioSoapResultOfTallevioNonQuery.resultNum+" resultMessage: "+currentTallevioSoapResultOfTallevioNonQuery.resultMessage);
		}
		// Runs for every result code, as in the add callback.
		StaticDataClass.mProgressDialog.dismiss();
	}
	public void UpdateProductWsFailedCallback(Exception exception)
	{
		StaticDataClass.mProgressDialog.dismiss();
		Toast.makeText(this,getString(R.string.internet_connexion_problem), Toast.LENGTH_LONG).show();
		Log.e("WSConnError", String.valueOf(exception.getMessage()));
	}
	
	@Override
	public void onBackPressed() {
		
	super.onBackPressed();
		// Cleared after super.onBackPressed(), which starts finishing the screen, so the photos
		// are gone by the time it closes.
		StaticDataClass.productPhotoListDetails.clear();
	}
	/**
	 * Starts once the product's photo names have arrived. onPreExecute replaces the shared photo
	 * list with an empty one, doInBackground then downloads the bitmaps into that list, and
	 * onPostExecute shows them.
	 */
	private class DownloadPhotosTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Holds the most recently decoded bitmap, one download at a time.
		 */
		Bitmap myBitmap;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before the download, so photos left from earlier are not shown
			// alongside the downloaded ones.
			StaticDataClass.productPhotoListDetails = new ArrayList<Bitmap>();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// The product's main photo is fetched first and so becomes page 0. An empty or
				// null PhotoName is skipped.
				if(!(product.PhotoName==null || product.PhotoName.equals(""))){
					// A value ending in "/" names no file and is skipped. The same check runs on
					// each entry of listPhoto below.
					if(!product.PhotoName.substring(product.PhotoName.length() - 1).equals("/")){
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
				}
				// listPhoto is set by GetPhotoListByProductIdSuccessCallback, which has run before
				// this task starts. An IOException on any download ends the remaining ones and
				// keeps the bitmaps already added.
				if(listPhoto!=null){
					for(int i=0; i<listPhoto.size();i++){
						String photoLink = listPhoto.get(i);
						if(!photoLink.substring(photoLink.length() - 1).equals("/")){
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
			} catch (IOException e) {
				// Log exception
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			// Runs on the UI thread once every download has finished or failed, shows the
			// collected bitmaps and closes the loading dialog.
			if(StaticDataClass.productPhotoListDetails!=null)
			pager.setAdapter(new CustomPagerAdapter(
					AddOrUpdatePRoductScreenActivity.this, StaticDataClass.productPhotoListDetails));
			progress.dismiss();
		}
	}

	@Override
	protected void onPause() {
		// Turns off the transition animation when leaving this screen, as onCreate does when it
		// opens.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}
