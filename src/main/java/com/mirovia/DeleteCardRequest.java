/*
 * Holds the four fields of a card-deletion call, serialized under their SerializedName keys, and
 * reads the service's JSON reply. parseResponse walks the fixed Data.Body path to both the success
 * part and the fault part. A non-empty RefNo in the transaction body means success; anything else
 * is read as a fault.
 */
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DeleteCardResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Removes the card with the given alias. parseResponse returns a DeleteCardResult or a
 * ServiceError.
 */
public class DeleteCardRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("accountAliasName")
    public String accountAliasName;

    @SerializedName("referenceNo")
    public String referenceNo;

    public DeleteCardRequest(String token, String msisdn, String accountAliasName, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String body) throws Exception {
        JSONObject bodyObject = new JSONObject(body);
        // Both branches are read before the check, so a reply that lacks either the Response or
        // the Fault path throws JSONException, even when the other branch alone would decide the
        // outcome.
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            return new DeleteCardResult();
        } else {
            ServiceError serviceError = new ServiceError();
            serviceError.setRefNo(faultDetail.getString("RefNo"));
            serviceError.setResponseCode(faultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(faultDetail.getString("ResponseDesc"));
            // Only the internal code and message may be missing; RefNo, ResponseCode and
            // ResponseDesc must be present, or getString throws.
            if (faultDetail.has("InternalResponseCode"))
                serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
            if (faultDetail.has("InternalResponseMessage"))
                serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
            return serviceError;
        }
    }
}
