/*
 * Runs one end-user check. It builds a CheckMasterPassRequest from the given msisdn, the service's
 * own msisdn and the client id, then sends it to the check endpoint. It passes the parsed result,
 * service error or internal error to the listener. Failures while sending, parsing or calling back
 * are mapped to E001 for ApiException and to E000 otherwise.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class CheckMasterPassTask implements Runnable {
	public final MasterPassService service;
	public final String msisdn, clientId;
	public final CheckMasterPassListener listener;

	public CheckMasterPassTask(MasterPassService service, String msisdn, String clientId, CheckMasterPassListener listener) {
		this.service = service;
		this.msisdn = msisdn;
		this.clientId = clientId;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			// Two msisdn values go into the request: the one given to this task and the one held
			// by the service.
			CheckMasterPassRequest request = new CheckMasterPassRequest(msisdn, service.msisdn, clientId);
			String response = service.client.sendRequest(request, "/checkMasterPassEndUser");
			Object obj = request.parseResponse(response);

			if (obj instanceof CheckMasterPassResult) {
				CheckMasterPassResult checkMasterPassResult = (CheckMasterPassResult) obj;
				listener.onSuccess(checkMasterPassResult);
			} else if (obj instanceof ServiceError) {
				listener.onServiceError((ServiceError) obj);
			} else if (obj instanceof InternalError) {
				listener.onInternalError((InternalError) obj);
			}
		} catch (Exception e) {
			InternalError error = new InternalError();
			if (e instanceof ApiException) {
				InternalErrorCodes errorCode = InternalErrorCodes.E001;
				error.setErrorCode(errorCode.getName());
				// A null exception message falls back to the fixed E001 description.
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
