/*
 * Runnable that completes a user registration. It refuses to run before MasterPassService is
 * initialized. It URL-encodes the address, sends a CompleteRegisterRequest built with the token of
 * the static lastResponse, and reports the parsed outcome to the listener. A ServiceResponse reply
 * replaces that static lastResponse, so it feeds the token used by the next call. Any exception
 * becomes an InternalError callback: E001 for ApiException and E000 for anything else.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.CompleteRegisterListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CompleteRegisterResult;
import cardtek.masterpass.util.InternalErrorCodes;

import java.net.URLEncoder;

public class CompleteRegisterTask implements Runnable {
    public final MasterPassService serviceManager;
    public final CompleteRegisterListener listerner;
    public final String address;
    public final String birthDate;
    public final String email;

    public CompleteRegisterTask(MasterPassService serviceManager, CompleteRegisterListener registerListerner, String address, String birthDate, String email) {
        this.serviceManager = serviceManager;
        this.listerner = registerListerner;
        this.address = address;
        this.birthDate = birthDate;
        this.email = email;
    }

    @Override
    public void run() {
        try {
            // This guard runs before any network work. It reports E014 through the same
            // onInternalError callback that failures use.
            if(!MasterPassService.initialized){
                InternalError internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E014.getName());
                internalError.setErrorDesc(InternalErrorCodes.E014.getValue());
                this.listerner.onInternalError(internalError);
                return;
            }
            // Only the address is URL-encoded. The birth date and email go into the request
            // unchanged.
            String tempAddress = URLEncoder.encode(address, "utf-8");
            // The token comes from the shared lastResponse, so an earlier call must have stored a
            // response. If it is null, the NullPointerException is caught below and reported as
            // E000.
            CompleteRegisterRequest registerServiceManager = new CompleteRegisterRequest(birthDate, serviceManager.msisdn, MasterPassService.lastResponse.getToken(), tempAddress, email);
            // Sends to the path "/completeRegistration" on the service's client. Its failures are
            // reported by the catch block.
            String masterPassResponse = serviceManager.client.send(registerServiceManager, "/completeRegistration");
            Object response = registerServiceManager.parseResponse(masterPassResponse);
            // A ServiceResponse means the user still has a verification step. It is stored so the
            // following request reuses its token, and only the ref number, code and description go
            // to onVerifyUser. If the reply is of none of the four checked types, no callback is
            // made.
            if (response instanceof ServiceResponse) {
                ServiceResponse serviceResponse = (ServiceResponse) response;
                MasterPassService.lastResponse = serviceResponse;
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(serviceResponse.getRefNo());
                serviceResult.setResponseCode(serviceResponse.getResponseCode());
                serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
                this.listerner.onVerifyUser(serviceResult);
            } else if (response instanceof CompleteRegisterResult) {
                this.listerner.onSuccess((CompleteRegisterResult) response);
            } else if (response instanceof ServiceError) {
                this.listerner.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                this.listerner.onInternalError((InternalError) response);
            }

        } catch (Exception e) {
            InternalError internalError = new InternalError();
            // For an ApiException, its own message is preferred and the E001 default text is used
            // only when the message is null. The listener is called before the stack trace is
            // printed.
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
