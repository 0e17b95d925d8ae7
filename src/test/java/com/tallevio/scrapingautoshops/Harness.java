package com.tallevio.scrapingautoshops;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tallevio.scrapingautoshops.generated.ActivateUser;
import com.tallevio.scrapingautoshops.generated.AddProductWs;
import com.tallevio.scrapingautoshops.generated.AddStoreWs;
import com.tallevio.scrapingautoshops.generated.UpdateStore;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ScrapingAutoShopsService;

/**
 * Runs the app under Robolectric against the stand-in web service on loopback, started once at
 * the port of the app's ws_address setting. The service's console is kept to read its mails.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    private static ScrapingAutoShopsService service;
    private static int unique;

    protected Application app;

    @Before
    public void startServiceAndClient() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (service == null) {
            service = ScrapingAutoShopsService.start(URI.create(app.getString(R.string.ws_address)).getPort());
        }
        // What the splash screen does before it opens the shop list.
        StaticDataClass.initFont(app);
        StaticDataClass.initWsSoap();
    }

    /** A name no other test uses. */
    protected static String unique(String prefix) {
        return prefix + System.nanoTime() % 1000000 + "x" + (++unique);
    }

    /** The last code the service mailed to this address. */
    protected static String mailed(String email, String what) {
        String found = null;
        for (String mail : service.mails()) {
            if (mail.startsWith("MAIL to " + email + ": " + what + " ")) {
                found = mail.substring(mail.lastIndexOf(' ') + 1);
            }
        }
        assertNotNull("no mail to " + email, found);
        return found;
    }

    /** Runs what the main thread has to do, frames (layout, selection events) included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the app's web service calls run until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /** Gives the app the time a person takes before the next tap, for replies under way. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the wait dialog of the last call is gone. */
    protected static void waitForProgress() {
        waitUntil(() -> StaticDataClass.mProgressDialog == null || !StaticDataClass.mProgressDialog.isShowing());
    }

    /** Launches an activity as Android does, up to its first window focus. */
    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        idle();
        return controller.get();
    }

    /** The next activity the app started. */
    protected Intent nextStarted() {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Launches the next activity the app started, with the Intent it built. */
    @SuppressWarnings("unchecked")
    protected Activity launchStarted() throws ClassNotFoundException {
        Intent intent = nextStarted();
        return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Registers and activates a shop through the app's client, as the register dialog does. */
    protected static void activeShop(String name, String email, String password) throws Exception {
        AddStoreWs add = new AddStoreWs();
        add.name = name;
        add.email = email;
        add.password = password;
        add.phone = "0550000000";
        StaticDataClass.wsSoap.AddStoreWs(add);
        ActivateUser activate = new ActivateUser();
        activate.email = email;
        activate.activationCode = mailed(email, "activation code");
        StaticDataClass.wsSoap.ActivateUser(activate);
    }

    /** Saves a shop's details through the app's client, as My shop does. */
    protected static void saveShop(String email, String password, String name, String mobile, String latitude, String longitude) throws Exception {
        UpdateStore update = new UpdateStore();
        update.email = email;
        update.password = password;
        update.name = name;
        update.photo = "";
        update.mobilePhone = mobile;
        update.latitude = latitude;
        update.longitude = longitude;
        StaticDataClass.wsSoap.UpdateStore(update);
    }

    /** A small one-colour photo as the app sends photos: Base64 PNG. */
    protected static String photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return StaticDataClass.getBase64FromBitmap(bitmap);
    }

    /** Adds a product through the app's client, as the product screen does. */
    protected static void addProduct(String email, String password, String name, int modelId, int brandTypeId, String photoList) throws Exception {
        AddProductWs add = new AddProductWs();
        add.email = email;
        add.password = password;
        add.name = name;
        add.descriptionText = "About " + name;
        add.modelId = modelId;
        add.brandTypeId = brandTypeId;
        add.photoList = photoList;
        StaticDataClass.wsSoap.AddProductWs(add);
    }
}
