/*
 * Runs one add-card call and reports the outcome through the listener. It checks the alias,
 * URL-encodes it, and sends an AddCardRequest with the service's msisdn to the add-card endpoint.
 * It then dispatches on the type parseResponse returns. A verification reply is also stored in the
 * static MasterPassService.serviceResponse, the same field the loan-URL and link-card tasks
 * overwrite.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.AddCardToMasterPassListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.AddCardToMasterPassResult;
import cardtek.masterpass.util.InternalErrorCodes;

import java.net.URLEncoder;

public class AddCardToMasterPassTask implements Runnable {
	public final MasterPassService service;
	public final String token, cardAliasName, referenceNo;
	public final AddCardToMasterPassListener listener;
	
	public AddCardToMasterPassTask(MasterPassService service, String cardAliasName, AddCardToMasterPassListener listener, String token, String referenceNo) {
		this.service = service;
		this.cardAliasName = cardAliasName;
		this.listener = listener;
		this.token = token;
		this.referenceNo = referenceNo;
	}

	@Override
	public void run() {
		try {
			// An absent or empty alias is rejected with E006 before any network call is made.
			if (cardAliasName == null || cardAliasName.isEmpty()) {
				InternalError internalError = new InternalError();
				InternalErrorCodes errorCode = InternalErrorCodes.E006;
				internalError.setErrorCode(errorCode.getName());
				internalError.setErrorDesc(errorCode.getValue());
				listener.onInternalError(internalError);
				return;
			}
			// URLEncoder turns spaces into plus signs and escapes other reserved characters, so an
			// alias of "My Card" is sent as "My+Card".
			String alias = URLEncoder.encode(cardAliasName, "utf-8");
			
			AddCardRequest request = new AddCardRequest(token, service.msisdn, alias, referenceNo);
			String response = service.client.sendRequest(request, "/addCardToMasterPass");
			Object obj = request.parseResponse(response);
			if (obj instanceof ServiceResponse) {
				ServiceResponse serviceResponse = (ServiceResponse) obj;
				// Only the reference number, response code and description reach the listener; the
				// full response, including any 3D URLs, stays in the static field.
				MasterPassService.serviceResponse = serviceResponse;
				ServiceResult result = new ServiceResult();
				result.setRefNo(serviceResponse.getRefNo());
				result.setResponseCode(serviceResponse.getResponseCode());
				result.setResponseDesc(serviceResponse.getResponseDesc());
				listener.onVerifyUser(result);
			} else if (obj instanceof AddCardToMasterPassResult) {
				listener.onSuccess((AddCardToMasterPassResult) obj);
			} else if (obj instanceof ServiceError){
				listener.onServiceError((ServiceError) obj);
			} else if (obj instanceof InternalError) {
				listener.onInternalError((InternalError) obj);
			}
		} catch (Exception e) {
			InternalError error = new InternalError();
			// Any exception thrown inside the try lands here, including one thrown by a listener
			// callback. An ApiException becomes E001 with its message, or E001's own text when the
			// message is null. Anything else becomes E000.
			if (e instanceof ApiException) {
				InternalErrorCodes errorCode = InternalErrorCodes.E001;
				error.setErrorCode(errorCode.getName());
				error.setErrorDesc(e.getMessage() == null ? errorCode.getValue() : e.getMessage());
			} else {
				error.setErrorCode(InternalErrorCodes.E000.getName());
				error.setErrorDesc(InternalErrorCodes.E000.getValue());
			}
			listener.onInternalError(error);
			e.printStackTrace();
		}
	}
}
