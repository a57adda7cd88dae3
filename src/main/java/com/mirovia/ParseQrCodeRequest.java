/*
 * Carries the token, msisdn and referenceNo of a QR code parse request under the annotated Gson
 * keys, and turns the JSON reply into a ParseQrCodeResult or a ServiceError, returned as Object
 * for the caller to test.
 */
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ParseQrCodeResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ParseQrCodeRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("referenceNo")
    public String referenceNo;

    public ParseQrCodeRequest(String token, String msisdn, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String body) throws Exception {
        ServiceError serviceError;
        ParseQrCodeResult result;

        JSONObject bodyObject = new JSONObject(body);
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        // Both objects are looked up before deciding, so each reply must contain them or
        // getJSONObject throws JSONException.
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        // A non-empty RefNo means success, and then AccountStatus, Amount, OrderNo and
        // InstallmentCount are all required, since getString throws on any missing key.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            result = new ParseQrCodeResult();
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setAccountStatus(transactionBody.getString("AccountStatus"));
            // Amount stays a string, so no rounding or parsing happens here.
            result.setAmount(transactionBody.getString("Amount"));
            result.setOrderNo(transactionBody.getString("OrderNo"));
            result.setInstallmentCount(transactionBody.getString("InstallmentCount"));
            return result;
        } else {
            serviceError = new ServiceError();
            serviceError.setRefNo(faultDetail.getString("RefNo"));
            serviceError.setResponseCode(faultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(faultDetail.getString("ResponseDesc"));
            // Only the internal code and message may be absent from the fault detail.
            if (faultDetail.has("InternalResponseCode"))
                serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
            if (faultDetail.has("InternalResponseMessage"))
                serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
            return serviceError;
        }
    }
}
