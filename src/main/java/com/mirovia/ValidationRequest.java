/*
 * Carries a validation code and its reference numbers, named for Gson by @SerializedName, and
 * sorts a JSON reply into one of three results. A non-empty RefNo in TransactionBody gives a
 * ValidateTransactionResult; otherwise ServiceFaultDetail decides, giving a ServiceError when its
 * Token is absent or empty and a ServiceResponse otherwise. Here the Token text "null" counts as
 * present and leads to the ServiceResponse branch.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ValidateTransactionResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ValidationRequest {
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("validationCode")
    public String validationCode;
    @SerializedName("validationRefNo")
    public String validationRefNo;

    public ValidationRequest(String valCode, String valRefNo, String referenceNo) {
        this.validationCode = valCode;
        this.validationRefNo = valRefNo;
        this.referenceNo = referenceNo;
    }

    /**
     * Both object paths are read before any branch, so a reply missing either the Response or the
     * Fault path throws JSONException even when the other path alone would decide the result.
     */
    public Object parseResponse(String response) throws Exception {
        JSONObject json = new JSONObject(response);
        JSONObject jsonResult = json.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject jsonServiceFaultDetail = json.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
        // Example: RefNo "R1" returns a ValidateTransactionResult, with Token required and
        // CardUniqueId optional; a RefNo that is "" or missing falls through to the fault checks.
        if (jsonResult.has("RefNo") && !jsonResult.getString("RefNo").equals("")) {
            ValidateTransactionResult result = new ValidateTransactionResult();
            result.setRefNo(jsonResult.getString("RefNo"));
            result.setToken(jsonResult.getString("Token"));
            if (jsonResult.has("CardUniqueId")) {
                result.setCardUniqueId(jsonResult.getString("CardUniqueId"));
            }
            return result;
        } else if (!jsonServiceFaultDetail.has("Token") || jsonServiceFaultDetail.getString("Token").equals("")) {
            ServiceError serviceError = new ServiceError();
            // RefNo, ResponseCode and ResponseDesc are required here and in the next branch; the
            // other keys, CardUniqueId included, are copied only when present.
            serviceError.setRefNo(jsonServiceFaultDetail.getString("RefNo"));
            serviceError.setResponseCode(jsonServiceFaultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(jsonServiceFaultDetail.getString("ResponseDesc"));
            if (jsonServiceFaultDetail.has("InternalResponseCode")) {
                serviceError.setInternalRespCode(jsonServiceFaultDetail.getString("InternalResponseCode"));
            }
            if (jsonServiceFaultDetail.has("InternalResponseMessage")) {
                serviceError.setInternalRespDesc(jsonServiceFaultDetail.getString("InternalResponseMessage"));
            }
            if (jsonServiceFaultDetail.has("CardUniqueId")) {
                serviceError.setCardUniqueId(jsonServiceFaultDetail.getString("CardUniqueId"));
            }
            return serviceError;
        } else {
            ServiceResponse serviceResponse = new ServiceResponse();
            serviceResponse.setRefNo(jsonServiceFaultDetail.getString("RefNo"));
            serviceResponse.setToken(jsonServiceFaultDetail.getString("Token"));
            serviceResponse.setResponseCode(jsonServiceFaultDetail.getString("ResponseCode"));
            serviceResponse.setResponseDesc(jsonServiceFaultDetail.getString("ResponseDesc"));
            if (jsonServiceFaultDetail.has("Url3D")) {
                serviceResponse.setUrl3D(jsonServiceFaultDetail.getString("Url3D"));
            }
            if (jsonServiceFaultDetail.has("Url3DSuccess")) {
                serviceResponse.setUrl3DSuccess(jsonServiceFaultDetail.getString("Url3DSuccess"));
            }
            if (jsonServiceFaultDetail.has("Url3DError")) {
                serviceResponse.setUrl3DError(jsonServiceFaultDetail.getString("Url3DError"));
            }
            if (jsonServiceFaultDetail.has("CardUniqueId")) {
                serviceResponse.setCardUniqueId(jsonServiceFaultDetail.getString("CardUniqueId"));
            }
            return serviceResponse;
        }
    }
}
