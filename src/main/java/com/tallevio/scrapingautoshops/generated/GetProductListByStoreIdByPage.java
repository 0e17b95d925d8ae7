/*
 * Builds the GetProductListByStoreIdByPage request from four fields. Set them first; GetSoapParams
 * then adds them as properties in the order storeId, nameBrandBrandTypeModel, numPage, nbrRows,
 * and GetSoapAction gives the matching action string.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class GetProductListByStoreIdByPage
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "GetProductListByStoreIdByPage";

    public int storeId;
    public String nameBrandBrandTypeModel;
    public int numPage;
    public int nbrRows;

    /**
     * Int fields never assigned are sent as 0, and an unset nameBrandBrandTypeModel is passed as
     * null.
     */
    public SoapObject GetSoapParams()
    {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);


        Request.addProperty("storeId", storeId);


        Request.addProperty("nameBrandBrandTypeModel", nameBrandBrandTypeModel);


        Request.addProperty("numPage", numPage);


        Request.addProperty("nbrRows", nbrRows);
        return Request;
    }

    public String GetSoapAction()
    {
        return "http://tempuri.org/GetProductListByStoreIdByPage";
    }
}
