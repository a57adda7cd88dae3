/*
 * Holds a reference number and client token as request fields, and turns the service's JSON reply
 * into either a DigitalLoanListResult holding the returned bank list or a ServiceError. The reply
 * must contain both the Data.Body.Response.Result.TransactionBody object and the
 * Data.Body.Fault.Detail.ServiceFaultDetail object, because both are looked up before any branch
 * is chosen.
 */
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DigitalLoanListResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DigitalLoanListRequest {
    /**
     * The Gson annotations set the wire names, and the token goes out under client_token rather
     * than its field name.
     */
    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("client_token")
    public String clientToken;

    /**
     * Returns Object, so callers must test the result with instanceof. A non-empty RefNo in the
     * transaction body selects success, and anything else, including RefNo "", falls through to
     * the fault details.
     */
    public Object parseResponse(String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        JSONObject jsonResult = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject jsonError = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        Object ret;
        if(jsonResult.has("RefNo") && !jsonResult.getString("RefNo").equals("")){
            DigitalLoanListResult tmpResult = new DigitalLoanListResult();
            tmpResult.setRefNo(jsonResult.getString("RefNo"));

            // Each BankList entry is turned back into JSON text and mapped by Gson onto BankInfo,
            // keeping reply order. An empty array yields an empty list.
            JSONArray array = jsonResult.getJSONObject("ListItems").getJSONArray("BankList");
            Gson gson = new GsonBuilder().create();
            ArrayList<BankInfo> bankList = new ArrayList<BankInfo>();
            for(int i=0;i<array.length();i++){
                JSONObject obj = array.getJSONObject(i);
                BankInfo info = gson.fromJson(obj.toString(), BankInfo.class);
                bankList.add(info);
            }
            tmpResult.setBanks(bankList);
            ret = tmpResult;
        }
        else{
            ServiceError error = new ServiceError();
            error.setRefNo(jsonError.getString("RefNo"));
            error.setResponseCode(jsonError.getString("ResponseCode"));
            error.setResponseDesc(jsonError.getString("ResponseDesc"));
            if(jsonError.has("InternalResponseCode"))
                error.setInternalRespCode(jsonError.getString("InternalResponseCode"));
            if(jsonError.has("InternalResponseMessage"))
                error.setInternalRespDesc(jsonError.getString("InternalResponseMessage"));
            ret = error;
        }
        return ret;
    }

    public DigitalLoanListRequest(String clientToken, String referenceNo){
        this.clientToken = clientToken;
        this.referenceNo = referenceNo;
    }
}
