/*
 * Holds the three values of a card validation call as public fields that Gson writes under their
 * annotated names, and turns the service's JSON reply into a result object. parseResponse reads
 * the ServiceFaultDetail object under Data.Body.Fault.Detail. It returns a ServiceResponse when
 * that object carries a usable Token and a ServiceError otherwise, so callers must check the
 * returned type with instanceof.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CardValidationRequest {

    @SerializedName("validationRefNo")
    public String validationRefNo;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("referenceNo")
    public String referenceNo;

    public CardValidationRequest(String validationRefNo, String msisdn, String referenceNo) {
        this.validationRefNo = validationRefNo;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
    }

    /**
     * The return type is a plain Object. A missing object on the navigated paths, or text that is
     * not valid JSON, makes the JSONObject calls throw JSONException, and that escapes to the
     * caller rather than becoming a ServiceError.
     */
    public Object parseResponse (String response) throws Exception {
        JSONObject jObj = new JSONObject(response);
        jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").
                getJSONObject("TransactionBody");

        JSONObject serviceFaultDetail = jObj.getJSONObject("Data").getJSONObject("Body").
                getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

        // A Token counts only if the key exists and its text is neither empty nor the literal word
        // null. For example, a Token of "null" falls through to the error branch.
        if (serviceFaultDetail.has("Token") && !serviceFaultDetail.getString("Token").equals("null") &&
                !serviceFaultDetail.getString("Token").equals("")) {
            ServiceResponse sRes = new ServiceResponse();

            // RefNo, ResponseCode and ResponseDesc are read with getString, so each one is
            // required and a missing key throws. The keys below are copied only when has() finds
            // them.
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
            if (serviceFaultDetail.has("CardIssuerName")) {
                sRes.setCardIssuerName(serviceFaultDetail.getString("CardIssuerName"));
            }
            if (serviceFaultDetail.has("MaskedPan")) {
                sRes.setMaskedPan(serviceFaultDetail.getString("MaskedPan"));
            }

            return sRes;
        } else {
            // The error branch still requires RefNo, ResponseCode and ResponseDesc from the fault
            // detail, even though it had no Token.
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
            if (serviceFaultDetail.has("CardIssuerName")) {
                error.setCardIssuerName(serviceFaultDetail.getString("CardIssuerName"));
            }
            if (serviceFaultDetail.has("MaskedPan")) {
                error.setMaskedPan(serviceFaultDetail.getString("MaskedPan"));
            }

            return error;
        }
    }

}
