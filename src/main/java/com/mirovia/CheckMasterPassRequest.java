/*
 * Carries the token, userId and referenceNo for an account status check under the annotated Gson
 * keys, and parses the JSON reply into a result holding RefNo and AccountStatus or into a
 * ServiceError; the return type is Object, so callers branch on the runtime type.
 */
package com.mirovia;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CheckMasterPassRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("userId")
    public String userId;

    @SerializedName("referenceNo")
    public String referenceNo;

    public CheckMasterPassRequest(String token, String userId, String referenceNo) {
        this.token = token;
        this.userId = userId;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String body) throws Exception {
        ServiceError serviceError;
        CheckMasterPassResult result;

        JSONObject bodyObject = new JSONObject(body);
        JSONObject transactionBody = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        // The fault path is read even on success, so the reply has to contain both the Response
        // and Fault objects or getJSONObject throws JSONException.
        JSONObject faultDetail = bodyObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        // Only a non-empty RefNo means success, and AccountStatus is then required because
        // getString throws on a missing key.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            result = new CheckMasterPassResult();
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setAccountStatus(transactionBody.getString("AccountStatus"));
            return result;
        } else {
            serviceError = new ServiceError();
            serviceError.setRefNo(faultDetail.getString("RefNo"));
            serviceError.setResponseCode(faultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(faultDetail.getString("ResponseDesc"));

            // These two fields are optional in the fault detail; RefNo, ResponseCode and
            // ResponseDesc are not.
            if (faultDetail.has("InternalResponseCode"))
                serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
            if (faultDetail.has("InternalResponseMessage"))
                serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
            return serviceError;
        }
    }

}
