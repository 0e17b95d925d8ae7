/*
 * Shows a swipeable set of pages, one per photo in the shared static photo list, opening at the
 * index passed in the "position" extra. onCreate reads that index, builds every fragment up front
 * and hands the list to the inner adapter, which serves them by position.
 */
package com.tallevio.scrapingautoshops.imageview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.util.StaticDataClass;
import com.tallevio.scrapingautoshops.util.TallevioFragment;

import java.util.ArrayList;
import java.util.List;

public class SingleTouchImageViewActivity extends FragmentActivity{

    private ViewPager pager;
    private TallevioPageAdapter adapter;
    private List<TallevioFragment> fragments;
    /**
     * Stays 0 when the extra is missing or not a number, because the parse failure is swallowed.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_touch_image_view);

        pager = (ViewPager) findViewById(R.id.viewpager);
        try{
            position = Integer.parseInt(getIntent().getStringExtra("position"));
        }catch (Exception e){ }

        this.fragments = getFragments();
        this.adapter = new TallevioPageAdapter(getSupportFragmentManager(),fragments);

        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
    }

    /**
     * Each fragment gets its index as text, so the third photo gets "2"; a null list gives no
     * pages.
     */
    private List<TallevioFragment> getFragments(){
        List<TallevioFragment> fList=new ArrayList<TallevioFragment>();

        if(StaticDataClass.productPhotoListDetails!=null){
            for(int i=0;i< StaticDataClass.productPhotoListDetails.size();i++){
                fList.add(TallevioFragment.newInstance(""+i));
            }
        }
        return fList;
    }

    public class TallevioPageAdapter extends FragmentStatePagerAdapter {

        private List<TallevioFragment> fragments;

        public TallevioPageAdapter(FragmentManager fm, List<TallevioFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public TallevioFragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount(){
            return this.fragments.size();
        }
    }
}
