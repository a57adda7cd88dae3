/*
 * Holds the fields of a direct purchase request (card data, amount, installment and reward values)
 * under Gson wire names, and maps the JSON reply to a result object. A usable RefNo in the
 * transaction body yields a successful DirectPurchaseResult. Otherwise the fault details become a
 * ServiceResponse carrying the Url3D fields when a usable Token is present, or a ServiceError when
 * not. Both the TransactionBody and ServiceFaultDetail objects are read up front, so a reply
 * missing either one fails before any branch.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DirectPurchaseResult;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class DirectPurchaseRequest {
    @SerializedName("token")
    public String token;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("cvc")
    public String cvc;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    /**
     * This is a boxed Integer, so the installment count may be left null.
     */
    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    /**
     * Arguments are assigned by name, but many share the String type, so a call with two values
     * swapped compiles and sends them under the wrong keys.
     */
    public DirectPurchaseRequest(String token, String rtaPan, String expiryDate, String amount, String orderNo, String referenceNo, String cvc, String cardHolderName, Integer installmentCount, String rewardName, String rewardValue, String macroMerchantId, HashMap<String, Object> additionalParams){
        this.token = token;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        this.cardHolderName = cardHolderName;
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }

    public Object parseResponse(String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        JSONObject jsonResult = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject jsonError = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        Object ret;
        // RefNo must exist and be neither empty nor the literal text "null" to count as success.
        // For example, RefNo "null" with a fault Token "t1" yields a ServiceResponse instead.
        if(jsonResult.has("RefNo") && !jsonResult.getString("RefNo").equals("null") && !jsonResult.getString("RefNo").equals("")){
            DirectPurchaseResult tmpResult = new DirectPurchaseResult();
            tmpResult.setResult(true);
            tmpResult.setRefNo(jsonResult.getString("RefNo"));
            // Token is required on success, and getString throws if it is missing, while UniqueId
            // is optional.
            tmpResult.setToken(jsonResult.getString("Token"));
            if(jsonResult.has("UniqueId"))
                tmpResult.setCardUniqueId(jsonResult.getString("UniqueId"));
            ret = tmpResult;
        }
        else{
            // A fault with a usable token is returned as a ServiceResponse instead of an error.
            // The Url3D fields and UniqueId are copied only when present.
            if(jsonError.has("Token") && !jsonError.getString("Token").equals("null") && !jsonError.getString("Token").equals("")){
                ServiceResponse response3D = new ServiceResponse();
                response3D.setRefNo(jsonError.getString("RefNo"));
                response3D.setToken(jsonError.getString("Token"));
                response3D.setResponseCode(jsonError.getString("ResponseCode"));
                response3D.setResponseDesc(jsonError.getString("ResponseDesc"));

                if(jsonError.has("Url3D"))
                    response3D.setUrl3D(jsonError.getString("Url3D"));
                if(jsonError.has("Url3DSuccess"))
                    response3D.setUrl3DSuccess(jsonError.getString("Url3DSuccess"));
                if(jsonError.has("Url3DError"))
                    response3D.setUrl3DError(jsonError.getString("Url3DError"));
                if(jsonError.has("UniqueId"))
                    response3D.setCardUniqueId(jsonError.getString("UniqueId"));
                ret = response3D;
            }
            else{
                // Unlike the error paths of the digital loan requests, this one also copies
                // UniqueId when present.
                ServiceError error = new ServiceError();
                error.setRefNo(jsonError.getString("RefNo"));
                error.setResponseCode(jsonError.getString("ResponseCode"));
                error.setResponseDesc(jsonError.getString("ResponseDesc"));
                if(jsonError.has("InternalResponseCode"))
                    error.setInternalRespCode(jsonError.getString("InternalResponseCode"));
                if(jsonError.has("InternalResponseMessage"))
                    error.setInternalRespDesc(jsonError.getString("InternalResponseMessage"));
                if(jsonError.has("UniqueId"))
                    error.setCardUniqueId(jsonError.getString("UniqueId"));
                ret = error;
            }
        }
        return ret;
    }
}
