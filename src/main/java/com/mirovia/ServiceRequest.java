/*
 * Carries the fields of a value-change request, named for Gson by @SerializedName, and maps a JSON
 * reply to either a ServiceError or a ServiceResponse. parseResponse decides from the
 * ServiceFaultDetail object: a Token that is absent, empty or the text "null" yields a
 * ServiceError, and any other Token yields a ServiceResponse carrying it.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.util.ValueType;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ServiceRequest {
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("oldValue")
    public String oldValue;
    @SerializedName("referenceNo")
    public String referenceNo;
    /**
     * Serialized under the key theNewValue, not newValue.
     */
    @SerializedName("theNewValue")
    public String newValue;
    @SerializedName("token")
    public String token;
    @SerializedName("valueType")
    public String valueType;

    public ServiceRequest(String token, String msisdn, String oldValue, String newValue, ValueType type, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.oldValue = oldValue;
        this.newValue = newValue;
        // Stores the enum constant's name; a null type throws NullPointerException here.
        this.valueType = type.name();
        this.referenceNo = referenceNo;
    }

    /**
     * Both Data.Body.Response.Result.TransactionBody and Data.Body.Fault.Detail.ServiceFaultDetail
     * must exist, since getJSONObject throws JSONException for any missing key on either path;
     * text that is not JSON fails in the JSONObject constructor.
     */
    public Object parseResponse(String response) throws Exception {
        JSONObject json = new JSONObject(response);
        json.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
        JSONObject jsonServiceFaultDetail = json.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
        // Example: Token "" or "null" returns a ServiceError; Token "T1" returns a
        // ServiceResponse.
        if (!jsonServiceFaultDetail.has("Token") || jsonServiceFaultDetail.getString("Token").equals("null") || jsonServiceFaultDetail.getString("Token").equals("")) {
            ServiceError serviceError = new ServiceError();
            // RefNo, ResponseCode and ResponseDesc are required, as getString throws when they are
            // absent; the two internal fields are copied only when present.
            serviceError.setRefNo(jsonServiceFaultDetail.getString("RefNo"));
            serviceError.setResponseCode(jsonServiceFaultDetail.getString("ResponseCode"));
            serviceError.setResponseDesc(jsonServiceFaultDetail.getString("ResponseDesc"));
            if (jsonServiceFaultDetail.has("InternalResponseCode")) {
                serviceError.setInternalRespCode(jsonServiceFaultDetail.getString("InternalResponseCode"));
            }
            if (jsonServiceFaultDetail.has("InternalResponseMessage")) {
                serviceError.setInternalRespDesc(jsonServiceFaultDetail.getString("InternalResponseMessage"));
            }
            return serviceError;
        }
        ServiceResponse serviceResponse = new ServiceResponse();
        serviceResponse.setRefNo(jsonServiceFaultDetail.getString("RefNo"));
        serviceResponse.setToken(jsonServiceFaultDetail.getString("Token"));
        serviceResponse.setResponseCode(jsonServiceFaultDetail.getString("ResponseCode"));
        serviceResponse.setResponseDesc(jsonServiceFaultDetail.getString("ResponseDesc"));
        // The three Url3D keys are optional and stay unset when missing.
        if (jsonServiceFaultDetail.has("Url3D")) {
            serviceResponse.setUrl3D(jsonServiceFaultDetail.getString("Url3D"));
        }
        if (jsonServiceFaultDetail.has("Url3DSuccess")) {
            serviceResponse.setUrl3DSuccess(jsonServiceFaultDetail.getString("Url3DSuccess"));
        }
        if (jsonServiceFaultDetail.has("Url3DError")) {
            serviceResponse.setUrl3DError(jsonServiceFaultDetail.getString("Url3DError"));
        }
        return serviceResponse;
    }
}
