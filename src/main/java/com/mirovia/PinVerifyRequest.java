/*
 * Request payload for PIN verification, with Gson field names, and a parser for the JSON reply.
 * The reply becomes a ServiceResponse when the fault detail carries a usable Token, and a
 * ServiceError otherwise. Its parsing matches CardVerifyRequest, except that neither result gets
 * the card issuer name or masked PAN.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class PinVerifyRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("referenceNo")
    public String referenceNo;

    public PinVerifyRequest(String token, String msisdn, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
    }

    /**
     * Any exception from JSON parsing or from a missing required key propagates to the caller.
     * Callers tell the result types apart with instanceof.
     */
    public Object parseResponse(String response) throws Exception {
        JSONObject jsonObject = new JSONObject(response);
        // The value is discarded. The chain still throws JSONException if any key down to
        // TransactionBody is missing.
        jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject parseElement = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault")
                .getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
        // A Token whose text is "null" or empty is treated as absent, so the reply is parsed as an
        // error.
        if(parseElement.has("Token") && !parseElement.getString("Token").equals("null") && !parseElement.getString("Token").equals("")) {
            ServiceResponse parsedProfile = new ServiceResponse();
            // The three required fields use getString and throw if absent. The 3D-Secure URLs are
            // copied only when present.
            parsedProfile.setRefNo(parseElement.getString("RefNo"));
            parsedProfile.setToken(parseElement.getString("Token"));
            parsedProfile.setResponseCode(parseElement.getString("ResponseCode"));
            parsedProfile.setResponseDesc(parseElement.getString("ResponseDesc"));
            if(parseElement.has("Url3D")) {
                parsedProfile.setUrl3D(parseElement.getString("Url3D"));
            }
            if(parseElement.has("Url3DSuccess")) {
                parsedProfile.setUrl3DSuccess(parseElement.getString("Url3DSuccess"));
            }
            if(parseElement.has("Url3DError")) {
                parsedProfile.setUrl3DError(parseElement.getString("Url3DError"));
            }
            return parsedProfile;
        } else {
            // The error keeps the required RefNo, ResponseCode and ResponseDesc, plus the internal
            // response code and message when they exist.
            ServiceError error = new ServiceError();
            error.setRefNo(parseElement.getString("RefNo"));
            error.setResponseCode(parseElement.getString("ResponseCode"));
            error.setResponseDesc(parseElement.getString("ResponseDesc"));
            if(parseElement.has("InternalResponseCode")) {
                error.setInternalRespCode(parseElement.getString("InternalResponseCode"));
            }
            if(parseElement.has("InternalResponseMessage")) {
                error.setInternalRespDesc(parseElement.getString("InternalResponseMessage"));
            }
           return error;
        }
    }
}
