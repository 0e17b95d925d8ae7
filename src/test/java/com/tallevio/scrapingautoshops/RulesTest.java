/*
 * Checks rules the screens share by driving them under the harness. The saved login state in
 * shared preferences decides what a login view opens. StaticDataClass.validate accepts only whole
 * e-mail addresses, and the scaling helpers fit and centre a view. An empty next page removes the
 * More row. Unknown ids, an unknown e-mail or a failing service address end in each screen's error
 * toast. Shops are made with unique names, and searches use those names to pick them out of the
 * list.
 */
package com.tallevio.scrapingautoshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tallevio.scrapingautoshops.dialog.DialogActivateAccount;
import com.tallevio.scrapingautoshops.dialog.DialogLoIn;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the screens rest on: saved-login states, e-mail check, scaling, paging and error replies. */
public class RulesTest extends Harness {

    /** What loginAction does for each saved state, from the shop list and from a shop. */
    private void checkLoginStates(Activity screen, int loginView) {
        // With the state set to login_and_activated, the view starts MyStoresScreenActivity
        // directly.
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "login_and_activated");
        click(screen, loginView);
        assertEquals(MyStoresScreenActivity.class.getName(), nextStarted().getComponent().getClassName());

        // login_only shows the activation dialog and clears the saved state to an empty string, so
        // the next click below runs with no saved state.
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_STATE_ENTER, "login_only");
        click(screen, loginView);
        assertTrue(latestDialog() instanceof DialogActivateAccount);
        assertTrue(latestDialog().isShowing());
        assertEquals("", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER));
        latestDialog().dismiss();

        // This click depends on the state cleared above: with no saved state, the login dialog
        // opens instead.
        click(screen, loginView);
        assertTrue(latestDialog() instanceof DialogLoIn);
        assertTrue(latestDialog().isShowing());
        latestDialog().dismiss();
    }

    @Test
    public void savedLoginStateDecidesWhatTheLoginButtonDoes() throws Exception {
        // The shop list hides its loginBtn; myStoreTV is the view whose clicks are checked here.
        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        assertEquals(View.INVISIBLE, list.findViewById(R.id.loginBtn).getVisibility());
        checkLoginStates(list, R.id.myStoreTV);

        // A unique shop is made, found by search and opened from the first cell of the first row.
        // Waiting for its name on the shop screen means it has loaded before the same three states
        // are checked from myShopBtn.
        String name = unique("States");
        activeShop(name, unique("states") + "@shop.example", "secret");
        type(list.getWindow().getDecorView(), R.id.searchED, name);
        click(list, R.id.searchBtn);
        waitForProgress();
        ((LinearLayout) list.findViewById(R.id.dataLL)).getChildAt(0).findViewById(R.id.firstStoreRL).performClick();
        Activity shop = launchStarted();
        waitUntil(() -> name.equals(((TextView) shop.findViewById(R.id.storesNameTV)).getText().toString()));
        checkLoginStates(shop, R.id.myShopBtn);
    }

    @Test
    public void validateAcceptsOnlyWholeAddresses() {
        // Accepted: a plain address, and one with dots, a plus and a subdomain. Rejected: empty,
        // no at sign, no domain, no local part, and a space in the local part.
        assertTrue(StaticDataClass.validate("owner@shop.example"));
        assertTrue(StaticDataClass.validate("first.last+parts@mail.shop.example"));
        assertFalse(StaticDataClass.validate(""));
        assertFalse(StaticDataClass.validate("owner"));
        assertFalse(StaticDataClass.validate("owner@"));
        assertFalse(StaticDataClass.validate("@shop.example"));
        assertFalse(StaticDataClass.validate("owner shop@shop.example"));
    }

    @Test
    public void scalingFitsTheContentsOnceAndCentresThem() {
        // The contents are laid out at 720 by 1280 inside a container 360 wide and 1000 high, so
        // the fitting factor is 360 / 720 = 0.5.
        FrameLayout container = new FrameLayout(app);
        TextView contents = new TextView(app);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(720, 1280);
        params.topMargin = 100;
        container.addView(contents, params);
        contents.setPadding(40, 20, 40, 20);
        contents.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30);
        container.layout(0, 0, 360, 1000);
        contents.layout(0, 0, 720, 1280);

        // setScaleFactor only records the factor in StaticDataClass.scaleFactor; scaleContents
        // then applies it.
        StaticDataClass.setScaleFactor(contents, container);
        assertEquals(0.5f, StaticDataClass.scaleFactor, 1e-6);
        StaticDataClass.scaleContents(contents, container);
        ViewGroup.MarginLayoutParams scaled = (ViewGroup.MarginLayoutParams) contents.getLayoutParams();
        // Worked numbers: the size 720x1280 becomes 360x640. The side margin is (360 - 360) / 2 =
        // 0 and the top margin (1000 - 640) / 2 = 180, replacing the old 100. Padding 40/20 halves
        // to 20/10, and the text goes from 30 px to 15 px.
        assertEquals(360, scaled.width);
        assertEquals(640, scaled.height);
        assertEquals(0, scaled.leftMargin);
        assertEquals(180, scaled.topMargin);
        assertEquals(20, contents.getPaddingLeft());
        assertEquals(10, contents.getPaddingTop());
        assertEquals(15f, contents.getTextSize(), 1e-6);

        // Scaling the whole tree by 0.5 afterwards leaves the width and text size unchanged, so
        // contents already scaled are not halved a second time.
        StaticDataClass.scaleViewAndChildren(container, 0.5f);
        assertEquals(360, contents.getLayoutParams().width);
        assertEquals(15f, contents.getTextSize(), 1e-6);
    }

    @Test
    public void anEmptyNextPageSaysThereIsNoMore() throws Exception {
        // Eight matching shops fill exactly one page: 4 rows of two shops, plus a fifth row
        // holding the More button.
        String prefix = unique("Eight");
        for (int i = 0; i < 8; i++) {
            activeShop(prefix + " " + i, unique("eight") + "@shop.example", "secret");
        }
        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        type(list.getWindow().getDecorView(), R.id.searchED, prefix);
        click(list, R.id.searchBtn);
        waitForProgress();
        LinearLayout dataLL = (LinearLayout) list.findViewById(R.id.dataLL);
        assertEquals(5, dataLL.getChildCount());
        // More asks for page 2, which is empty for this prefix. The More row is removed, leaving 4
        // rows, and the no_data_more toast is shown.
        dataLL.getChildAt(4).findViewById(R.id.moreBtn).performClick();
        waitForProgress();
        assertEquals(4, dataLL.getChildCount());
        assertEquals(app.getString(R.string.no_data_more), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownShopOrProductSaysItCannotBeLoaded() {
        // Id 999999 goes in as the shop id under com.tallevio.store.id, then as the product id
        // under productId. Both screens answer with error_get_stores.
        launch(DetailStoresScreenActivity.class, new Intent().putExtra("com.tallevio.store.id", "999999"));
        waitForProgress();
        assertEquals(app.getString(R.string.error_get_stores), ShadowToast.getTextOfLatestToast());
        DetailProductScreenActivity product = launch(DetailProductScreenActivity.class, new Intent().putExtra("productId", "999999"));
        // Both toasts have the same text, so only the count of 2 tells the product screen's toast
        // from the shop screen's.
        waitUntil(() -> app.getString(R.string.error_get_stores).equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        // On failure the product name stays empty and the waiting dialog is closed.
        assertEquals("", ((TextView) product.findViewById(R.id.storesNameTV)).getText().toString());
        assertFalse(latestDialog().isShowing());

        // A saved e-mail the service does not know: the wait ends, and Back leaves.
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, unique("gone") + "@shop.example");
        // The screen loads by the saved e-mail. On error_get_store it also closes
        // StaticDataClass.mProgressDialog, so it is not left waiting.
        MyStoresScreenActivity my = launch(MyStoresScreenActivity.class, new Intent());
        waitUntil(() -> app.getString(R.string.error_get_store).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StaticDataClass.mProgressDialog.isShowing());
        click(my, R.id.backBtn);
        assertTrue(my.isFinishing());
    }

    @Test
    public void failedCallsReachTheScreensFailedCallbacks() {
        // Pointing the client at this local address makes the calls fail, which the screens report
        // as internet_connexion_problem.
        StaticDataClass.wsSoap.Address = "http://127.0.0.1:9/ScrapingAutoShops.asmx";
        launch(DetailProductScreenActivity.class, new Intent().putExtra("productId", "1"));
        waitUntil(() -> app.getString(R.string.internet_connexion_problem).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(latestDialog().isShowing());
        launch(AddOrUpdatePRoductScreenActivity.class, new Intent().putExtra("productId", "1"));
        // The edit screen's failed load is awaited by the total toast count reaching three, since
        // its text can match a toast already shown.
        waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertFalse(latestDialog().isShowing());
        StaticDataClass.initWsSoap();

        AddOrUpdatePRoductScreenActivity add = launch(AddOrUpdatePRoductScreenActivity.class, new Intent());
        Spinner brands = (Spinner) add.findViewById(R.id.marqueSpinner);
        // The brand spinner counts as filled once it holds more than its placeholder. The address
        // is broken only after that, so the call made by choosing a brand is the one that fails.
        waitUntil(() -> brands.getAdapter() != null && brands.getAdapter().getCount() > 1);
        settle();
        StaticDataClass.wsSoap.Address = "http://127.0.0.1:9/ScrapingAutoShops.asmx";
        brands.setSelection(1);
        waitUntil(() -> app.getString(R.string.internet_connexion_problem).equals(ShadowToast.getTextOfLatestToast()));

        // The client still points at the failing address, so this screen's load fails too. The
        // toast count is taken after it, so that only the password update's toast is counted.
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_EMAIL, "owner@shop.example");
        StaticDataClass.saveToSharedPreferences(StaticDataClass.TAG_PASSWORD, "secret");
        MyStoresScreenActivity my = launch(MyStoresScreenActivity.class, new Intent());
        waitForProgress();
        int toasts = ShadowToast.shownToastCount();
        click(my, R.id.updatePasswordBT);
        Dialog dialog = latestDialog();
        type(dialog, R.id.oldPasswordED, "secret");
        type(dialog, R.id.passwordED, "secret2");
        type(dialog, R.id.retypePasswordED, "secret2");
        click(dialog, R.id.loginBTN);
        waitForProgress();
        // The failed update adds exactly one toast, and the saved password stays secret rather
        // than secret2.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.internet_connexion_problem), ShadowToast.getTextOfLatestToast());
        assertEquals("secret", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD));
    }
}
