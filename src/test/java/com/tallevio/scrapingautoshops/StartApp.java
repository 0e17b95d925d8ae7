package com.tallevio.scrapingautoshops;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host, against the web service already running (README):
 * the splash screen as Android launches it, then the shop list it opens, whose rows it prints.
 * Not part of the test suite: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Harness.launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        Harness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StoresCategoriesScreenActivity list = Harness.launch(StoresCategoriesScreenActivity.class, next);
        Harness.waitForProgress();
        LinearLayout dataLL = (LinearLayout) list.findViewById(R.id.dataLL);
        System.out.println("Shop list (" + dataLL.getChildCount() + " rows):");
        for (int i = 0; i < dataLL.getChildCount(); i++) {
            StringBuilder row = new StringBuilder("  ");
            for (int id : new int[] {R.id.firstTV, R.id.secondTV, R.id.moreBtn}) {
                TextView text = (TextView) dataLL.getChildAt(i).findViewById(id);
                if (text != null && ((View) text.getParent()).getVisibility() == View.VISIBLE) {
                    row.append("[").append(text.getText()).append("] ");
                }
            }
            System.out.println(row);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
