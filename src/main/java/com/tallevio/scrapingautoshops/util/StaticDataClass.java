package com.tallevio.scrapingautoshops.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.tallevio.scrapingautoshops.R;
import com.tallevio.scrapingautoshops.generated.ScrapingAutoShopsSoap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Data and helpers shared by every screen: the saved login, the app font, the web service client,
 * the wait dialog, the scaling of the 720x1280 px layouts and the product photos.
 */
public class StaticDataClass {

    // Keys of the saved login
    public static final String TAG_EMAIL = "email";
    public static final String TAG_PASSWORD = "password";
    public static final String TAG_STORE_ID = "store_id";
    // "", "login_only" or "login_and_activated"
    public static final String TAG_STATE_ENTER = "state_enter";

    private static final String PREFERENCES_NAME = "ScrapingAutoShops";

    public static Typeface myTypeface_TheSans_Plain;
    public static ScrapingAutoShopsSoap wsSoap;
    public static Dialog mProgressDialog;
    public static float scaleFactor = 1f;
    public static List<Bitmap> productPhotoListDetails = new ArrayList<Bitmap>();

    // Views already scaled, so a list scaled again after new rows only scales the new rows.
    private static final Set<View> scaledViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private static SharedPreferences getSharedPreferences() {
        return ScrapingAutoShops.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key never saved reads as "", the same as a cleared one.
     */
    public static String getFromSharedPreferences(String key) {
        return getSharedPreferences().getString(key, "");
    }

    public static void saveToSharedPreferences(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static void clearSharedPreference() {
        getSharedPreferences().edit().clear().apply();
    }

    public static void initFont(Context context) {
        myTypeface_TheSans_Plain = Typeface.createFromAsset(context.getAssets(), "fonts/TheSans-Plain.ttf");
    }

    /**
     * The service address is the ws_address setting.
     */
    public static void initWsSoap() {
        wsSoap = new ScrapingAutoShopsSoap();
        wsSoap.Address = ScrapingAutoShops.getAppContext().getString(R.string.ws_address);
    }

    /**
     * Shows the wait dialog; the screens dismiss it in their callbacks.
     */
    public static void initProgressDialog(Activity activity, Context context) {
        mProgressDialog = new Dialog(activity);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setCancelable(false);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setContentView(R.layout.progress_dialog);
        TextView message = (TextView) mProgressDialog.findViewById(R.id.tv);
        message.setTypeface(myTypeface_TheSans_Plain);
        mProgressDialog.show();
    }

    /**
     * The factor that fits the contents into the container, keeping their proportions.
     */
    public static void setScaleFactor(View contents, View container) {
        scaleFactor = Math.min((float) container.getWidth() / contents.getWidth(),
                (float) container.getHeight() / contents.getHeight());
    }

    /**
     * Scales the contents by scaleFactor and centres them in the container.
     */
    public static void scaleContents(View contents, View container) {
        int width = contents.getWidth();
        int height = contents.getHeight();
        scaleViewAndChildren(contents, scaleFactor);
        ViewGroup.LayoutParams params = contents.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = Math.round((container.getWidth() - width * scaleFactor) / 2);
            ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round((container.getHeight() - height * scaleFactor) / 2);
        }
        contents.setLayoutParams(params);
    }

    /**
     * Scales the view and all its children once: fixed sizes, margins, paddings and text sizes.
     */
    public static void scaleViewAndChildren(View root, float scale) {
        if (root == null) {
            return;
        }
        if (scaledViews.add(root)) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (params != null) {
                if (params.width > 0) {
                    params.width = Math.round(params.width * scale);
                }
                if (params.height > 0) {
                    params.height = Math.round(params.height * scale);
                }
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                    margins.setMargins(Math.round(margins.leftMargin * scale), Math.round(margins.topMargin * scale),
                            Math.round(margins.rightMargin * scale), Math.round(margins.bottomMargin * scale));
                }
                root.setLayoutParams(params);
            }
            root.setPadding(Math.round(root.getPaddingLeft() * scale), Math.round(root.getPaddingTop() * scale),
                    Math.round(root.getPaddingRight() * scale), Math.round(root.getPaddingBottom() * scale));
            if (root instanceof TextView) {
                TextView text = (TextView) root;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleViewAndChildren(group.getChildAt(i), scale);
            }
        }
    }

    public static boolean validate(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The bitmap as PNG bytes in Base64 text, as the web service takes photos.
     */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
