/*
 * Shows one product photo in a zoomable TouchImageView, picked from
 * StaticDataClass.productPhotoListDetails by a position that newInstance stores as a string
 * argument and onCreateView parses back.
 */
package com.tallevio.scrapingautoshops.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.imageview.TouchImageView;

public class TallevioFragment extends Fragment {

	    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
	    static final int REQ_CODE = 1;    
	    private TouchImageView image;    
	    private LayoutInflater inflater;
	    private View page;  
	    private int position=0;
	    
	    /**
	     * The position travels as a string in the arguments bundle, so newInstance("2") later
	     * displays the bitmap at index 2; the Bundle is sized for this single entry.
	     */
	    public static TallevioFragment newInstance(String message) {
	        TallevioFragment f = new TallevioFragment();
	        Bundle bundle = new Bundle(1);
	        bundle.putString(EXTRA_MESSAGE, message);
	        f.setArguments(bundle);
	        return f;
	    }

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    	this.inflater=inflater;     
	    	//Get the view of the Layout                
	    	page = this.inflater.inflate(R.layout.row_image, container, false);
	    	//Image Object creation 
	    	 image=(TouchImageView)page.findViewById(R.id.img);     
	    	 //get position
	    	 String message = getArguments().getString(EXTRA_MESSAGE);                
	    	 // parseInt sits outside the try, so a non-numeric argument throws
	    	 // NumberFormatException from onCreateView.
	    	 position=Integer.parseInt(message);               
	    	 // An index outside the photo list, or any other failure while setting the bitmap, is
	    	 // caught and printed, and the page is returned without an image.
	    	 try                {                    
	    		 //Set the image to the image object                    
	    		 image.setImageBitmap(StaticDataClass.productPhotoListDetails.get(position));                    
	    		 }                
	    	 catch(Exception e)               
	    	 {              
	    		 e.printStackTrace();                
	    		 }                
	    	 return page;     
	    }

}
