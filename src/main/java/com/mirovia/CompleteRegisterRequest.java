/*
 * Carries the parameters of a completing registration step and maps the service's JSON reply to
 * one of three result types. parseResponse fetches both the TransactionBody and the
 * ServiceFaultDetail objects up front. It then checks for a success RefNo, then for a fault Token,
 * and otherwise builds a ServiceError.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CompleteRegisterResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CompleteRegisterRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    /**
     * The Java name differs from the wire name: Gson writes this field as token2, so renaming the
     * field does not change the JSON key.
     */
    @SerializedName("token2")
    public String secondToken;

    @SerializedName("cardAliasName")
    public String cardAliasName;

    @SerializedName("referenceNo")
    public String referenceNo;

    public CompleteRegisterRequest(String token, String MSISDN, String secondToken, String cardAliasName, String referenceNo) {
        this.token = token;
        this.msisdn = MSISDN;
        this.secondToken = secondToken;
        this.cardAliasName = cardAliasName;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse (String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        // Both lookups run before any branch. A reply must therefore contain
        // Data.Body.Response.Result.TransactionBody and Data.Body.Fault.Detail.ServiceFaultDetail
        // even when only one of them holds data; a missing level throws JSONException.
        JSONObject transactionBody = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").
                getJSONObject("TransactionBody");

        JSONObject serviceFaultDetail = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").
                getJSONObject("ServiceFaultDetail");

        // Success wins over a fault. A RefNo that is non-empty and not the text null selects
        // CompleteRegisterResult, and its Token key is then required, so a RefNo without a Token
        // throws.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("null") &&
                !transactionBody.getString("RefNo").equals("")) {
            CompleteRegisterResult result = new CompleteRegisterResult();

            result.setRefNo(transactionBody.getString("RefNo"));
            result.setToken(transactionBody.getString("Token"));

            return result;
        } else if (serviceFaultDetail.has("Token") && !serviceFaultDetail.getString("Token").equals("null") &&
                !serviceFaultDetail.getString("Token").equals("")) {
            // Unlike the card validation reply, this branch copies only the three 3D URLs as
            // optional extras, not the issuer name or masked PAN.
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
            // Reached when neither a usable RefNo nor a usable Token exists. RefNo, ResponseCode
            // and ResponseDesc must still be present in the fault detail.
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
