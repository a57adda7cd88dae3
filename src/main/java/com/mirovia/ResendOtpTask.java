/*
 * Runnable that asks the service to resend a one-time password. It takes its token from the shared
 * MasterPassService.lastResponse and sends a CardValidationRequest to "/resendOtp". A
 * ServiceResponse reply replaces lastResponse and is reduced to a ResendOtpResult for onSuccess.
 * Errors are routed to the matching listener callbacks, and exceptions become E001 or E000
 * internal errors.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class ResendOtpTask implements Runnable {
    public final MasterPassService serviceManager;
    public final String otp;
    public final ResendOtpListener listerner;

    public ResendOtpTask(MasterPassService serviceManager, String otp, ResendOtpListener resendOtpListener) {
        this.serviceManager = serviceManager;
        this.otp = otp;
        this.listerner = resendOtpListener;
    }
    @Override
    public void run() {
        try {
            // The request is built from the token of the previous response, so lastResponse must
            // already be set. If it is null, the resulting exception is reported as E000. The otp
            // field fills the request's third argument.
            CardValidationRequest pinControl = new CardValidationRequest(MasterPassService.lastResponse.getToken(), serviceManager.msisdn, otp);
            String masterPassResponse = serviceManager.client.send(pinControl, "/resendOtp");
            Object response = pinControl.parseResponse(masterPassResponse);
            // Success here is the ServiceResponse case. It becomes the new shared lastResponse, so
            // a further resend uses the fresh token. Only the ref number, issuer name and masked
            // PAN are forwarded.
            if (response instanceof ServiceResponse) {
                ServiceResponse serviceResponse = (ServiceResponse) response;
                MasterPassService.lastResponse = serviceResponse;
                ResendOtpResult parsedProfile = new ResendOtpResult();
                parsedProfile.setRefNo(serviceResponse.getRefNo());
                parsedProfile.setCardIssuerName( serviceResponse.getCardIssuerName());
                parsedProfile.setMaskedPan(serviceResponse.getMaskedPan());
                this.listerner.onSuccess(parsedProfile);
            } else if (response instanceof ServiceError) {
                this.listerner.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                this.listerner.onInternalError((InternalError) response);
            }

        } catch (Exception e) {
            // The listener gets the InternalError first, and the stack trace is printed
            // afterwards. For an ApiException with a null message, the default E001 text is used.
            InternalError internalError = new InternalError();
            if (e instanceof ApiException) {
                internalError.setErrorCode(InternalErrorCodes.E001.getName());
                if (e.getMessage() != null) {
                    internalError.setErrorDesc(e.getMessage());
                } else {
                    internalError.setErrorDesc(InternalErrorCodes.E001.getValue());
                }
            } else {
                internalError.setErrorCode(InternalErrorCodes.E000.getName());
                internalError.setErrorDesc(InternalErrorCodes.E000.getValue());
            }
            this.listerner.onInternalError(internalError);
            e.printStackTrace();
        }
    }
}
