/*
 * Describes a recurring payment instruction and parses the service's reply. The constructor turns
 * an ActionType into a one-letter code before Gson serializes the public fields. parseResponse
 * takes both the success and fault objects from the reply. It returns a RecurringPaymentResult, a
 * ServiceResponse or a ServiceError, checked in that order.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.RecurringPaymentResult;
import cardtek.masterpass.util.ActionType;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class RecurringPaymentRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("amount")
    public String amount;

    @SerializedName("listAccountName")
    public String listAccountName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("endDate")
    public String endDate;
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("productId")
    public String productId;

    /**
     * Every argument except actionType is stored as given. actionType is converted by the switch
     * below, so the field never holds the enum itself.
     */
    public RecurringPaymentRequest(String token, String msisdn, String amount, String listAccountName,
                                   String referenceNo, String endDate, ActionType actionType, String productId) {
        this.token = token;
        this.msisdn = msisdn;
        this.amount = amount;
        this.listAccountName = listAccountName;
        this.referenceNo = referenceNo;
        this.endDate = endDate;

        // Switching on a null actionType throws NullPointerException. An enum constant not listed
        // here leaves the field null, and Gson leaves null fields out of the JSON by default. Note
        // that INSERT maps to A, not I.
        switch (actionType){
            case DELETE:
                this.actionType = "D";
                break;
            case UPDATE:
                this.actionType = "U";
                break;
            case INSERT:
                this.actionType = "A";
                break;
        }
        this.productId = productId;
    }

    public Object parseResponse (String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        // Both paths are resolved before branching, so the reply must contain both the Result and
        // the Fault structures or JSONException is thrown.
        JSONObject transactionBody = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").
                getJSONObject("TransactionBody");

        JSONObject serviceFaultDetail = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").
                getJSONObject("ServiceFaultDetail");

        // Only emptiness is checked here, so a RefNo holding the literal text null counts as
        // success, unlike the checks in CompleteRegisterRequest.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            // The success result carries just the RefNo; a Token in TransactionBody, if present,
            // is not read.
            RecurringPaymentResult result = new RecurringPaymentResult();

            result.setRefNo(transactionBody.getString("RefNo"));

            return result;
        } else if (serviceFaultDetail.has("Token") && !serviceFaultDetail.getString("Token").equals("")) {
            ServiceResponse sRes = new ServiceResponse();

            sRes.setRefNo(serviceFaultDetail.getString("RefNo"));
            sRes.setToken(serviceFaultDetail.getString("Token"));
            sRes.setResponseCode(serviceFaultDetail.getString("ResponseCode"));
            sRes.setResponseDesc(serviceFaultDetail.getString("ResponseDesc"));
            if (serviceFaultDetail.has("Url3D")) {
                sRes.setUrl3D(serviceFaultDetail.getString("Url3D"));
            }
            if (serviceFaultDetail.has("Url3DSuccess")) {
                sRes.setUrl3DSuccess(serviceFaultDetail.getString("Url3DSuccess"));
            }
            if (serviceFaultDetail.has("Url3DError")) {
                sRes.setUrl3DError(serviceFaultDetail.getString("Url3DError"));
            }

            return sRes;
        } else {
            // Fallback when neither branch above matched. Only the two internal response keys are
            // optional here.
            ServiceError error = new ServiceError();
            error.setRefNo(serviceFaultDetail.getString("RefNo"));
            error.setResponseCode(serviceFaultDetail.getString("ResponseCode"));
            error.setResponseDesc(serviceFaultDetail.getString("ResponseDesc"));
            if (serviceFaultDetail.has("InternalResponseCode")) {
                error.setInternalRespCode(serviceFaultDetail.getString("InternalResponseCode"));
            }
            if (serviceFaultDetail.has("InternalResponseMessage")) {
                error.setInternalRespDesc(serviceFaultDetail.getString("InternalResponseMessage"));
            }

            return error;
        }
    }

}
