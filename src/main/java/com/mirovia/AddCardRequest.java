/*
 * Holds the fields of an add-card call and turns the JSON reply into one of three result objects.
 * parseResponse reads a success body and a fault body from the same reply. It returns an
 * AddCardToMasterPassResult when the success body carries a reference number, a ServiceResponse
 * when the fault carries a token, and a ServiceError otherwise; callers tell them apart with
 * instanceof.
 */
package com.mirovia;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.AddCardToMasterPassResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AddCardRequest {
	/**
	 * Each annotation fixes the JSON key Gson uses for its field, so renaming a field leaves the
	 * key unchanged.
	 */
	@SerializedName("token")
    public String token;
	@SerializedName("msisdn")
    public String msisdn;
	@SerializedName("cardAliasName")
    public String cardAliasName;
	@SerializedName("referenceNo")
    public String referenceNo;
	
	
	public AddCardRequest(String token, String msisdn, String cardAliasName, String referenceNo) {
		this.token = token;
		this.msisdn = msisdn;
		this.cardAliasName = cardAliasName;
		this.referenceNo = referenceNo;
	}
	
	public Object parseResponse(String response) throws Exception {		
		JSONObject object = new JSONObject(response);
		// Both lookups run before any branch, so the reply must contain
		// Data.Body.Response.Result.TransactionBody and Data.Body.Fault.Detail.ServiceFaultDetail;
		// if either is absent, org.json throws JSONException and nothing is returned.
		JSONObject transactionBody = object.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
		JSONObject serviceFaultDetail = object.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
		// A missing or empty RefNo falls through to the fault body, where a non-empty Token
		// selects the verification reply.
		if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
			AddCardToMasterPassResult cardVerifyResult = new AddCardToMasterPassResult();
			cardVerifyResult.setRefNo(transactionBody.getString("RefNo"));
			return cardVerifyResult;
		} else if (serviceFaultDetail.has("Token") && !serviceFaultDetail.getString("Token").equals("")) {
			ServiceResponse serviceResponse = new ServiceResponse();
			// RefNo, ResponseCode and ResponseDesc are required here and getString throws if any
			// is absent, while the three 3D URLs are copied only when present.
			serviceResponse.setRefNo(serviceFaultDetail.getString("RefNo"));
			serviceResponse.setToken(serviceFaultDetail.getString("Token"));
			serviceResponse.setResponseCode(serviceFaultDetail.getString("ResponseCode"));
			serviceResponse.setResponseDesc(serviceFaultDetail.getString("ResponseDesc"));
			if (serviceFaultDetail.has("Url3D")) {
				serviceResponse.setUrl3D(serviceFaultDetail.getString("Url3D"));
			}
			if (serviceFaultDetail.has("Url3DSuccess")) {
				serviceResponse.setUrl3DSuccess(serviceFaultDetail.getString("Url3DSuccess"));
			}
			if (serviceFaultDetail.has("Url3DError")) {
				serviceResponse.setUrl3DError(serviceFaultDetail.getString("Url3DError"));
			}
			return serviceResponse;
		} else {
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
