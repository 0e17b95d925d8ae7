/*
 * Builds the SOAP request for a paged store lookup: callers set the public fields, then send
 * GetSoapParams as the request body under the action from GetSoapAction, which is the namespace
 * followed directly by the method name.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class GetStoreListByPage {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "GetStoreListByPage";
    public String nameCityGovernorate;
    public int brandId;
    public int brandTypeId;
    public int modelId;
    public int numPage;
    public int nbrRows;
    public GetStoreListByPage(){
    }
    public SoapObject GetSoapParams(){

        // Properties are written in the order added; int fields left unset go out as 0, and
        // numPage and nbrRows are sent with no range check.
        SoapObject soapObject = new SoapObject(NAMESPACE , METHOD_NAME);
        soapObject.addProperty("nameCityGovernorate",nameCityGovernorate);
    soapObject.addProperty("brandId",brandId);
    soapObject.addProperty("brandTypeId",brandTypeId);
    soapObject.addProperty("modelId",modelId);
    soapObject.addProperty("numPage",numPage);
    soapObject.addProperty("nbrRows",nbrRows);
        return soapObject;
    }

    public String GetSoapAction(){
        return ""+NAMESPACE+METHOD_NAME;
    }
    
}
