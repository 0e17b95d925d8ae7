/*
 * Holds the arguments of a DeleteProduct call. Fill the fields first; GetSoapParams then packs
 * them into a request, and GetSoapAction returns the matching action string.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class DeleteProduct
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "DeleteProduct";

    public String email;
    public String password;
    public int productId;

    /**
     * Properties go in as email, password, productId in that order; a productId never set is sent
     * as 0.
     */
    public SoapObject GetSoapParams()
    {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);


        Request.addProperty("email", email);


        Request.addProperty("password", password);


        Request.addProperty("productId", productId);
        return Request;
    }

    public String GetSoapAction()
    {
        return "http://tempuri.org/DeleteProduct";
    }
}
