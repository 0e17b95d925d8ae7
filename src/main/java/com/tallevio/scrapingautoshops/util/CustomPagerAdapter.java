/*
 * Supplies gallery pages for a ViewPager, each showing one bitmap from a list in a fixed-size row.
 * instantiateItem inflates and sizes a row, binds the bitmap and a tap handler that opens
 * SingleTouchImageViewActivity at that page's index, and adds the row to the container;
 * destroyItem removes it again.
 */
package com.tallevio.scrapingautoshops.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.imageview.SingleTouchImageViewActivity;

import java.util.List;

public class CustomPagerAdapter  extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    private List<Bitmap> productPhotoList;

    /**
     * Uses the shared static photo list, the same list the full-screen viewer builds its pages
     * from, so a tapped index matches a viewer page.
     */
    public CustomPagerAdapter(Context context){
        mContext = context;
        productPhotoList = StaticDataClass.productPhotoListDetails;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * The tap index still points into the shared static list the viewer reads, so this list needs
     * the same photos in the same order for taps to open the right page.
     */
    public CustomPagerAdapter(Context context, List<Bitmap> productPhotoList){
        this.productPhotoList = productPhotoList;
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return productPhotoList.size();
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged
        // instead of keeping old ones.
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast works because instantiateItem returns the inflated row root, so the root of
        // row_gallery has to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.row_gallery, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);

        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The fixed 720 by 300 size is then rescaled with the rest of the row by
        // scaleViewAndChildren below.
        rowParams.width = 720;
        rowParams.height = 300;
        itemView.setLayoutParams(rowParams);

        final Bitmap thumbImage = productPhotoList.get(position);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The viewer starts at the tapped photo.
                    Intent i = new Intent(mContext, SingleTouchImageViewActivity.class);
                    // Sent as a string because the viewer reads it with getStringExtra and parses
                    // it back to an int.
                    i.putExtra("position", "" + position);
                    mContext.startActivity(i);
                } catch (Exception e) {
                    Log.d("SingleTouchImageViewPassBitmapActivity", "" + e);
                }

            }
        });

        imageView.setImageBitmap(thumbImage);

        StaticDataClass.scaleViewAndChildren(itemView, StaticDataClass.scaleFactor);
        container.addView(itemView);

        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
