/*
 * ArrayAdapter for spinners that takes the row views ArrayAdapter builds from the layout and sets
 * the app font on them. This applies to both the closed spinner and its drop-down list.
 */
package com.tallevio.scrapingautoshops.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter that shows its items, and its drop-down items, in the app font.
 */
public class TallevioSpinnerAdapter extends ArrayAdapter<String> {

    public TallevioSpinnerAdapter(Context context, int layoutId, List<String> list) {
        super(context, layoutId, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter built from a layout id alone needs that layout's root to be a TextView,
        // which this cast also relies on.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
        return view;
    }
}
