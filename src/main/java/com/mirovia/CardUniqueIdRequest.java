/*
 * Carries the token, rtaPan and referenceNo of a card unique ID request under the annotated Gson
 * keys, and maps the service's JSON reply to a CardUniqueIDResult on success or a ServiceError
 * otherwise; callers receive Object and must test its type.
 */
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CardUniqueIDResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CardUniqueIdRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("referenceNo")
    public String referenceNo;

    public CardUniqueIdRequest(String token, String rtaPan, String referenceNo) {
        this.token = token;
        this.rtaPan = rtaPan;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String body) throws Exception {
        ServiceError serviceError;
        CardUniqueIDResult result;

        JSONObject bodyObject = new JSONObject(body);
        // Both branches are fetched before any test, so a reply missing either path makes
        // getJSONObject throw JSONException out of the method.
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        // Success needs a present, non-empty RefNo; a TransactionBody of {"RefNo":""} falls to the
        // fault branch, which must then hold RefNo, ResponseCode and ResponseDesc, and
        // CardUniqueId is required on success because getString throws on a missing key.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            result = new CardUniqueIDResult();
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setCardUniqueId(transactionBody.getString("CardUniqueId"));
            return result;
        } else {
            serviceError = new ServiceError();
            serviceError.setRefNo(faultDetail.getString("RefNo"));
            serviceError.setResponseCode(faultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(faultDetail.getString("ResponseDesc"));
            // The internal code and message are optional and stay unset when absent.
            if (faultDetail.has("InternalResponseCode"))
                serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
            if (faultDetail.has("InternalResponseMessage"))
                serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
            return serviceError;
        }
    }

}
