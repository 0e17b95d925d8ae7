package com.tallevio.scrapingautoshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevio.scrapingautoshops.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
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

    @SuppressWarnings("unchecked")
    private static Spinner choose(Spinner spinner, String item) {
        waitUntil(() -> spinner.getAdapter() != null && ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(item) >= 0);
        settle();
        int position = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(item);
        spinner.setSelection(position);
        settle();
        return spinner;
    }

    @Test
    public void searchByTextShowsTheMatchingShopAndBackClearsTheSearch() throws Exception {
        String name = unique("Findme");
        activeShop(name, unique("find") + "@shop.example", "secret");
        activeShop(unique("Other"), unique("other") + "@shop.example", "secret");
        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        LinearLayout dataLL = (LinearLayout) list.findViewById(R.id.dataLL);

        click(list, R.id.searchBtn);
        assertEquals(app.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());

        type(list.getWindow().getDecorView(), R.id.searchED, name);
        click(list, R.id.searchBtn);
        waitForProgress();
        assertEquals(List.of(name), shopNames(dataLL));

        EditText searchED = (EditText) list.findViewById(R.id.searchED);
        searchED.setText(name.toLowerCase());
        searchED.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForProgress();
        assertEquals(List.of(name), shopNames(dataLL));

        list.onBackPressed();
        waitForProgress();
        assertEquals("", searchED.getText().toString());
        assertTrue(shopNames(dataLL).size() > 1);
        assertFalse(list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void brandTypeModelFilterListsOnlyShopsWithSuchAProduct() throws Exception {
        String seller = unique("Trailxl");
        String email = unique("trail") + "@shop.example";
        activeShop(seller, email, "secret");
        addProduct(email, "secret", "Roof rack", 9, 6, "");
        String idle = unique("Noproducts");
        activeShop(idle, unique("none") + "@shop.example", "secret");

        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        LinearLayout dataLL = (LinearLayout) list.findViewById(R.id.dataLL);
        choose((Spinner) list.findViewById(R.id.marqueSpinner), "Corvan");
        choose((Spinner) list.findViewById(R.id.typeSpinner), "Crossover");
        choose((Spinner) list.findViewById(R.id.modelSpinner), "Corvan Trail XL");
        waitUntil(() -> !shopNames(dataLL).contains(idle));
        waitForProgress();
        assertEquals(1, Collections.frequency(shopNames(dataLL), seller));
    }
}
