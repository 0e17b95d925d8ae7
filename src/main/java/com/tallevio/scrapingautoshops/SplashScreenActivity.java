/*
 * Shows a splash layout, runs StaticDataClass.initFont and initWsSoap, and after about two seconds
 * opens the store categories screen and finishes itself. The delay runs on a background thread
 * started at the first window focus change, after the layout has been scaled, and the
 * scalingComplete flag ensures that only one such thread is started.
 */
package com.tallevio.scrapingautoshops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tallevio.scrapingautoshops.util.StaticDataClass;

public class SplashScreenActivity extends Activity {
    private boolean scalingComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar; the system shows it again on the first user touch.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_splash_screen);
        StaticDataClass.initFont(this);
        StaticDataClass.initWsSoap();

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!scalingComplete) {
            StaticDataClass.setScaleFactor(findViewById(R.id.contents),findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents),findViewById(R.id.container));
            scalingComplete = true;
            new IntentLauncher().start();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        return super.onCreateView(name, context, attrs);
    }

    private class IntentLauncher extends Thread {
        @Override
        public void run() {
            try {
                //Sleeping
                Thread.sleep(2 * 1000);
            } catch (Exception e) {
                // An interrupted sleep is only logged, and the launch then goes ahead early;
                // String.valueOf covers a null message.
                Log.e("Error Sleeping", String.valueOf(e.getMessage()));
            }

            // A splash screen the user has left opens nothing.
            if (SplashScreenActivity.this.isFinishing())
                return;
            //Start main activity
            Intent intent = new Intent(SplashScreenActivity.this, StoresCategoriesScreenActivity.class);
            startActivity(intent);
            // Finishing the splash removes it from the back stack, so Back from the next screen
            // does not return here.
            SplashScreenActivity.this.finish();
        }
    }
}
