/*
 * Builds a GetCardsRequest from the client id, the service's msisdn, the token and the fixed value
 * ACCOUNT, then sends it to the list-management endpoint. It reports the parsed GetCardsResult,
 * ServiceError or InternalError to the listener.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class GetCardsTask implements Runnable {
	public final MasterPassService service;
	public final String clientId, token;
	public final GetCardsListener listener;

	public GetCardsTask(MasterPassService service, String clientId, String token, GetCardsListener listener) {
		this.service = service;
		this.clientId = clientId;
		this.token = token;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			// The literal ACCOUNT is passed on every call, and callers have no parameter to change
			// it.
			GetCardsRequest request = new GetCardsRequest(clientId, service.msisdn, token, "ACCOUNT");
			String response = service.client.sendRequest(request, "/listManagement");
			Object obj = request.parseResponse(response);

			if (obj instanceof GetCardsResult) {
				GetCardsResult getCardsResult = (GetCardsResult) obj;
				listener.onSuccess(getCardsResult);
			} else if (obj instanceof ServiceError) {
				listener.onServiceError((ServiceError) obj);
			} else if (obj instanceof InternalError) {
				listener.onInternalError((InternalError) obj);
			}
		} catch (Exception e) {
			InternalError error = new InternalError();
			// Any exception, including one thrown by a listener callback, becomes an
			// InternalError. An ApiException maps to E001 with its message, or to E001's text when
			// that is null. Anything else maps to E000.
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
