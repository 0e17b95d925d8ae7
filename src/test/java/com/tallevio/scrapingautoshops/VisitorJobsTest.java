package com.tallevio.scrapingautoshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevio.scrapingautoshops.util.StaticDataClass;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class VisitorJobsTest extends Harness {

    /** The shop names shown in the list's rows, in order. */
    static List<String> shopNames(LinearLayout dataLL) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < dataLL.getChildCount(); i++) {
            View row = dataLL.getChildAt(i);
            for (int id : new int[] {R.id.firstTV, R.id.secondTV}) {
                TextView name = (TextView) row.findViewById(id);
                if (name != null && ((View) name.getParent()).getVisibility() == View.VISIBLE) {
                    names.add(name.getText().toString());
                }
            }
        }
        return names;
    }

    @Test
    public void splashLoadsFontAndClientThenOpensTheShopList() {
        StaticDataClass.wsSoap = null;
        StaticDataClass.myTypeface_TheSans_Plain = null;
        long start = System.currentTimeMillis();
        launch(SplashScreenActivity.class, new Intent());
        assertNotNull(StaticDataClass.wsSoap);
        assertNotNull(StaticDataClass.myTypeface_TheSans_Plain);
        Intent next = nextStarted();
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(StoresCategoriesScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shopListShowsEightShopsAPageAndMoreLoadsTheNext() throws Exception {
        for (int i = 0; i < 9; i++) {
            activeShop(unique("Paged"), unique("paged") + "@shop.example", "secret");
        }
        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        LinearLayout dataLL = (LinearLayout) list.findViewById(R.id.dataLL);
        assertEquals(8, shopNames(dataLL).size());
        assertEquals(5, dataLL.getChildCount());
        View more = dataLL.getChildAt(4).findViewById(R.id.moreBtn);
        more.performClick();
        waitForProgress();
        assertTrue(shopNames(dataLL).size() > 8);
    }
}
