package com.tallevio.scrapingautoshops.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageServices {

    /**
     * Puts the bitmap into the activity's ImageView with that id.
     */
    public static void addImageToImageView(Activity activity, Bitmap bitmap, int viewId) {
        ((ImageView) activity.findViewById(viewId)).setImageBitmap(bitmap);
    }
}
