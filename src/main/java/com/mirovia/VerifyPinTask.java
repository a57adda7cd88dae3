/*
 * Runnable that verifies a PIN. It sends a PinVerifyRequest built from the caller's token, the
 * service's msisdn and a reference number to "/verifyPin", and parses the reply with
 * PinVerifyRequest.parseResponse. A ServiceResponse becomes the shared lastResponse and is
 * reported through onVerifyUser. Errors go to their own callbacks.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.VerifyMPinListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class VerifyPinTask implements Runnable{

    public final MasterPassService serviceManager;
    public final String token;
    public final String referenceNo;
    public final VerifyMPinListener listerner;

    public VerifyPinTask(MasterPassService serviceManager, String token, String referenceNo, VerifyMPinListener verifyMPinListener) {
        this.serviceManager = serviceManager;
        this.token = token;
        this.referenceNo = referenceNo;
        this.listerner = verifyMPinListener;
    }

    @Override
    public void run() {
        try {
            // The token is the one passed in, not the shared lastResponse. referenceNo is copied
            // into the request unchanged.
            PinVerifyRequest pinControl = new PinVerifyRequest(token, serviceManager.msisdn, referenceNo);
            String masterPassResponse = serviceManager.client.send(pinControl, "/verifyPin");
            Object response = pinControl.parseResponse(masterPassResponse);
            // PinVerifyRequest only ever returns a ServiceResponse or a ServiceError, so of the
            // branches below, the InternalError one is never reached from the parser. Parse
            // failures arrive instead as exceptions in the catch block.
            if (response instanceof ServiceResponse) {
                ServiceResponse serviceResponse = (ServiceResponse) response;
                // The shared lastResponse is replaced before the listener runs, so a later task
                // reads this response's token.
                MasterPassService.lastResponse = serviceResponse;
                ServiceResult parsedProfile = new ServiceResult();
                parsedProfile.setRefNo(serviceResponse.getRefNo());
                parsedProfile.setResponseCode(serviceResponse.getResponseCode());
                parsedProfile.setResponseDesc(serviceResponse.getResponseDesc());
                this.listerner.onVerifyUser(parsedProfile);
            } else if (response instanceof ServiceError) {
                this.listerner.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                this.listerner.onInternalError((InternalError) response);
            }

        } catch (Exception e) {
            // Exceptions thrown by the send or by parsing end here. An ApiException gives E001
            // with its message, or the default text when the message is null. All others give
            // E000.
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
