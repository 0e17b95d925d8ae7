/*
 * Robolectric tests that drive the shop-owner side of the app through its screens and dialogs,
 * then read the backing SOAP service through StaticDataClass.wsSoap to check what was stored. The
 * covered flows are logging in, registering, activating, mailing a forgotten password, editing the
 * shop, its photo and its map position, listing, adding and editing products, changing email or
 * password, and logging out. The form-check tests at the end confirm that each owner dialog
 * refuses bad input one field at a time, with the first failing check shown. Small step helpers
 * click or type and then wait for the app's progress indicator, so each assertion sees the
 * service's reply. Tests share state only through the service and the app's shared preferences
 * (TAG_STATE_ENTER, TAG_EMAIL, TAG_PASSWORD, TAG_STORE_ID), which decide which dialog "My shop"
 * opens.
 */
package com.tallevio.scrapingautoshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.tallevio.scrapingautoshops.dialog.DialogActivateAccount;
import com.tallevio.scrapingautoshops.dialog.DialogConfirmDelete;
import com.tallevio.scrapingautoshops.dialog.DialogFOrgetPassword;
import com.tallevio.scrapingautoshops.dialog.DialogLoIn;
import com.tallevio.scrapingautoshops.dialog.DialogLogOut;
import com.tallevio.scrapingautoshops.dialog.DialogRegisterNewUSer;
import com.tallevio.scrapingautoshops.dialog.DialogUpdateEmail;
import com.tallevio.scrapingautoshops.dialog.DialogUpdateLink;
import com.tallevio.scrapingautoshops.dialog.DialogUpdatePassword;
import com.tallevio.scrapingautoshops.generated.AddStoreWs;
import com.tallevio.scrapingautoshops.generated.GetPhotoListByProductId;
import com.tallevio.scrapingautoshops.generated.GetProductById;
import com.tallevio.scrapingautoshops.generated.GetProductListByStoreIdByPage;
import com.tallevio.scrapingautoshops.generated.GetStoreByEmail;
import com.tallevio.scrapingautoshops.generated.LoginUser;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspPhotoGetByProductId_Result;
import com.tallevio.scrapingautoshops.generated.TallevioSoapResultOfspProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.spProductGetById_Result;
import com.tallevio.scrapingautoshops.generated.spProductGetByStoreIdByPage_Result;
import com.tallevio.scrapingautoshops.generated.spStoreGetByEmail_Result;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** What a shop owner does in the app, and the form checks of the owner's dialogs. */
public class OwnerJobsTest extends Harness {
    /**
     * Password given to every shop the tests create; My shop shows it back in passwordTV, and the
     * forgot-password mail is expected to carry it.
     */
    private static final String PW = "secret1";
    /**
     * Phone typed at registration and expected back in My shop's phone field.
     */
    private static final String PHONE = "0551234567";

    // ------------------------------------------------------------------ steps

    private static String email(String prefix) {
        // Tests register several shops on the same service, and a used address is refused with
        // verify_email_is_used_for_another, so each call builds its address from unique(prefix)
        // rather than a fixed string.
        return unique(prefix) + "@shop.example";
    }

    private StoresCategoriesScreenActivity shopList() {
        // The shop list loads from the service, so the wait runs before anything taps "My shop" on
        // it.
        StoresCategoriesScreenActivity list = launch(StoresCategoriesScreenActivity.class, new Intent());
        waitForProgress();
        return list;
    }

    /** Taps "My shop" on the shop list and returns the dialog it shows. */
    private static Dialog tapMyShop(Activity list) {
        // Which dialog appears depends on the saved login state: login when nothing is saved,
        // activation after a login_only state. Callers check its type.
        click(list, R.id.myStoreTV);
        return latestDialog();
    }

    /** Taps a button that calls the service and waits for the answer. */
    private static void submit(Dialog dialog, int button) {
        // Without the wait, assertions on toasts, dialogs or stored data would run before the
        // service replied.
        click(dialog, button);
        waitForProgress();
    }

    private static void submit(Activity activity, int button) {
        click(activity, button);
        waitForProgress();
    }

    private static void logIn(Dialog login, String email, String password) {
        type(login, R.id.emailED, email);
        type(login, R.id.passwordED, password);
        // The login dialog's submit button is loginBTN; the register, forgot-password and change
        // dialogs reuse the same id for their send buttons.
        submit(login, R.id.loginBTN);
    }

    private static void fillRegister(Dialog reg, String name, String email, String retypeEmail, String password,
            String retypePassword, String phone) {
        // Every field is typed, including empty strings, so a previous step's value never remains;
        // the form checks depend on this to set up each case.
        type(reg, R.id.nameED, name);
        type(reg, R.id.emailED, email);
        type(reg, R.id.retypeEmailED, retypeEmail);
        type(reg, R.id.passwordED, password);
        type(reg, R.id.retypePasswordED, retypePassword);
        type(reg, R.id.phoneED, phone);
    }

    /** Shop list → My shop → new user → register; returns the activation dialog shown next. */
    private Dialog registerThroughDialogs(String name, String email) {
        // With nothing saved, the tap shows the login dialog, whose newUserBTN replaces it with
        // the register dialog.
        click(tapMyShop(shopList()), R.id.newUserBTN);
        Dialog reg = latestDialog();
        fillRegister(reg, name, email, email, PW, PW, PHONE);
        submit(reg, R.id.loginBTN);
        // After an accepted registration the activation dialog is the latest one; a refused
        // registration would return the register dialog instead.
        return latestDialog();
    }

