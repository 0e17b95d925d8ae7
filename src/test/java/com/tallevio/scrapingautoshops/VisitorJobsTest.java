/*
 * Drives the screens a visitor uses under Robolectric. Each test makes its own shops with unique
 * names, then launches a screen and waits for its service calls. It covers the splash screen, the
 * paged shop list with text search and the brand, type and model filter, and the shop detail with
 * its product pages, contacts and map. It also covers the product detail with its photo pager and
 * full-screen viewer, and the contact form. Helpers build a shop with an owner's details and
 * photo-bearing products, find and open it from the list, and read the names shown in the list's
 * two-cell rows.
 */
package com.tallevio.scrapingautoshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.tallevio.scrapingautoshops.generated.UpdateStore;
import com.tallevio.scrapingautoshops.imageview.SingleTouchImageViewActivity;
import com.tallevio.scrapingautoshops.imageview.TouchImageView;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VisitorJobsTest extends Harness {

    /** The shop names shown in the list's rows, in order. */
    static List<String> shopNames(LinearLayout dataLL) {
        // Each row holds up to two cells, firstTV and secondTV. A cell counts only when its parent
        // is visible, so the hidden second cell of a one-shop row is skipped, and rows with no
        // visible cell, like the More row, add nothing.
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
        // Clearing the client and the typeface first means the asserts below pass only if the
        // splash screen creates both.
        StaticDataClass.wsSoap = null;
        StaticDataClass.myTypeface_TheSans_Plain = null;
        long start = System.currentTimeMillis();
        launch(SplashScreenActivity.class, new Intent());
        assertNotNull(StaticDataClass.wsSoap);
        assertNotNull(StaticDataClass.myTypeface_TheSans_Plain);
        Intent next = nextStarted();
        // The shop list is started no sooner than 2000 ms after launch, so the splash stays up at
        // least that long.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(StoresCategoriesScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shopListShowsEightShopsAPageAndMoreLoadsTheNext() throws Exception {
        // Nine shops are more than one page of eight. The first page shows 8 names in 4 rows, plus
        // the More row at index 4.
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
        // Other shops can also be in the list, so the check is only that page 2 added names, not
        // an exact count.
        assertTrue(shopNames(dataLL).size() > 8);
    }

    @SuppressWarnings("unchecked")
    private static Spinner choose(Spinner spinner, String item) {
        // Spinner items arrive after launch, so this waits until the item is in the adapter.
        // Settling before the selection lets the adapter attach, and settling after it lets the
        // selection listener run and start its load.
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

        // An empty search field is refused with the empty_field toast.
        click(list, R.id.searchBtn);
        assertEquals(app.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());

        type(list.getWindow().getDecorView(), R.id.searchED, name);
        click(list, R.id.searchBtn);
        waitForProgress();
        assertEquals(List.of(name), shopNames(dataLL));

        EditText searchED = (EditText) list.findViewById(R.id.searchED);
        // The lower-cased name, submitted with the Enter key, finds the same shop: matching
        // ignores case, and Enter searches like the button.
        searchED.setText(name.toLowerCase());
        searchED.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForProgress();
        assertEquals(List.of(name), shopNames(dataLL));

        // A city or a governorate finds the shops there (the service's listed shops).
        type(list.getWindow().getDecorView(), R.id.searchED, "Ashford");
        // Ashford matches one of the listed shops, and the lower-case northvale below matches two,
        // in the order asserted.
        click(list, R.id.searchBtn);
        waitForProgress();
        assertEquals(List.of("Redline Spares"), shopNames(dataLL));
        dataLL.getChildAt(0).findViewById(R.id.firstStoreRL).performClick();
        Activity detail = launchStarted();
        // The shop opened from that result shows Ashford as its city.
        waitUntil(() -> "Ashford".equals(text(detail, R.id.storesCityTV)));
        type(list.getWindow().getDecorView(), R.id.searchED, "northvale");
        click(list, R.id.searchBtn);
        waitForProgress();
        assertEquals(List.of("Gearbox Corner", "Redline Spares"), shopNames(dataLL));

        // The first Back clears the search and reloads the full list instead of leaving; only the
        // second Back finishes the screen.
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
        // Nine sellers each get a Roof rack product, one more than a page. Then a shop with no
        // products is added, which the filter must drop.
        List<String> sellers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String email = unique("trail") + "@shop.example";
            sellers.add(unique("Trailxl"));
            activeShop(sellers.get(i), email, "secret");
            addProduct(email, "secret", "Roof rack", 9, 6, "");
        }
        String idle = unique("Noproducts");
        activeShop(idle, unique("none") + "@shop.example", "secret");

        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        // Row 4 of the first page of eight is the More row.
        LinearLayout dataLL = (LinearLayout) list.findViewById(R.id.dataLL);
        // More before the filter: the filtered list starts again at page 1, and its More at page 2.
        dataLL.getChildAt(4).findViewById(R.id.moreBtn).performClick();
        waitForProgress();
        Spinner brand = (Spinner) list.findViewById(R.id.marqueSpinner);
        choose(brand, "Corvan");
        choose((Spinner) list.findViewById(R.id.typeSpinner), "Crossover");
        choose((Spinner) list.findViewById(R.id.modelSpinner), "Corvan Trail XL");
        // The filtered load has arrived once the product-less shop has left the list; its first
        // page then holds 8 names.
        waitUntil(() -> !shopNames(dataLL).contains(idle));
        waitForProgress();
        assertEquals(8, shopNames(dataLL).size());
        dataLL.getChildAt(4).findViewById(R.id.moreBtn).performClick();
        waitForProgress();
        // After More, each seller appears exactly once, so page 2 neither repeats page 1 nor skips
        // a seller.
        for (String seller : sellers) {
            assertEquals(1, Collections.frequency(shopNames(dataLL), seller));
        }

        // No shop sells a hatchback; the Brand placeholder then brings all shops back.
        choose(brand, "Aurex");
        choose((Spinner) list.findViewById(R.id.typeSpinner), "Hatchback");
        waitUntil(() -> shopNames(dataLL).isEmpty());
        // The shown dialogs are counted before the placeholder is chosen, and compared once the
        // list is back to 8.
        int waits = ShadowDialog.getShownDialogs().size();
        choose(brand, app.getString(R.string.marque));
        waitUntil(() -> shopNames(dataLL).size() == 8);
        // The placeholder's selection, which the host reports twice, loads the list once.
        settle();
        assertEquals(waits + 1, ShadowDialog.getShownDialogs().size());
    }

    /** A shop with a phone, a position and a Twitter link, made as its owner saves it. */
    private static String[] shopWithProducts(String name, String... products) throws Exception {
        // The shop is made active, then updated as its owner with a description, a mobile number,
        // a Twitter link and the position 24.7, 46.6. The detail, contact and map tests check
        // these values.
        String email = unique("detail") + "@shop.example";
        activeShop(name, email, "secret");
        UpdateStore update = new UpdateStore();
        update.email = email;
        update.password = "secret";
        update.name = name;
        update.photo = "";
        update.descriptionText = "Parts for every car";
        update.mobilePhone = "0551234567";
        update.twitterLink = "https://twitter.example/" + name;
        update.latitude = "24.7";
        update.longitude = "46.6";
        StaticDataClass.wsSoap.UpdateStore(update);
        for (String product : products) {
            // Each product gets three solid photos, red, green and blue, joined into one string
            // with the _&@#$ separator; the product pager later shows them as three pages.
            addProduct(email, "secret", product, 1, 1, photo(Color.RED) + "_&@#$" + photo(Color.GREEN) + "_&@#$" + photo(Color.BLUE));
        }
        // Only the owner's e-mail is returned, as the array's one element.
        return new String[] {email};
    }

    /** Finds the shop by name in the shop list and taps it, as a visitor does. */
    private DetailStoresScreenActivity openShop(String name) throws Exception {
        // Searching by the unique name puts the shop in the first cell of the first row. Waiting
        // for its name in storesNameTV means the detail screen has loaded before it is returned.
        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        type(list.getWindow().getDecorView(), R.id.searchED, name);
        click(list, R.id.searchBtn);
        waitForProgress();
        LinearLayout dataLL = (LinearLayout) list.findViewById(R.id.dataLL);
        dataLL.getChildAt(0).findViewById(R.id.firstStoreRL).performClick();
        DetailStoresScreenActivity detail = (DetailStoresScreenActivity) launchStarted();
        TextView nameTV = (TextView) detail.findViewById(R.id.storesNameTV);
        waitUntil(() -> name.equals(nameTV.getText().toString()));
        return detail;
    }

    /**
     * The id must name a TextView on that screen, or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void shopDetailShowsTheShopAndItsProductsFourAPageAndSearchesThem() throws Exception {
        String name = unique("Detail");
        shopWithProducts(name, "Brake pad", "Oil filter", "Air filter", "Spark plug", "Wiper blade");
        DetailStoresScreenActivity detail = openShop(name);
        // The fax was never set, so it shows the not_defined text.
        assertEquals("Parts for every car", text(detail, R.id.descriptionTextTv));
        assertEquals("0551234567", text(detail, R.id.telTextBt));
        assertEquals(app.getString(R.string.not_defined), text(detail, R.id.faxTextBt));
        LinearLayout dataLL = (LinearLayout) detail.findViewById(R.id.dataLL);
        // Five products at four a page give two rows of two, plus the More row: 3 children.
        waitUntil(() -> dataLL.getChildCount() == 3);
        // More loads the fifth product, Brake pad, into a new third row. With no further page the
        // More row goes, so the count stays 3.
        dataLL.getChildAt(2).findViewById(R.id.moreBtn).performClick();
        waitForProgress();
        assertEquals(3, dataLL.getChildCount());
        assertEquals("Brake pad", ((TextView) dataLL.getChildAt(2).findViewById(R.id.firstNameProductTV)).getText().toString());

        // Searching for filter matches two products, shown in one row: Air filter, then Oil
        // filter.
        type(detail.getWindow().getDecorView(), R.id.searchED, "filter");
        click(detail, R.id.searchBtn);
        waitUntil(() -> dataLL.getChildCount() == 1);
        assertEquals("Air filter", ((TextView) dataLL.getChildAt(0).findViewById(R.id.firstNameProductTV)).getText().toString());
        assertEquals("Oil filter", ((TextView) dataLL.getChildAt(0).findViewById(R.id.secondNameProductTV)).getText().toString());
        // Back clears the search and restores the unfiltered three rows without leaving the
        // screen.
        detail.onBackPressed();
        waitUntil(() -> dataLL.getChildCount() == 3);
        assertEquals("", text(detail, R.id.searchED));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void shopContactsMailDialAndOpenLinksOrSayNotDefined() throws Exception {
        String name = unique("Contact");
        String email = shopWithProducts(name)[0];
        DetailStoresScreenActivity detail = openShop(name);
        // The shop has no products, so the screen shows the no_product toast.
        waitUntil(() -> app.getString(R.string.no_product).equals(ShadowToast.getTextOfLatestToast()));
        // The e-mail button starts a chooser wrapping a mail intent addressed to the owner's
        // e-mail.
        click(detail, R.id.emailTextBt);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(email, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        TelephonyManager phone = (TelephonyManager) detail.getSystemService(Context.TELEPHONY_SERVICE);
        // With no telephony the call button only shows the no_telepony_available toast. With GSM
        // it starts ACTION_DIAL on the shown mobile number.
        shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        click(detail, R.id.telTextBt);
        assertEquals(app.getString(R.string.no_telepony_available), ShadowToast.getTextOfLatestToast());
        // A phone whose SIM does not tell its own number still dials.
        shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        click(detail, R.id.telTextBt);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0551234567", dial.getDataString());

        click(detail, R.id.twitterTextBt);
        assertEquals("https://twitter.example/" + name, nextStarted().getDataString());
        // No app opens an empty link.
        shadowOf(app).checkActivities(true);
        click(detail, R.id.facebookTextBt);
        assertEquals(app.getString(R.string.not_defined), ShadowToast.getTextOfLatestToast());
        click(detail, R.id.instagramTextBt);
        assertEquals(app.getString(R.string.not_defined), ShadowToast.getTextOfLatestToast());

        // With only a home number, the call dials the number the phone button shows.
        shadowOf(app).checkActivities(false);
        // The mobile number is cleared and only a home number is set. The reopened shop dials it
        // exactly as shown, plus sign and spaces included.
        UpdateStore homeOnly = new UpdateStore();
        homeOnly.email = email;
        homeOnly.password = "secret";
        homeOnly.name = name;
        homeOnly.photo = "";
        homeOnly.mobilePhone = "";
        homeOnly.homePhone = "+216 71 444 555";
        StaticDataClass.wsSoap.UpdateStore(homeOnly);
        detail = openShop(name);
        assertEquals("+216 71 444 555", text(detail, R.id.telTextBt));
        click(detail, R.id.telTextBt);
        assertEquals("tel:+216 71 444 555", nextStarted().getDataString());
    }

    @Test
    public void tappingTheShopsMapOpensTheMapScreenAtTheShop() throws Exception {
        String name = unique("Mapped");
        shopWithProducts(name);
        DetailStoresScreenActivity detail = openShop(name);
        // The map is a fragment on the detail screen; tapping its view starts MapScreenActivity.
        detail.getFragmentManager().findFragmentById(R.id.mapIV).getView().performClick();
        MapScreenActivity map = (MapScreenActivity) launchStarted();
        // getMapAsync hands the map to a callback, so a one-element array carries it out of the
        // lambda for the wait below.
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> shown[0] = m);
        waitUntil(() -> shown[0] != null);
        // The camera target is the shop's saved latitude 24.7 and longitude 46.6.
        assertEquals(24.7, shown[0].getCameraPosition().target.latitude, 1e-9);
        assertEquals(46.6, shown[0].getCameraPosition().target.longitude, 1e-9);
        click(map, R.id.backBtn);
        assertTrue(map.isFinishing());
    }

    /** Opens the product in the second cell of the shop's first row. */
    private DetailProductScreenActivity openSecondProduct(String shop) throws Exception {
        shopWithProducts(shop, "Headlight", "Tail light");
        DetailStoresScreenActivity detail = openShop(shop);
        LinearLayout dataLL = (LinearLayout) detail.findViewById(R.id.dataLL);
        // Two products fill a single row, so the second cell holds the row's other product.
        waitUntil(() -> dataLL.getChildCount() == 1);
        dataLL.getChildAt(0).findViewById(R.id.secondStoreRL).performClick();
        DetailProductScreenActivity product = (DetailProductScreenActivity) launchStarted();
        ViewPager pager = (ViewPager) product.findViewById(R.id.pager);
        // The pager is ready once its adapter has the product's three photos.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        return product;
    }

    @Test
    public void productDetailShowsItsPhotosAndCopiesSharesAndCalls() throws Exception {
        String shop = unique("Lights");
        DetailProductScreenActivity product = openSecondProduct(shop);
        // The second cell holds Headlight. Its brand, type and model are the ones it was added
        // with.
        assertEquals("Headlight", text(product, R.id.storesNameTV));
        assertEquals("Aurex", text(product, R.id.marqueTV));
        assertEquals("Sedan", text(product, R.id.typeTV));
        assertEquals("Aurex S1", text(product, R.id.modelTV));

        ViewPager pager = (ViewPager) product.findViewById(R.id.pager);
        // The pager wraps: two moves right reach page 2, a third returns to 0, and a move left
        // from 0 goes to 2.
        click(product, R.id.slideRightBtn);
        click(product, R.id.slideRightBtn);
        assertEquals(2, pager.getCurrentItem());
        click(product, R.id.slideRightBtn);
        assertEquals(0, pager.getCurrentItem());
        click(product, R.id.slideLeftBtn);
        assertEquals(2, pager.getCurrentItem());

        // Copy puts text naming the product and the shop on the clipboard. E-mail sharing wraps a
        // mail intent whose text names the product.
        click(product, R.id.copyBtn);
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertTrue(copied.contains("Headlight") && copied.contains(shop));
        click(product, R.id.shareEmailBtn);
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Headlight"));

        // Call dials the shop's mobile number set in shopWithProducts.
        click(product, R.id.callBtn);
        assertEquals("tel:0551234567", nextStarted().getDataString());
    }

    @Test
    public void tappingAPhotoOpensTheFullScreenViewerOnThatPhoto() throws Exception {
        DetailProductScreenActivity product = openSecondProduct(unique("Viewer"));
        ViewPager pager = (ViewPager) product.findViewById(R.id.pager);
        // The page is found by bitmap identity with the second entry of
        // StaticDataClass.productPhotoListDetails, since a ViewPager's child order need not follow
        // its page order.
        Bitmap second = StaticDataClass.productPhotoListDetails.get(1);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = (ImageView) pager.getChildAt(i).findViewById(R.id.image);
            if (((BitmapDrawable) image.getDrawable()).getBitmap() == second) {
                page = pager.getChildAt(i);
            }
        }
        page.performClick();
        // The viewer opens with all three photos, on index 1, the photo that was tapped.
        SingleTouchImageViewActivity viewer = (SingleTouchImageViewActivity) launchStarted();
        ViewPager pages = (ViewPager) viewer.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        // Running the pending main-thread work lets the page-1 fragment create its view before it
        // is read.
        idle();
        TouchImageView shown = (TouchImageView) ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.img);
        // The viewer shows the very same Bitmap object, not just an equal one.
        assertEquals(second, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void contactUsChecksTheFormSendsTheMailAndGoesBack() throws Exception {
        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        click(list, R.id.contactUsBtn);
        ContacUsScreenActivity contact = (ContacUsScreenActivity) launchStarted();
        // An empty form is refused with empty_field. Once name, subject and text are filled, Send
        // starts a chooser whose mail carries the subject and the text.
        click(contact, R.id.sendBT);
        assertEquals(app.getString(R.string.empty_field), ShadowToast.getTextOfLatestToast());
        View screen = contact.getWindow().getDecorView();
        type(screen, R.id.userNameED, "Sam");
        type(screen, R.id.subjectED, "Opening hours");
        type(screen, R.id.textED, "When do you open?");
        click(contact, R.id.sendBT);
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Opening hours", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("When do you open?"));
        // Back finishes the contact screen.
        click(contact, R.id.backBtn);
        assertTrue(contact.isFinishing());
    }
}
