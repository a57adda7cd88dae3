/*
 * Bundles a combined card-registration-and-purchase request whose public fields Gson writes under
 * their annotated names, and decodes the service's reply. The constructor copies fifteen caller
 * values and fixes six more to constants. parseResponse resolves both the TransactionBody and
 * ServiceFaultDetail objects. It returns a RegisterAndPurchaseResult when a non-empty RefNo is
 * present, a ServiceResponse when the fault carries a non-empty Token, and a ServiceError
 * otherwise.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.RegisterAndPurchaseResult;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterAndPurchaseRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("accountAliasName")
    public String accountAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    /**
     * This is a boxed Integer, so callers may pass null. Gson omits null fields by default, so the
     * installmentCount key then disappears from the request body.
     */
    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;
    @SerializedName("rewardValue")
    public String rewardValue;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    @SerializedName("cvc")
    public String cvc;

    /**
     * Gson writes this map as a nested JSON object. The constructor stores the caller's map by
     * reference, so changes the caller makes afterwards show up when the request is serialized.
     */
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("clientIp")
    public String clientIp;

    @SerializedName("actionType")
    public String actionType;

    @SerializedName("encPassword")
    public String encPassword;

    @SerializedName("password")
    public String password;

    @SerializedName("encCPin")
    public String encCPin;

    @SerializedName("aav")
    public String aav;

    /**
     * Arguments are stored without checks; null strings become absent keys under Gson's default
     * settings.
     */
    public RegisterAndPurchaseRequest(String token, String msisdn, String rtaPan,
                                      String expiryDate, String amount, String orderNo, String accountAliasName,
                                      String referenceNo, String macroMerchantId, Integer installmentCount,
                                      String rewardName, String rewardValue, String cardHolderName,
                                      String cvc, HashMap<String, Object> additionalParams) {
        this.token = token;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.cardHolderName = cardHolderName;
        this.cvc = cvc;
        this.additionalParams = additionalParams;

        // These six fields are not constructor parameters. Every instance starts with the same
        // fixed values, and a caller who needs others must assign the public fields after
        // construction.
        clientIp = "";
        actionType = "A";
        encPassword = "";
        password = "";
        encCPin = "11";
        aav = "aav";
    }

    public Object parseResponse (String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        // Both lookups happen before any branch, so a reply lacking either the Result or the Fault
        // path throws JSONException even if the other path is complete.
        JSONObject transactionBody = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").
                getJSONObject("TransactionBody");

        JSONObject serviceFaultDetail = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").
                getJSONObject("ServiceFaultDetail");

        // Success is chosen when TransactionBody has a non-empty RefNo. setResult(true) marks it,
        // and the Token key is then required, so its absence throws JSONException.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();

            result.setResult(true);
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setToken(transactionBody.getString("Token"));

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
            // Any reply matching neither check becomes a ServiceError. The two internal response
            // keys are optional, and the other three are required.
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
