/*
 * Links a card to a client by sending a CardVerifyRequest with the token, the service's msisdn and
 * the given msisdn to the link endpoint. Parsed replies map to onVerifyUser, onServiceError or
 * onInternalError, and no separate success callback is made. A ServiceResponse is stored in the
 * static MasterPassService.serviceResponse, the same field the add-card and loan-URL tasks write.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class LinkCardToClientTask implements Runnable {
	public final MasterPassService service;
	public final String token, msisdn;
	public final LinkCardToClientListener listener;

	public LinkCardToClientTask(MasterPassService service, String token, String msisdn, LinkCardToClientListener listener) {
		this.service = service;
		this.token = token;
		this.msisdn = msisdn;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			CardVerifyRequest request = new CardVerifyRequest(token, service.msisdn, msisdn);
			String response = service.client.sendRequest(request, "/linkCardToClient");
			Object obj = request.parseResponse(response);
			if (obj instanceof ServiceResponse) {
				ServiceResponse serviceResponse = (ServiceResponse) obj;
				MasterPassService.serviceResponse = serviceResponse;
				ServiceResult result = new ServiceResult();
				result.setRefNo(serviceResponse.getRefNo());
				result.setResponseCode(serviceResponse.getResponseCode());
				result.setResponseDesc(serviceResponse.getResponseDesc());
				// Besides the fields the other tasks copy, this result also carries the card
				// issuer name and masked card number from the response.
				result.setCardIssuerName(serviceResponse.getCardIssuerName());
				result.setMaskedPan(serviceResponse.getMaskedPan());
				listener.onVerifyUser(result);
			} else if (obj instanceof ServiceError) {
				listener.onServiceError((ServiceError) obj);
			} else if (obj instanceof InternalError) {
				listener.onInternalError((InternalError) obj);
			}
		} catch (Exception e) {
			InternalError error = new InternalError();
			// ApiException maps to E001 with its message, falling back to E001's text when the
			// message is null, and everything else maps to E000.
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