    /** Registers and activates a shop through the dialogs; the app then starts My shop. */
    private void registerAndActivate(String name, String email) {
        Dialog activate = registerThroughDialogs(name, email);
        type(activate, R.id.emailED, email);
        // mailed(email, "activation code") reads the code the service sent to that address, so
        // only a successful registration can be activated here.
        type(activate, R.id.activationCodeED, mailed(email, "activation code"));
        // A successful activation only starts My shop as an intent; openMyShop must launch it
        // before its views exist.
        submit(activate, R.id.activateBTN);
    }

    /** Launches the My shop screen the app started and waits until it is filled. */
    private MyStoresScreenActivity openMyShop() throws Exception {
        // The cast fails with ClassCastException if the activity the app last started is not My
        // shop, which makes a wrong navigation visible.
        MyStoresScreenActivity my = (MyStoresScreenActivity) launchStarted();
        waitForProgress();
        return my;
    }

    private MyStoresScreenActivity newShop(String name, String email) throws Exception {
        registerAndActivate(name, email);
        return openMyShop();
    }

    private static void type(Activity activity, int id, String text) {
        // Activities are typed into through their decor view, the same path the dialog overload of
        // type uses.
        type(activity.getWindow().getDecorView(), id, text);
    }

    private static String text(Activity activity, int id) {
        // Reads a field's current text; it throws if the id is absent from the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String error(Dialog dialog, int id) {
        // getError is null when no error is set, and null is passed on so assertNull can check
        // fields that must stay clean.
        CharSequence error = ((EditText) dialog.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** The latest toast says this one. */
    private void assertToast(int message) {
        // Only the most recent toast is compared, so an earlier toast with the expected text does
        // not count.
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** A save showed this toast; the reload after it may toast again (no_product for a shop without any). */
    private void assertSaved(int message) {
        // showedToast looks at every toast since the last reset, which lets a later reload toast
        // (no_product for an empty shop) follow the save toast.
        assertTrue(ShadowToast.showedToast(app.getString(message)));
        // Clearing the record keeps this save's toast from satisfying a later assertSaved.
        ShadowToast.reset();
    }

    /**
     * The union of the EditText ids used across the owner dialogs; any id a dialog lacks is
     * skipped by the null checks in assertRefused.
     */
    private static final int[] FIELDS = {R.id.emailED, R.id.passwordED, R.id.nameED, R.id.phoneED, R.id.retypeEmailED,
            R.id.retypePasswordED, R.id.activationCodeED, R.id.newEmailED, R.id.oldPasswordED};

    /** Taps the button: the dialog stays, this field (and no other) shows this error. */
    private void assertRefused(Dialog dialog, int button, int field, int message) {
        // Errors left from the previous step are cleared first, so only the error this tap sets is
        // checked.
        for (int id : FIELDS) if (dialog.findViewById(id) != null) ((EditText) dialog.findViewById(id)).setError(null);
        click(dialog, button);
        // The expected field must carry exactly the message; a null error fails here, just as a
        // different message would.
        assertEquals(app.getString(message), error(dialog, field));
        // Every other present field must have no error, so a dialog that flags two fields at once,
        // or the wrong one, fails this check.
        for (int id : FIELDS) if (id != field && dialog.findViewById(id) != null) assertNull(error(dialog, id));
        // A refused tap must leave the dialog open for correction.
        assertTrue(dialog.isShowing());
    }

    /** A small PNG the content resolver serves, as a gallery app would. */
    private Uri image(int color) {
        // An 8×8 bitmap filled with one colour is enough to decode into an ImageView; different
        // colours give different image bytes.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each call gets a new content URI, so registering one image never replaces the stream of
        // another.
        Uri uri = Uri.parse("content://media/external/images/media/" + unique("img"));
        // Reading this URI through the app's content resolver now yields the PNG bytes, standing
        // in for a gallery.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Answers the image picker the activity just opened with a new image. */
    private void pickImage(Activity activity, int color) {
        // The tap must already have asked for a result; this takes the next such request the
        // activity made.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Checks the picker request is an image GET_CONTENT intent before answering it.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // Delivers RESULT_OK with the image URI as the result data, the way a gallery answers,
        // then idles so the app can load it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image(color)));
        idle();
    }

    /** Chooses the item on the app's spinner, as a user picking it from the drop-down (its listener fires on idle). */
    private static void choose(Spinner spinner, String item) {
        // Spinner items arrive from the service, so this waits until the adapter exists and holds
        // the item; a model is only chosen once its list contains it.
        waitUntil(() -> spinner.getAdapter() != null && position(spinner, item) >= 0);
        // The position is looked up again after the wait, as the adapter may have changed while
        // waiting.
        int position = position(spinner, item);
        // setSelection alone does not run the selection listener; the idle that follows does.
        spinner.setSelection(position);
        idle();
    }

    private static int position(Spinner spinner, String item) {
        // Linear search comparing the item with each adapter entry by equals, so entries must be
        // equal strings; -1 when absent.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) return i;
        }
        return -1;
    }

    /** The product names in My shop's rows, in order. */
    private static List<String> productNames(LinearLayout dataLL) {
        // Names are read row by row, first cell then second, which gives the display order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < dataLL.getChildCount(); i++) {
            // Each row holds up to two product cells; each pair gives the cell id and the name
            // TextView inside it.
            for (int[] ids : new int[][] {{R.id.firstStoreRL, R.id.firstNameProductTV}, {R.id.secondStoreRL, R.id.secondNameProductTV}}) {
                // Children without these cell ids, such as the row carrying the "more" button,
                // give null and are skipped.
                View cell = dataLL.getChildAt(i).findViewById(ids[0]);
                // Hidden cells are left out, e.g. the second cell of the last row when a page
                // shows an odd number of products.
                if (cell != null && cell.getVisibility() == View.VISIBLE) {
                    names.add(((TextView) cell.findViewById(ids[1])).getText().toString());
                }
            }
        }
        return names;
    }

    // ------------------------------------------------------------------ the service, read back

    private static spStoreGetByEmail_Result storeOf(String email) throws Exception {
        // Looks the shop up by its email on the service, independent of what the screens show.
        GetStoreByEmail request = new GetStoreByEmail();
        request.email = email;
        // Takes the first result; an unknown email makes this throw rather than return null.
        return StaticDataClass.wsSoap.GetStoreByEmail(request).GetStoreByEmailResult.resultObject.get(0);
    }

    private static int logInResult(String email, String password) throws Exception {
        LoginUser request = new LoginUser();
        request.email = email;
        request.password = password;
        // resultNum is the service's login verdict: the tests expect 1 for a valid login and -2
        // for an email no longer in use.
        return StaticDataClass.wsSoap.LoginUser(request).LoginUserResult.resultNum;
    }

    private static List<spProductGetByStoreIdByPage_Result> productsOf(String email) throws Exception {
        GetProductListByStoreIdByPage request = new GetProductListByStoreIdByPage();
        // Calls storeOf first, so the shop must exist before its products can be listed.
        request.storeId = storeOf(email).StoreId;
        // An empty filter, page 1, 50 rows: more than any test here creates, so one page returns
        // them all.
        request.nameBrandBrandTypeModel = "";
        request.numPage = 1;
        request.nbrRows = 50;
        TallevioSoapResultOfspProductGetByStoreIdByPage_Result result =
                StaticDataClass.wsSoap.GetProductListByStoreIdByPage(request).GetProductListByStoreIdByPageResult;
        List<spProductGetByStoreIdByPage_Result> products = new ArrayList<>();
        // Only resultNum 1 yields entries; any other value returns an empty list, so a shop
        // without products has size 0.
        if (result.resultNum == 1) for (Object p : result.resultObject) products.add((spProductGetByStoreIdByPage_Result) p);
        return products;
    }

    private static spProductGetById_Result product(int productId) throws Exception {
        GetProductById request = new GetProductById();
        request.productId = productId;
        // First product with the id; throws if the service returns none.
        return StaticDataClass.wsSoap.GetProductById(request).GetProductByIdResult.resultObject.get(0);
    }

    /** The product's photos beside its main one. */
    private static int morePhotos(int productId) throws Exception {
        GetPhotoListByProductId request = new GetPhotoListByProductId();
        request.productId = productId;
        TallevioSoapResultOfspPhotoGetByProductId_Result result =
                StaticDataClass.wsSoap.GetPhotoListByProductId(request).GetPhotoListByProductIdResult;
        // Counts the extra photos only when resultNum is 1, else 0.
        return result.resultNum == 1 ? result.resultObject.size() : 0;
    }

    // ------------------------------------------------------------------ owner actions

    @Test
    public void logInOpensMyShopWhenActiveAndAsksForActivationOtherwise() throws Exception {
        // Two shops are needed: an activated one and one that is registered but never activated.
        String active = email("active"), waiting = email("waiting");
        // The active shop is set up without the UI, so the test starts directly at the login
        // dialog.
        activeShop("Active shop", active, PW);
        AddStoreWs add = new AddStoreWs();
        add.name = "Waiting shop";
        add.email = waiting;
        add.password = PW;
        add.phone = PHONE;
        // Added straight through the service, so no activation code is used and the account stays
        // inactive.
        StaticDataClass.wsSoap.AddStoreWs(add);
        StoresCategoriesScreenActivity list = shopList();

        // Nothing saved yet, so My shop offers the login dialog.
        Dialog login = tapMyShop(list);
        assertTrue(login instanceof DialogLoIn);
        // A wrong password is refused with a toast and the dialog stays for another try.
        logIn(login, active, "wrong");
        assertToast(R.string.verefy_email_and_password);
        assertTrue(login.isShowing());

        // Correct credentials of an inactive account swap the login dialog for the activation
        // dialog and save the login_only state.
        logIn(login, waiting, PW);
        assertToast(R.string.active_your_account);
        Dialog activate = latestDialog();
        assertTrue(activate instanceof DialogActivateAccount && activate.isShowing());
        assertFalse(login.isShowing());
        assertEquals("login_only", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER));

        // Not activating now: "My shop" offers the activation once more, then the login again.
        activate.cancel();
        // Cancelling does not reset the state, so this tap shows activation again; showing it that
        // way leaves TAG_STATE_ENTER empty, which is why the next tap falls back to login.
        activate = tapMyShop(list);
        assertTrue(activate instanceof DialogActivateAccount && activate.isShowing());
        assertEquals("", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER));
        activate.cancel();
        login = tapMyShop(list);
        assertTrue(login instanceof DialogLoIn);
        logIn(login, active, PW);
        // A good login of an active shop starts My shop and saves both the activated state and the
        // email for later launches.
        assertEquals(MyStoresScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("login_and_activated", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER));
        assertEquals(active, StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL));
        assertFalse(login.isShowing());
    }

    @Test
    public void registerAShopShowsTheActivationDialogAndRefusesAnUsedEmail() throws Exception {
        // One address is taken beforehand to trigger the used-email refusal; the other is new.
        String used = email("used"), fresh = email("fresh");
        activeShop("Used", used, PW);
        Dialog login = tapMyShop(shopList());
        click(login, R.id.newUserBTN);
        Dialog reg = latestDialog();
        assertTrue(reg instanceof DialogRegisterNewUSer && reg.isShowing());
        assertFalse(login.isShowing());

        // Every field is valid here, so the refusal can only come from the service finding the
        // email in use.
        fillRegister(reg, "New shop", used, used, PW, PW, PHONE);
        submit(reg, R.id.loginBTN);
        assertToast(R.string.verify_email_is_used_for_another);
        assertTrue(reg.isShowing());

        // Only the two email fields change; name, passwords and phone keep what fillRegister
        // typed.
        type(reg, R.id.emailED, fresh);
        type(reg, R.id.retypeEmailED, fresh);
        submit(reg, R.id.loginBTN);
        assertFalse(reg.isShowing());
        assertTrue(latestDialog() instanceof DialogActivateAccount && latestDialog().isShowing());
        // Registration alone saves the email and the login_only state, before any activation.
        assertEquals(fresh, StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL));
        assertEquals("login_only", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER));
        // The service mails an activation code to the new address, which is what
        // registerAndActivate uses.
        assertNotNull(mailed(fresh, "activation code"));
    }

    @Test
    public void activateWithTheMailedCodeOpensMyShop() throws Exception {
        String email = email("activate");
        Dialog activate = registerThroughDialogs("To activate", email);
        type(activate, R.id.emailED, email);
        // A code other than the mailed one is refused with the same toast as a bad login, and the
        // dialog stays open.
        type(activate, R.id.activationCodeED, "000000");
        submit(activate, R.id.activateBTN);
        assertToast(R.string.verefy_email_and_password);
        assertTrue(activate.isShowing());

        // The email typed earlier stays, so only the code needs replacing.
        type(activate, R.id.activationCodeED, mailed(email, "activation code"));
        submit(activate, R.id.activateBTN);
        assertFalse(activate.isShowing());
        assertEquals(MyStoresScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("login_and_activated", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_STATE_ENTER));
        // After activation the service accepts a login with the registered password.
        assertEquals(1, logInResult(email, PW));
    }

    @Test
    public void forgottenPasswordIsMailedAndTheLoginComesBack() throws Exception {
        String email = email("forgot");
        activeShop("Forgetful", email, PW);
        Dialog login = tapMyShop(shopList());
        // The forgot-password button replaces the login dialog with its own.
        click(login, R.id.forgetPasswordBTN);
        Dialog forgot = latestDialog();
        assertTrue(forgot instanceof DialogFOrgetPassword && forgot.isShowing());
        type(forgot, R.id.emailED, email);
        // Sending mails the password, closes this dialog and brings the login dialog back.
        submit(forgot, R.id.loginBTN);
        assertToast(R.string.sended_email);
        assertFalse(forgot.isShowing());
        assertTrue(latestDialog() instanceof DialogLoIn && latestDialog().isShowing());
        // The mail carries the current password itself.
        assertEquals(PW, mailed(email, "password"));
    }

    @Test
    public void myShopShowsTheShopSavesChangesAndPromptsForUnsavedOnes() throws Exception {
        String email = email("myshop");
        MyStoresScreenActivity my = newShop("First name", email);
        // A new shop shows what was typed at registration, password included, in plain text.
        assertEquals("First name", text(my, R.id.nameStoreED));
        assertEquals(email, text(my, R.id.emailTV));
        assertEquals(PHONE, text(my, R.id.phoneNumdebED));
        assertEquals(PW, text(my, R.id.passwordTV));

        type(my, R.id.nameStoreED, "Second name");
        // The fax button opens a one-field DialogUpdateLink; its value is kept for the next save.
        click(my, R.id.faxNumberBT);
        Dialog info = latestDialog();
        assertTrue(info instanceof DialogUpdateLink && info.isShowing());
        type(info, R.id.infoET, "0114445555");
        // Sending closes the dialog but stores nothing yet; only addOrUpdateBT saves.
        click(info, R.id.sendBtn);
        assertFalse(info.isShowing());
        // One save writes both the typed name and the fax from the dialog.
        submit(my, R.id.addOrUpdateBT);
        assertSaved(R.string.success_update);
        spStoreGetByEmail_Result saved = storeOf(email);
        assertEquals("Second name", saved.Name);
        assertEquals("0114445555", saved.Fax);

        // Nothing changed since the save, so the tap is answered with no_modification and there is
        // nothing to wait for.
        click(my, R.id.addOrUpdateBT);
        assertToast(R.string.no_modification);

        // An edit left unsaved makes back ask to save it instead of closing.
        type(my, R.id.aboutStoreED, "Not saved yet");
        my.onBackPressed();
        idle();
        // The prompt reuses DialogConfirmDelete with the update_store text, and the activity stays
        // open while it shows.
        Dialog prompt = latestDialog();
        assertTrue(prompt instanceof DialogConfirmDelete && prompt.isShowing());
        assertEquals(app.getString(R.string.update_store), text(prompt, R.id.textTV));
        assertFalse(my.isFinishing());
    }

    @Test
    public void shopPhotoIsPickedSavedAndRemoved() throws Exception {
        // Storage permissions are granted up front so the photo button goes straight to the image
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String email = email("photo");
        MyStoresScreenActivity my = newShop("Photo shop", email);
        ImageView photo = (ImageView) my.findViewById(R.id.photoStoreIV);
        // A freshly registered shop has no photo drawn.
        assertNull(photo.getDrawable());

        click(my, R.id.editPhotoBtn);
        // The picked image is shown at once, before any save.
        pickImage(my, Color.RED);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertNotNull(photo.getDrawable());
        submit(my, R.id.addOrUpdateBT);
        assertSaved(R.string.success_update);
        // After the save the service stores a URL for the photo, not the image bytes.
        assertTrue(storeOf(email).PhotoName.startsWith("http://"));
        settle();

        // Removing asks for confirmation with confirm_delete_photo; deleteBTN only hides the photo
        // until the save.
        click(my, R.id.removePhotoBtn);
        Dialog confirm = latestDialog();
        assertEquals(app.getString(R.string.confirm_delete_photo), text(confirm, R.id.textTV));
        click(confirm, R.id.deleteBTN);
        assertEquals(View.INVISIBLE, photo.getVisibility());
        submit(my, R.id.addOrUpdateBT);
        assertSaved(R.string.success_update);
        // The saved removal leaves an empty PhotoName.
        assertEquals("", storeOf(email).PhotoName);
        // Repeating the save with nothing changed gets no_modification, so the removal counted as
        // the last change.
        click(my, R.id.addOrUpdateBT);
        assertToast(R.string.no_modification);
    }

    /** Taps "select position" on My shop: the position screen the app starts for result. */
    private static ShadowActivity.IntentForResult askPosition(MyStoresScreenActivity my) {
        // My shop must start the position screen for result with request code 5; receiveResult
        // later answers that request.
        click(my, R.id.selectPositionBT);
        ShadowActivity.IntentForResult started = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        assertEquals(SelectPositionAcreenActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Selects on the position screen and hands its result back to My shop, then saves. */
    private Intent selectAndSave(SelectPositionAcreenActivity select, MyStoresScreenActivity my, Intent request) {
        // Selecting finishes the position screen with RESULT_OK and the chosen latitude and
        // longitude as string extras.
        click(select, R.id.selectBtn);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent chosen = shadowOf(select).getResultIntent();
        // Robolectric does not pass a finished activity's result back by itself, so the result is
        // handed to My shop against the original request intent.
        shadowOf(my).receiveResult(request, Activity.RESULT_OK, chosen);
        // The chosen position is stored only by this save.
        submit(my, R.id.addOrUpdateBT);
        assertSaved(R.string.success_update);
        return chosen;
    }

    @Test
    public void shopPositionIsChosenOnTheMapOrFromTheCurrentLocation() throws Exception {
        String email = email("position");
        MyStoresScreenActivity my = newShop("Position shop", email);

        // A map-type button tapped before the map is ready
        SelectPositionAcreenActivity early = Robolectric.buildActivity(SelectPositionAcreenActivity.class, askPosition(my).intent)
                .setup().get();
        // Built directly and given window focus by hand; the step only checks that tapping
        // myLocationBTn before the map is ready, and idling, throws nothing.
        early.onWindowFocusChanged(true);
        early.findViewById(R.id.myLocationBTn).performClick();
        idle();

        // (a) a long press on the map, where the user has moved it
        ShadowActivity.IntentForResult started = askPosition(my);
        // A fresh request each time, since askPosition consumes the next started-for-result
        // intent.
        SelectPositionAcreenActivity select = launch(SelectPositionAcreenActivity.class, started.intent);
        SupportMapFragment map = (SupportMapFragment) select.getSupportFragmentManager().findFragmentById(R.id.map);
        // Moves the camera to 24.5, 46.25 once the map is ready; the idle lets that callback run.
        map.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(24.5, 46.25))));
        idle();
        // The long press must be handled, and it is expected to pick the point the camera was
        // moved to.
        assertTrue(map.getView().performLongClick());
        Intent chosen = selectAndSave(select, my, started.intent);
        // The pick comes back as the strings "24.5" and "46.25", in the result extras and in the
        // stored shop.
        assertEquals("24.5", chosen.getStringExtra("latitude"));
        assertEquals("46.25", chosen.getStringExtra("longitude"));
        assertEquals("24.5", storeOf(email).Latitude);
        assertEquals("46.25", storeOf(email).Longitude);

        // Select with no new pick returns the position the screen was opened with
        select = launch(SelectPositionAcreenActivity.class, askPosition(my).intent);
        // Opening the screen and selecting without a new pick returns the position it was opened
        // with, here the one saved above.
        click(select, R.id.selectBtn);
        assertEquals("24.5", shadowOf(select).getResultIntent().getStringExtra("latitude"));
        assertEquals("46.25", shadowOf(select).getResultIntent().getStringExtra("longitude"));

        // (b) the current location; the screen now opens with the saved position
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location permissions are granted now, only for the current-location path.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on by default, and the network provider is off.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The request now carries the saved position as latitude and longitude extras.
        started = askPosition(my);
        assertEquals("24.5", started.intent.getStringExtra("latitude"));
        assertEquals("46.25", started.intent.getStringExtra("longitude"));
        select = launch(SelectPositionAcreenActivity.class, started.intent);
        // The button starts listening for a location; the simulated GPS fix of 21.25, 39.5 stamped
        // with the current time is delivered on idle.
        click(select, R.id.selectCurrentPosition);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.25);
        fix.setLongitude(39.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        idle();
        // The position from the fix, not the opened one, is returned and saved.
        chosen = selectAndSave(select, my, started.intent);
        assertEquals("21.25", chosen.getStringExtra("latitude"));
        assertEquals("39.5", chosen.getStringExtra("longitude"));
        assertEquals("21.25", storeOf(email).Latitude);
        assertEquals("39.5", storeOf(email).Longitude);
    }

    @Test
    public void myProductsFourAPageWithMoreAndDeleteOne() throws Exception {
        String email = email("products");
        // Activated first and launched after the products exist, so the first load of My shop
        // already sees all five.
        registerAndActivate("Products shop", email);
        // Products are added through the service, each with the same two numbers and no photos.
        for (int i = 1; i <= 5; i++) addProduct(email, PW, "Part " + i, 1, 1, "");
        MyStoresScreenActivity my = openMyShop();
        LinearLayout dataLL = (LinearLayout) my.findViewById(R.id.dataLL);
        // Newest first, four per page: Part 5 to Part 2 in two rows of two, and a third child
        // holding the "more" button.
        assertEquals(List.of("Part 5", "Part 4", "Part 3", "Part 2"), productNames(dataLL));
        assertEquals(3, dataLL.getChildCount());

        // The "more" button loads the next page into the same list.
        dataLL.getChildAt(2).findViewById(R.id.moreBtn).performClick();
        waitUntil(() -> productNames(dataLL).size() == 5);
        assertEquals("Part 1", productNames(dataLL).get(4));
        // Once all products are shown, the last child has no "more" button.
        assertNull(dataLL.getChildAt(dataLL.getChildCount() - 1).findViewById(R.id.moreBtn));

        // The first cell of the first row is Part 5; its delete button asks for confirmation with
        // delete_product.
        dataLL.getChildAt(0).findViewById(R.id.firstDeleteBT).performClick();
        idle();
        Dialog confirm = latestDialog();
        assertEquals(app.getString(R.string.delete_product), text(confirm, R.id.textTV));
        submit(confirm, R.id.deleteBTN);
        assertToast(R.string.success_delete);
        // The list shows the remaining four in the same order, and the service holds four.
        assertEquals(List.of("Part 4", "Part 3", "Part 2", "Part 1"), productNames(dataLL));
        assertEquals(4, productsOf(email).size());
    }

    @Test
    public void addAProductWithBrandTypeModelAndPhotos() throws Exception {
        String email = email("add");
        MyStoresScreenActivity my = newShop("Adding shop", email);
        click(my, R.id.addProductBT);
        Intent started = nextStarted();
        // No productId extra means the screen opens to add a product rather than edit one.
        assertEquals(AddOrUpdatePRoductScreenActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra("productId"));
        AddOrUpdatePRoductScreenActivity add = launch(AddOrUpdatePRoductScreenActivity.class, started);
        waitForProgress();

        // Submitting with nothing chosen or typed is refused with empty_field.
        click(add, R.id.addOrUpdateBT);
        assertToast(R.string.empty_field);

        // Brand, then type, then model; choose waits for each item to appear before selecting it.
        choose((Spinner) add.findViewById(R.id.marqueSpinner), "Bolton");
        choose((Spinner) add.findViewById(R.id.typeSpinner), "Pickup");
        choose((Spinner) add.findViewById(R.id.modelSpinner), "Bolton P200");
        type(add, R.id.storesNameTV, "Brake disc");
        type(add, R.id.descriptionTextTv, "Front, ventilated");

        ViewPager pager = (ViewPager) add.findViewById(R.id.pager);
        click(add, R.id.addPhotoBT);
        // One photo is added and then deleted through its confirm dialog, leaving the pager empty.
        pickImage(add, Color.RED);
        click(add, R.id.deletePhotoBtn);
        click(latestDialog(), R.id.deleteBTN);
        assertEquals(0, pager.getAdapter().getCount());
        // Deleting with no photo is refused with cant_delete.
        click(add, R.id.deletePhotoBtn);
        assertToast(R.string.cant_delete);
        click(add, R.id.addPhotoBT);
        pickImage(add, Color.GREEN);
        click(add, R.id.addPhotoBT);
        pickImage(add, Color.BLUE);
        // Two photos are in the pager when the product is saved.
        assertEquals(2, pager.getAdapter().getCount());

        // A successful add toasts success_add and closes the screen.
        submit(add, R.id.addOrUpdateBT);
        assertToast(R.string.success_add);
        assertTrue(add.isFinishing());
        List<spProductGetByStoreIdByPage_Result> products = productsOf(email);
        assertEquals(1, products.size());
        spProductGetById_Result saved = product(products.get(0).ProductId);
        assertEquals("Brake disc", saved.Name);
        assertEquals("Front, ventilated", saved.DescriptionText);
        assertEquals("Bolton", saved.BrandName);
        assertEquals("Pickup", saved.BrandTypeName);
        assertEquals("Bolton P200", saved.ModelName);
        // Of the two photos, one becomes the main PhotoName URL and one is stored as an extra
        // photo.
        assertTrue(saved.PhotoName.startsWith("http://"));
        assertEquals(1, morePhotos(saved.ProductId));
    }

    @Test
    public void editAProductFromMyProducts() throws Exception {
        String email = email("edit");
        registerAndActivate("Editing shop", email);
        // Added through the service with two photo values joined by the separator string shown,
        // and the same two numbers pattern as addProduct elsewhere.
        addProduct(email, PW, "Oil filter", 8, 6, photo(Color.RED) + "_&@#$" + photo(Color.GREEN));
        MyStoresScreenActivity my = openMyShop();
        int productId = productsOf(email).get(0).ProductId;

        // With an unsaved shop change, the owner declines to save it and still edits this product.
        type(my, R.id.nameStoreED, "Renamed, not saved");
        ((LinearLayout) my.findViewById(R.id.dataLL)).getChildAt(0).findViewById(R.id.fisrtupdateBT).performClick();
        // The edit tap with an unsaved shop change first asks whether to save it; cancelBTN
        // declines and the edit screen is still started.
        idle();
        click(latestDialog(), R.id.cancelBTN);
        Intent started = nextStarted();
        // The product id travels as a string extra, which switches the screen to edit mode.
        assertEquals("" + productId, started.getStringExtra("productId"));
        AddOrUpdatePRoductScreenActivity edit = launch(AddOrUpdatePRoductScreenActivity.class, started);
        ViewPager pager = (ViewPager) edit.findViewById(R.id.pager);
        Spinner model = (Spinner) edit.findViewById(R.id.modelSpinner);
        // The screen is ready when the pager has its adapter and the model spinner has reached the
        // product's saved model.
        waitUntil(() -> pager.getAdapter() != null && "Corvan Trail".equals(model.getSelectedItem()));
        // The screen asks for the types and models twice; the owner waits for both replies.
        settle();
        // Both photos of the product are loaded into the pager.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Oil filter", text(edit, R.id.storesNameTV));
        assertEquals("About Oil filter", text(edit, R.id.descriptionTextTv));
        assertEquals("Corvan", ((Spinner) edit.findViewById(R.id.marqueSpinner)).getSelectedItem());
        assertEquals("Crossover", ((Spinner) edit.findViewById(R.id.typeSpinner)).getSelectedItem());
        assertEquals("Corvan Trail", model.getSelectedItem());

        // A refused update keeps the photos for the next try.
        type(edit, R.id.storesNameTV, "");
        // An empty name is refused with error_update, and the photos already loaded stay in the
        // pager.
        submit(edit, R.id.addOrUpdateBT);
        assertToast(R.string.error_update);
        assertEquals(2, pager.getAdapter().getCount());
        type(edit, R.id.storesNameTV, "Oil filter XL");
        // The corrected update succeeds, closes the screen and keeps model and photos.
        submit(edit, R.id.addOrUpdateBT);
        assertToast(R.string.success_update);
        assertTrue(edit.isFinishing());
        spProductGetById_Result saved = product(productId);
        assertEquals("Oil filter XL", saved.Name);
        assertEquals("Corvan Trail", saved.ModelName);
        assertTrue(saved.PhotoName.startsWith("http://"));
        // The two photos are stored again as one main photo and one extra.
        assertEquals(1, morePhotos(productId));
    }

    @Test
    public void changeEmail() throws Exception {
        String email = email("old"), newEmail = email("new");
        MyStoresScreenActivity my = newShop("Moving shop", email);
        click(my, R.id.updateEmailBT);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DialogUpdateEmail && dialog.isShowing());
        // The dialog needs the current email, the new one and the retyped new one.
        type(dialog, R.id.emailED, email);
        type(dialog, R.id.newEmailED, newEmail);
        type(dialog, R.id.retypeEmailED, newEmail);
        submit(dialog, R.id.loginBTN);
        // On success the screen and the saved preference both switch to the new email.
        assertToast(R.string.success_update);
        assertFalse(dialog.isShowing());
        assertEquals(newEmail, text(my, R.id.emailTV));
        assertEquals(newEmail, StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_EMAIL));
        assertEquals(1, logInResult(newEmail, PW));
        // The service then accepts logins only under the new email; the old one gives -2.
        assertEquals(-2, logInResult(email, PW));
    }

    @Test
    public void changePassword() throws Exception {
        String email = email("password");
        MyStoresScreenActivity my = newShop("Locked shop", email);
        click(my, R.id.updatePasswordBT);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DialogUpdatePassword && dialog.isShowing());
        // The old password must match before the new one is accepted.
        type(dialog, R.id.oldPasswordED, PW);
        type(dialog, R.id.passwordED, "newSecret");
        type(dialog, R.id.retypePasswordED, "newSecret");
        submit(dialog, R.id.loginBTN);
        assertToast(R.string.success_update);
        assertFalse(dialog.isShowing());
        // The new password replaces the saved one and the one shown on My shop.
        assertEquals("newSecret", StaticDataClass.getFromSharedPreferences(StaticDataClass.TAG_PASSWORD));
        assertEquals("newSecret", text(my, R.id.passwordTV));
        assertEquals(1, logInResult(email, "newSecret"));
    }

    @Test
    public void logOutClearsTheSavedLoginAndClosesMyShop() throws Exception {
        MyStoresScreenActivity my = newShop("Leaving shop", email("logout"));
        // The exit button asks for confirmation before logging out.
        click(my, R.id.exitBtn);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DialogLogOut && dialog.isShowing());
        click(dialog, R.id.okBTN);
        assertFalse(dialog.isShowing());
        // Logging out empties all four saved login keys and closes My shop, so the next "My shop"
        // tap starts from the login dialog.
        for (String key : new String[] {StaticDataClass.TAG_EMAIL, StaticDataClass.TAG_PASSWORD,
                StaticDataClass.TAG_STORE_ID, StaticDataClass.TAG_STATE_ENTER}) {
            assertEquals("", StaticDataClass.getFromSharedPreferences(key));
        }
        assertTrue(my.isFinishing());
    }

    // ------------------------------------------------------------------ form checks, first failing one wins

    @Test
    public void loginDialogChecks() {
        // Checked in order: email missing, email malformed, then password missing.
        Dialog login = tapMyShop(shopList());
        assertRefused(login, R.id.loginBTN, R.id.emailED, R.string.forget_email);
        type(login, R.id.emailED, "not-an-email");
        assertRefused(login, R.id.loginBTN, R.id.emailED, R.string.err_msg_email_not_valid);
        type(login, R.id.emailED, "owner@shop.example");
        assertRefused(login, R.id.loginBTN, R.id.passwordED, R.string.forget_pass);
    }

    @Test
    public void registerDialogChecks() {
        click(tapMyShop(shopList()), R.id.newUserBTN);
        Dialog reg = latestDialog();
        String email = email("checks");
        // Each row gives the six register fields, the field expected to be refused, and its
        // message; each row fixes one more field, so the next check in order fails.
        Object[][] steps = {
                {new String[] {"", "", "", "", "", ""}, R.id.nameED, R.string.forget_name},
                {new String[] {"Shop", "", "", "", "", ""}, R.id.emailED, R.string.forget_email},
                {new String[] {"Shop", "bad", "", "", "", ""}, R.id.emailED, R.string.err_msg_email_not_valid},
                {new String[] {"Shop", email, "", "", "", ""}, R.id.retypeEmailED, R.string.forget_rety_email},
                {new String[] {"Shop", email, "bad", "", "", ""}, R.id.retypeEmailED, R.string.err_msg_email_not_valid},
                {new String[] {"Shop", email, "x" + email, "", "", ""}, R.id.retypeEmailED, R.string.err_msg_email_not_the_same},
                {new String[] {"Shop", email, email, "", "", ""}, R.id.passwordED, R.string.forget_pass},
                {new String[] {"Shop", email, email, PW, "", ""}, R.id.retypePasswordED, R.string.forget_retype_pass},
                {new String[] {"Shop", email, email, PW, PW + "x", ""}, R.id.retypePasswordED, R.string.confirm_pass},
                {new String[] {"Shop", email, email, PW, PW, ""}, R.id.phoneED, R.string.forget_phone},
        };
        // Every step rewrites all six fields, so no value from the previous step leaks in.
        for (Object[] step : steps) {
            String[] v = (String[]) step[0];
            fillRegister(reg, v[0], v[1], v[2], v[3], v[4], v[5]);
            // Row values are boxed Integers inside Object arrays, hence the casts.
            assertRefused(reg, R.id.loginBTN, (Integer) step[1], (Integer) step[2]);
        }
    }

    @Test
    public void forgottenPasswordDialogChecks() {
        // Same first two checks as the login dialog, on its one email field.
        Dialog login = tapMyShop(shopList());
        click(login, R.id.forgetPasswordBTN);
        Dialog forgot = latestDialog();
        assertRefused(forgot, R.id.loginBTN, R.id.emailED, R.string.forget_email);
        type(forgot, R.id.emailED, "bad@");
        assertRefused(forgot, R.id.loginBTN, R.id.emailED, R.string.err_msg_email_not_valid);
    }

    @Test
    public void activationDialogChecks() {
        Dialog activate = registerThroughDialogs("Checked", email("activation"));
        // The field is emptied first so the missing-email check applies whatever the dialog opened
        // with.
        type(activate, R.id.emailED, "");
        assertRefused(activate, R.id.activateBTN, R.id.emailED, R.string.forget_email);
        type(activate, R.id.emailED, "bad");
        assertRefused(activate, R.id.activateBTN, R.id.emailED, R.string.err_msg_email_not_valid);
        type(activate, R.id.emailED, "owner@shop.example");
        // With a valid email, an empty activation code is the first check to fail.
        assertRefused(activate, R.id.activateBTN, R.id.activationCodeED, R.string.forget_activation_code);
    }

    @Test
    public void changeEmailDialogChecks() throws Exception {
        String email = email("mailchecks");
        MyStoresScreenActivity my = newShop("Checked", email);
        click(my, R.id.updateEmailBT);
        Dialog dialog = latestDialog();
        // Row i of steps gives current, new and retyped email; row i of refusals gives the field
        // and message expected for it.
        String[][] steps = {{"", "", ""}, {"bad", "", ""}, {"other@shop.example", "", ""}, {email, "", ""},
                {email, "bad", ""}, {email, "n@shop.example", ""}, {email, "n@shop.example", "bad"},
                {email, "n@shop.example", "m@shop.example"}};
        // A current email not matching the shop's, or a retype differing from the new email, is
        // refused with verify_email; an empty retype gets confirm_new_email.
        int[][] refusals = {{R.id.emailED, R.string.forget_email}, {R.id.emailED, R.string.err_msg_email_not_valid},
                {R.id.emailED, R.string.verify_email}, {R.id.newEmailED, R.string.forget_new_email},
                {R.id.newEmailED, R.string.err_msg_email_not_valid}, {R.id.retypeEmailED, R.string.confirm_new_email},
                {R.id.retypeEmailED, R.string.err_msg_email_not_valid}, {R.id.retypeEmailED, R.string.verify_email}};
        for (int i = 0; i < steps.length; i++) {
            type(dialog, R.id.emailED, steps[i][0]);
            type(dialog, R.id.newEmailED, steps[i][1]);
            type(dialog, R.id.retypeEmailED, steps[i][2]);
            assertRefused(dialog, R.id.loginBTN, refusals[i][0], refusals[i][1]);
        }
    }

    @Test
    public void changePasswordDialogChecks() throws Exception {
        MyStoresScreenActivity my = newShop("Checked", email("passchecks"));
        click(my, R.id.updatePasswordBT);
        Dialog dialog = latestDialog();
        String[][] steps = {{"", "", ""}, {"wrong", "", ""}, {PW, "", ""}, {PW, "next1", ""}, {PW, "next1", "next2"}};
        // A wrong old password gets verify_password; a missing retype gets confirm_new_pass; a
        // retype that differs gets confirm_pass.
        int[][] refusals = {{R.id.oldPasswordED, R.string.forget_pass}, {R.id.oldPasswordED, R.string.verify_password},
                {R.id.passwordED, R.string.forget_new_pass}, {R.id.retypePasswordED, R.string.confirm_new_pass},
                {R.id.retypePasswordED, R.string.confirm_pass}};
        // All three fields are retyped each step, so each row is checked on its own values.
        for (int i = 0; i < steps.length; i++) {
            type(dialog, R.id.oldPasswordED, steps[i][0]);
            type(dialog, R.id.passwordED, steps[i][1]);
            type(dialog, R.id.retypePasswordED, steps[i][2]);
            assertRefused(dialog, R.id.loginBTN, refusals[i][0], refusals[i][1]);
        }
    }
}
