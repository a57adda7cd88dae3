/*
 * Carries a recipient card registration request for Gson serialization and parses the reply into a
 * RecipientCardRegisterResult or a ServiceError, returned as Object. Success is decided by
 * RetrievalReferenceNo in the transaction body, while a failure still reports the fault detail's
 * RefNo.
 */
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.RecipientCardRegisterResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class RecipientCardRegisterRequest {

    /**
     * This field and the four after it are not set by the constructor and stay null unless
     * assigned after construction.
     */
    @SerializedName("clientId")
    public String clientId;

    @SerializedName("clientType")
    public String clientType;

    @SerializedName("dateTime")
    public String dateTime;

    @SerializedName("fp")
    public String fp;

    @SerializedName("version")
    public String version;

    @SerializedName("token")
    public String token;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("recipientCardAliasName")
    public String recipientCardAliasName;

    @SerializedName("language")
    public String language;

    /**
     * The argument order differs from the field order, with referenceNo last; language is always
     * set to "tur" here.
     */
    public RecipientCardRegisterRequest(String token, String msisdn, String rtaPan, String recipientCardAliasName, String referenceNo) {
        this.token = token;
        this.referenceNo = referenceNo;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.recipientCardAliasName = recipientCardAliasName;
        this.language = "tur";
    }

    public Object parseResponse(String body) throws Exception {
        ServiceError serviceError;
        RecipientCardRegisterResult result;

        JSONObject bodyObject = new JSONObject(body);
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        // Both lookups run before the check, so a reply lacking either path throws JSONException
        // from getJSONObject.
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        // A present, non-empty RetrievalReferenceNo means success, and CardUniqueId is then
        // required; {"RetrievalReferenceNo":""} goes to the error branch instead.
        if (transactionBody.has("RetrievalReferenceNo") && !transactionBody.getString("RetrievalReferenceNo").equals("")) {
            result = new RecipientCardRegisterResult();
            result.setRetrievalReferenceNo(transactionBody.getString("RetrievalReferenceNo"));
            result.setCardUniqueId(transactionBody.getString("CardUniqueId"));
            return result;
        } else {
            serviceError = new ServiceError();
            // The fault detail must hold RefNo, ResponseCode and ResponseDesc, while the internal
            // fields below are optional.
            serviceError.setRefNo(faultDetail.getString("RefNo"));
            serviceError.setResponseCode(faultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(faultDetail.getString("ResponseDesc"));
            if (faultDetail.has("InternalResponseCode"))
                serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
            if (faultDetail.has("InternalResponseMessage"))
                serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
            return serviceError;
        }
    }
}
