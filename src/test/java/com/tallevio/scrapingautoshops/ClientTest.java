/*
 * Calls the shared web client directly against the service Harness started. Each test makes fresh
 * shops from unique names and emails so that runs do not clash. Activation codes are read from the
 * service's mails. Outcomes are checked through resultNum codes and the first rows of
 * resultObject.
 */
package com.tallevio.scrapingautoshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;

import com.tallevio.scrapingautoshops.generated.*;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The client's calls that no screen makes, every field of the shop replies, and a service that is down. */
public class ClientTest extends Harness {

    /**
     * A chain in which each step feeds the next: governorate to city, register and activate a
     * shop, add a product, find it by page, update it and read it back.
     */
    @Test
    public void callsNoScreenMakesGoThroughTheClient() throws Exception {
        ScrapingAutoShopsSoap ws = StaticDataClass.wsSoap;
        // The first governorate's id feeds the city query, and the city returned must name that
        // same governorate.
        spGovernorateGetAll_Result governorate = ws.GetGovernorateList(new GetGovernorateList()).GetGovernorateListResult.resultObject.get(0);
        GetCityListByGovernorateId cities = new GetCityListByGovernorateId();
        cities.governorateId = governorate.GovernorateId;
        spCityGetByGovernorateId_Result city = ws.GetCityListByGovernorateId(cities).GetCityListByGovernorateIdResult.resultObject.get(0);
        assertEquals(governorate.GovernorateId, city.GovernorateId);
        assertEquals(governorate.Name, city.GovernorateName);
        assertFalse(city.Name.isEmpty());

        String email = unique("client") + "@shop.example";
        AddStore addStore = new AddStore();
        addStore.name = unique("Client");
        addStore.email = email;
        addStore.password = "secret";
        // A first registration returns 1, and sending the identical request again must return -4
        // instead.
        assertEquals(1, ws.AddStore(addStore).AddStoreResult.resultNum);
        assertEquals(-4, ws.AddStore(addStore).AddStoreResult.resultNum);
        ActivateUser activate = new ActivateUser();
        activate.email = email;
        // The activation code is taken from the last mail the service logged for this address.
        activate.activationCode = mailed(email, "activation code");
        assertEquals(1, ws.ActivateUser(activate).ActivateUserResult.resultNum);

        AddProduct addProduct = new AddProduct();
        addProduct.email = email;
        addProduct.password = "secret";
        addProduct.name = "Tow bar";
        addProduct.descriptionText = "Steel";
        addProduct.modelId = 5;
        addProduct.photoList = photo(Color.RED);
        assertEquals(1, ws.AddProduct(addProduct).AddProductResult.resultNum);

        GetStoreByEmail byEmail = new GetStoreByEmail();
        byEmail.email = email;
        GetProductListByStoreIdByPage products = new GetProductListByStoreIdByPage();
        // The new shop's id is looked up by email. The shop then has one product, so it is row 0
        // of page 1 with 4 rows.
        products.storeId = ws.GetStoreByEmail(byEmail).GetStoreByEmailResult.resultObject.<spStoreGetByEmail_Result>get(0).StoreId;
        products.nameBrandBrandTypeModel = "";
        products.numPage = 1;
        products.nbrRows = 4;
        // The listing must carry the model, brand type and brand names that go with modelId 5.
        spProductGetByStoreIdByPage_Result listed = ws.GetProductListByStoreIdByPage(products).GetProductListByStoreIdByPageResult.resultObject.get(0);
        assertEquals("Bolton P200", listed.ModelName);
        assertEquals("Pickup", listed.BrandTypeName);
        assertEquals("Bolton", listed.BrandName);

        UpdateProduct update = new UpdateProduct();
        update.email = email;
        update.password = "secret";
        update.productId = listed.ProductId;
        update.name = "Tow hook";
        update.descriptionText = "Forged";
        update.modelId = 7;
        // Every field is changed, and two photos are sent in one photoList string.
        update.photoList = photo(Color.BLUE) + "_&@#$" + photo(Color.GREEN);
        assertEquals(1, ws.UpdateProduct(update).UpdateProductResult.resultNum);
        // The same update with a wrong password must not return 1; no specific failure code is
        // checked.
        update.password = "wrong";
        assertTrue(ws.UpdateProduct(update).UpdateProductResult.resultNum != 1);

        GetProductById byId = new GetProductById();
        byId.productId = listed.ProductId;
        spProductGetById_Result product = ws.GetProductById(byId).GetProductByIdResult.resultObject.get(0);
        assertEquals("Tow hook", product.Name);
        assertEquals("Forged", product.DescriptionText);
        assertEquals(7, product.ModelId);
        // modelId 7 must resolve to a different model, brand type and brand than modelId 5 did.
        assertEquals("Corvan Sprint", product.ModelName);
        assertEquals("Coupe", product.BrandTypeName);
        assertEquals("Corvan", product.BrandName);
        assertEquals(addStore.name, product.StoreName);
        assertTrue(product.PhotoName.startsWith("http://127.0.0.1:"));
        GetPhotoListByProductId photos = new GetPhotoListByProductId();
        photos.productId = listed.ProductId;
        assertEquals(1, ws.GetPhotoListByProductId(photos).GetPhotoListByProductIdResult.resultObject.size());
    }

