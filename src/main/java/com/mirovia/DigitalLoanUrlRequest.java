/*
 * Holds the parameters of a digital loan URL request under Gson wire names, and parses the
 * service's JSON reply into one of three result types. A non-empty RefNo in the transaction body
 * gives a DigitalLoanUrlResult. Otherwise the fault details give a ServiceResponse when they carry
 * a usable Token, or a ServiceError when they do not. Both the TransactionBody and
 * ServiceFaultDetail objects must exist in the reply, because both are fetched before the branch.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DigitalLoanUrlResult;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class DigitalLoanUrlRequest {

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("bankIca")
    public String bankIca;

    @SerializedName("loanBankIca")
    public String loanBankIca;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("amount")
    public String amount;

    @SerializedName("campaignCode")
    public String campaignCode;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("basketInfo")
    public String basketInfo;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("sendSms")
    public String sendSms;

    @SerializedName("language")
    public String language;

    /**
     * The wire name is client_token, unlike the camel-case field name.
     */
    @SerializedName("client_token")
    public String clientToken;

    /**
     * Example: TransactionBody {RefNo:""} with fault {Token:"abc"} gives a ServiceResponse holding
     * token abc, while the same fault with Token "null" or "" gives a ServiceError.
     */
    public Object parseResponse(String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        JSONObject jsonResult = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject jsonError = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        Object ret;
        if(jsonResult.has("RefNo") && !jsonResult.getString("RefNo").equals("")){
            DigitalLoanUrlResult tmpResult = new DigitalLoanUrlResult();
            tmpResult.setRefNo(jsonResult.getString("RefNo"));
            // UrlLoan must be a JSON object here, and its serialized JSON text, not a single URL
            // string, is stored as the result's URL.
            tmpResult.setUrl(jsonResult.getJSONObject("UrlLoan").toString());
            ret = tmpResult;
        }
        else{
            // The literal text "null" is treated like a missing token, so such a reply takes the
            // plain error path.
            if(jsonError.has("Token") && !jsonError.getString("Token").equals("null") && !jsonError.getString("Token").equals("")){
                ServiceResponse response3D = new ServiceResponse();
                response3D.setRefNo(jsonError.getString("RefNo"));
                response3D.setToken(jsonError.getString("Token"));
                response3D.setResponseCode(jsonError.getString("ResponseCode"));
                response3D.setResponseDesc(jsonError.getString("ResponseDesc"));

                // The three loan URLs are optional and are set only when present. RefNo, Token,
                // ResponseCode and ResponseDesc above are required, and getString throws if any is
                // absent.
                if(jsonError.has("UrlLoan"))
                    response3D.setUrlLoan(jsonError.getString("UrlLoan"));
                if(jsonError.has("UrlLoanSuccess"))
                    response3D.setUrlLoanSuccess(jsonError.getString("UrlLoanSuccess"));
                if(jsonError.has("UrlLoanError"))
                    response3D.setUrlLoanError(jsonError.getString("UrlLoanError"));
                ret = response3D;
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
        }
        return ret;
    }

    /**
     * The parameter order differs from the field order, and nearly all parameters are Strings, so
     * swapped arguments still compile. Call sites must follow this exact order.
     */
    public DigitalLoanUrlRequest(String clientToken, String bankIca, String loanBankIca, String referenceNo,
                                 String amount, String orderNo, String campaignCode, String msisdn, String basketInfo,
                                 HashMap<String, Object> additionalParams, String macroMerchantId, String sendSms, String language){
        this.clientToken = clientToken;
        this.referenceNo = referenceNo;
        this.amount = amount;
        this.orderNo = orderNo;
        this.campaignCode = campaignCode;
        this.msisdn = msisdn;
        this.basketInfo = basketInfo;
        this.macroMerchantId = macroMerchantId;
        this.bankIca = bankIca;
        this.loanBankIca = loanBankIca;
        this.additionalParams = additionalParams;
        this.sendSms = sendSms;
        this.language = language;
    }
}
