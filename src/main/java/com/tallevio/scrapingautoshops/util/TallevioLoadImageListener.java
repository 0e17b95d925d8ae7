/*
 * Lets a click open the system picker for images, started for a result with REQUEST_PICK_IMAGE.
 * The activity's own onActivityResult has to pass its arguments to the static onActivityResult
 * here. That method decodes the picked content into realImage.
 */
package com.tallevio.scrapingautoshops.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the system's image picker; onActivityResult then decodes the picked image into realImage.
 */
public class TallevioLoadImageListener implements View.OnClickListener {

    public static final int REQUEST_PICK_IMAGE = 7;
    // The last picked image, or null when nothing was picked.
    public static Bitmap realImage;

    @Override
    public void onClick(View view) {
        // The view's context must be an Activity, or this cast throws ClassCastException.
        firstWay((Activity) view.getContext());
    }

    public void firstWay(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) throws IOException {
        // Cleared first so that a cancelled pick or another request code leaves null, not an
        // earlier image.
        realImage = null;
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            InputStream input = ScrapingAutoShops.getAppContext().getContentResolver().openInputStream(data.getData());
            try {
                realImage = BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
            // decodeStream returns null for content it cannot decode as an image, and that case is
            // raised as IOException.
            if (realImage == null) {
                throw new IOException("Not an image: " + data.getData());
            }
        }
    }
}