    /**
     * Saves every field of a shop through UpdateStore, then checks them across login, lookup by id
     * and the paged list.
     */
    @Test
    public void shopRepliesCarryEveryField() throws Exception {
        ScrapingAutoShopsSoap ws = StaticDataClass.wsSoap;
        String name = unique("Fields");
        String email = unique("fields") + "@shop.example";
        // Registers the shop and activates it with the mailed code, so LoginUser below reports
        // State 1.
        activeShop(name, email, "secret");
        UpdateStore save = new UpdateStore();
        save.email = email;
        save.password = "secret";
        save.name = name;
        save.photo = photo(Color.YELLOW);
        save.descriptionText = "All parts";
        save.mobilePhone = "0551";
        save.homePhone = "0112";
        save.fax = "0113";
        save.twitterLink = "https://twitter.example/f";
        save.facebookLink = "https://facebook.example/f";
        save.instagramLink = "https://instagram.example/f";
        // Coordinates travel as strings and must come back unchanged, the same type
        // MapScreenActivity reads its extras as.
        save.latitude = "21.5";
        save.longitude = "39.2";
        assertEquals(1, ws.UpdateStore(save).UpdateStoreResult.resultNum);

        LoginUser login = new LoginUser();
        login.email = email;
        login.password = "secret";
        spStoreGetByEmailAndPassword_Result logged = ws.LoginUser(login).LoginUserResult.resultObject.get(0);
        assertEquals(1, logged.State);
        assertEquals("0112", logged.HomePhone);
        assertEquals("https://facebook.example/f", logged.FacebookLink);

        GetStoreById byId = new GetStoreById();
        byId.storeId = logged.StoreId;
        spStoreGetById_Result shop = ws.GetStoreById(byId).GetStoreByIdResult.resultObject.get(0);
        assertEquals(name, shop.Name);
        assertEquals(email, shop.Email);
        assertEquals("All parts", shop.DescriptionText);
        assertEquals("0551", shop.MobilePhone);
        assertEquals("0113", shop.Fax);
        assertEquals("https://twitter.example/f", shop.TwitterLink);
        assertEquals("https://instagram.example/f", shop.InstagramLink);
        assertEquals("21.5", shop.Latitude);
        assertEquals("39.2", shop.Longitude);
        assertTrue(shop.PhotoName.startsWith("http://127.0.0.1:"));

        GetStoreListByPage page = new GetStoreListByPage();
        // Searching by the unique name, with 8 rows per page, must find exactly this shop with
        // TotalRows 1.
        page.nameCityGovernorate = name;
        page.numPage = 1;
        page.nbrRows = 8;
        TallevioSoapResultOfspStoreGetByPageWs_Result found = ws.GetStoreListByPage(page).GetStoreListByPageResult;
        spStoreGetByPageWs_Result row = found.resultObject.get(0);
        assertEquals(1, found.resultObject.size());
        assertEquals(1, row.TotalRows);
        assertEquals(logged.StoreId, row.StoreId);
        assertEquals(shop.PhotoName, row.PhotoName);
        // Page 2 lies past the single result and must return -5.
        page.numPage = 2;
        assertEquals(-5, ws.GetStoreListByPage(page).GetStoreListByPageResult.resultNum);
    }

    /**
     * Points the client at an address where nothing answers, then opens a screen that starts a
     * call behind the wait dialog. It expects the failure callback to show the connection-problem
     * toast.
     */
    @Test
    public void aServiceThatIsDownReachesTheScreensFailedCallback() {
        // Changing Address on the shared client redirects every later call. The @Before method
        // builds a new client for each test, so other tests are unaffected.
        StaticDataClass.wsSoap.Address = "http://127.0.0.1:9/ScrapingAutoShops.asmx";
        launch(StoresCategoriesScreenActivity.class, new Intent());
        // The toast is checked only once the wait dialog is gone, since the screen dismisses the
        // dialog in its callback.
        waitForProgress();
        assertEquals(app.getString(R.string.internet_connexion_problem), ShadowToast.getTextOfLatestToast());
    }
}
