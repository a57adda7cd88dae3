/*
 * Runs one card deletion and reports through the listener. It follows the add-card task: the alias
 * must be non-empty and is URL-encoded as UTF-8. It is sent with the token, the service's msisdn
 * and the reference number to the delete endpoint, and the parsed DeleteCardResult, ServiceError
 * or InternalError selects the callback. No verification branch exists here, so no static state is
 * written.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.util.InternalErrorCodes;

import java.net.URLEncoder;

public class DeleteCardTask implements Runnable {
	public final MasterPassService service;
	public final String token, cardAliasName, referenceNo;
	public final DeleteCardListener listener;
	
	public DeleteCardTask(MasterPassService service, String cardAliasName, DeleteCardListener listener, String token, String referenceNo) {
		this.service = service;
		this.cardAliasName = cardAliasName;
		this.listener = listener;
		this.token = token;
		this.referenceNo = referenceNo;
	}

	@Override
	public void run() {
		try {
			// The empty check runs on the raw alias before encoding, so a null never reaches
			// URLEncoder, which would throw on it.
			if (cardAliasName == null || cardAliasName.isEmpty()) {
				InternalError internalError = new InternalError();
				InternalErrorCodes errorCode = InternalErrorCodes.E006;
				internalError.setErrorCode(errorCode.getName());
				internalError.setErrorDesc(errorCode.getValue());
				listener.onInternalError(internalError);
				return;
			}
			String alias = URLEncoder.encode(cardAliasName, "utf-8");
			
			DeleteCardRequest request = new DeleteCardRequest(token, service.msisdn, alias, referenceNo);
			String response = service.client.sendRequest(request, "/deleteCard");
			Object obj = request.parseResponse(response);
			if (obj instanceof DeleteCardResult) {
				listener.onSuccess((DeleteCardResult) obj);
			} else if (obj instanceof ServiceError){
				listener.onServiceError((ServiceError) obj);
			} else if (obj instanceof InternalError) {
				listener.onInternalError((InternalError) obj);
			}
		} catch (Exception e) {
			InternalError error = new InternalError();
			// ApiException keeps its own message when present; every other exception is reported
			// with the generic E000 code and text.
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
