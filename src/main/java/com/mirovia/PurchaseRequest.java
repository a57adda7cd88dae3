/*
 * Carries the fields of a purchase request for Gson serialization and parses the JSON reply into
 * one of three results. A non-empty TransactionBody RefNo yields a PurchaseResult with RefNo and
 * Token. Failing that, a usable Token in the fault detail yields a ServiceResponse with optional
 * 3D and loan URLs, and everything else becomes a ServiceError. The caller receives Object and
 * must check which type came back.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.PurchaseResult;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class PurchaseRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("listAccountName")
    public String listAccountName;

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
     * The caller's map is stored as it is, not copied, so edits to it made before serialization
     * are sent.
     */
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    /**
     * Boxed, so it may be null as well as a count.
     */
    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;


    /**
     * These seven fields get fixed defaults from the constructor rather than arguments; they are
     * public, so a caller may override them before serializing.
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
     * Assigns the twelve arguments unchecked, and the amount string is passed through exactly as
     * given.
     */
    public PurchaseRequest(String token, String msisdn, String listAccountName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvc, HashMap<String, Object> additionalParams, Integer installmentCount, String rewardName, String rewardValue) {
        this.token = token;
        this.msisdn = msisdn;
        this.listAccountName = listAccountName;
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
        PurchaseResult result;

        JSONObject bodyObject = new JSONObject(body);
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        // Reading both paths up front means every reply must include the Response and Fault
        // objects, or getJSONObject throws JSONException.
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        // getString yields "null" for a JSON null, so RefNo values of null, "null" and "" all fall
        // through to the fault checks; Token is then required on success.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("null") && !transactionBody.getString("RefNo").equals("")) {
            result = new PurchaseResult();
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setToken(transactionBody.getString("Token"));
            return result;
        } else {
            // The fault token gets the same null and empty tests; for example, Token "t1" with a
            // ResponseCode present returns a ServiceResponse, not a ServiceError.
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
                // Like the 3D URLs, the three loan URLs are copied only when their keys exist, so
                // absent ones stay unset.
                if (faultDetail.has("UrlLoan"))
                    response.setUrlLoan(faultDetail.getString("UrlLoan"));
                if (faultDetail.has("UrlLoanSuccess"))
                    response.setUrlLoanSuccess(faultDetail.getString("UrlLoanSuccess"));
                if (faultDetail.has("UrlLoanError"))
                    response.setUrlLoanError(faultDetail.getString("UrlLoanError"));
                return response;
            } else {
                // With no usable token, RefNo, ResponseCode and ResponseDesc are required, and the
                // internal code and message are optional.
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
