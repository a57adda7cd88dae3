/*
 * Requests a digital-loan URL and routes the parsed reply to the listener. The request mixes the
 * task's own arguments with a fixed merchant id, the service's msisdn and values read from
 * MasterPassInfo. As in the add-card and link-card tasks, a ServiceResponse reply is stored in the
 * static MasterPassService.serviceResponse and reported through onVerifyUser. A
 * DigitalLoanUrlResult goes to onSuccess.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.DigitalLoanUrlListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.DigitalLoanUrlResult;
import cardtek.masterpass.util.InternalErrorCodes;
import cardtek.masterpass.util.MasterPassInfo;

public class DigitalLoanUrlTask implements Runnable{
	public final MasterPassService service;
	public final String token, msisdn, cardAliasName, loanNo, amount, installment, successUrl;
	public final DigitalLoanUrlListener listener;

	public DigitalLoanUrlTask(MasterPassService service, String token, String msisdn, String cardAliasName, String loanNo, String amount, String installment, String successUrl,
			DigitalLoanUrlListener listener) {
		this.service = service;
		this.token = token;
		this.msisdn = msisdn;
		this.cardAliasName = cardAliasName;
		this.loanNo = loanNo;
		this.amount = amount;
		this.installment = installment;
		this.successUrl = successUrl;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			// The merchant id is a fixed literal, so every loan-URL call sends the same value
			// whichever service instance runs it.
			String merchantId ="YOUR_MERCHANT_ID"; 
			// The constructor takes thirteen positional arguments, most of them strings, so
			// swapping two still compiles. The card alias goes in as given, without the URL
			// encoding the add and delete tasks apply.
			DigitalLoanUrlRequest request = new DigitalLoanUrlRequest(token, msisdn, cardAliasName, merchantId, loanNo, amount, installment, service.msisdn,
					successUrl, MasterPassInfo.getAdditionalParameters(), MasterPassInfo.getMacroMerchantId(), "N", MasterPassInfo.getLanguage());
			String response = service.client.sendRequest(request, "/digitalLoanUrl");
			Object obj = request.parseResponse(response);

			if (obj instanceof ServiceResponse) {
				ServiceResponse serviceResponse = (ServiceResponse) obj;
				// This overwrites whatever an earlier add-card or link-card call stored in the
				// static field.
				MasterPassService.serviceResponse = serviceResponse;
				ServiceResult result = new ServiceResult();
				result.setRefNo(serviceResponse.getRefNo());
				result.setResponseCode(serviceResponse.getResponseCode());
				result.setResponseDesc(serviceResponse.getResponseDesc());
				listener.onVerifyUser(result);
			} else if (obj instanceof DigitalLoanUrlResult) {
				DigitalLoanUrlResult openLoanResult = (DigitalLoanUrlResult) obj;
				listener.onSuccess(openLoanResult);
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
