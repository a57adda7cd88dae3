/*
 * Carries the fields of a money send request under the annotated Gson keys and parses the JSON
 * reply into one of three outcomes. A non-empty TransactionBody RefNo gives a MoneySendResult with
 * RefNo and Token. Failing that, a usable Token in the fault detail gives a ServiceResponse that
 * can carry 3D URLs, and anything else becomes a ServiceError. The method returns Object, so
 * callers must test which of the three they got.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.MoneySendResult;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class MoneySendRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("moneySendType")
    public String moneySendType;

    @SerializedName("senderAliasName")
    public String senderAliasName;

    @SerializedName("recipientAliasName")
    public String recipientAliasName;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("cvc")
    public String cvc;

    /**
     * The caller's map is stored by reference, so changes the caller makes to it before
     * serialization are sent too.
     */
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    /**
     * Boxed Integer, so null is a valid value distinct from zero.
     */
    @SerializedName("installmentCount")

    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;
    @SerializedName("rewardValue")
    public String rewardValue;

    /**
     * The fields from here on are not constructor parameters. The constructor fills them with
     * fixed defaults, and because they are public they can be reassigned before the object is
     * serialized.
     */
    @SerializedName("userId")
    public String userId;

    @SerializedName("password")
    public String password;

    @SerializedName("encPassword")
    public String encPassword;

    @SerializedName("sendSmsMerchant")
    public String sendSmsMerchant;


    @SerializedName("clientIp")
    public String clientIp;

    @SerializedName("encCPin")
    public String encCPin;

    @SerializedName("aav")
    public String aav;


    /**
     * Copies the fourteen arguments without validation, so amount and the other strings are sent
     * exactly as given.
     */
    public MoneySendRequest(String token, String msisdn, String moneySendType, String senderAliasName, String recipientAliasName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvc, HashMap<String, Object> additionalParams, Integer installmentCount, String rewardName, String rewardValue) {
        this.token = token;
        this.msisdn = msisdn;
        this.moneySendType = moneySendType;
        this.senderAliasName = senderAliasName;
        this.recipientAliasName = recipientAliasName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";


    }

    public Object parseResponse(String body) throws Exception {
        ServiceError serviceError;
        ServiceResponse response;
        MoneySendResult result;

        JSONObject bodyObject = new JSONObject(body);
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        // Both objects must exist in every reply, since getJSONObject throws JSONException on a
        // missing key.
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        // A JSON null read through getString comes back as the text "null", so both that and an
        // empty string count as no RefNo; for example, {"RefNo":null} goes on to the fault checks,
        // and Token is required on success.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("null") && !transactionBody.getString("RefNo").equals("")) {
            result = new MoneySendResult();
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setToken(transactionBody.getString("Token"));
            return result;
        } else {
            // A fault detail that still carries a token, such as Token "abc" with a ResponseCode,
            // is returned as a ServiceResponse rather than as an error; the three 3D URLs are
            // copied only when present.
            if (faultDetail.has("Token") && !faultDetail.getString("Token").equals("null") && !faultDetail.getString("Token").equals("")) {
                response = new ServiceResponse();
                response.setRefNo(faultDetail.getString("RefNo"));
                response.setToken(faultDetail.getString("Token"));
                response.setResponseCode(faultDetail.getString("ResponseCode"));
                response.setResponseDesc(faultDetail.getString("ResponseDesc"));
                if (faultDetail.has("Url3D"))
                    response.setUrl3D(faultDetail.getString("Url3D"));
                if (faultDetail.has("Url3DSuccess"))
                    response.setUrl3DSuccess(faultDetail.getString("Url3DSuccess"));
                if (faultDetail.has("Url3DError"))
                    response.setUrl3DError(faultDetail.getString("Url3DError"));
                return response;
            } else {
                // Without a usable token the reply becomes an error, and only the internal code
                // and message are optional.
                serviceError = new ServiceError();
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

}
