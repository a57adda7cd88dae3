/*
 * Fetches the digital-loan bank list for a user and locale and hands the parsed outcome to the
 * listener. Unlike the card tasks, it sends neither a token nor the service's msisdn; only the
 * service's client is used.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.DigitalLoanListListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DigitalLoanListResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class DigitalLoanListTask implements Runnable {
	public final MasterPassService service;
	public final String userId, locale;
	public final DigitalLoanListListener listener;

	public DigitalLoanListTask(MasterPassService service, String userId, String locale, DigitalLoanListListener listener) {
		this.service = service;
		this.userId = userId;
		this.locale = locale;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			// The request carries just the user id and locale, and parseResponse decides whether a
			// DigitalLoanListResult, ServiceError or InternalError comes back.
			DigitalLoanListRequest request = new DigitalLoanListRequest(userId, locale);
			String response = service.client.sendRequest(request, "/digitalLoanBankList");
			Object obj = request.parseResponse(response);
			if (obj instanceof DigitalLoanListResult) {
				DigitalLoanListResult openLoanListResult = (DigitalLoanListResult) obj;
				listener.onSuccess(openLoanListResult);
			} else if (obj instanceof ServiceError) {
				listener.onServiceError((ServiceError) obj);
			} else if (obj instanceof InternalError) {
				listener.onInternalError((InternalError) obj);
			}
		} catch (Exception e) {
			InternalError error = new InternalError();
			// Errors are reported, not rethrown. The listener receives E001 for an ApiException,
			// with its message if it has one, and E000 for anything else, before the stack trace
			// is printed.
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
