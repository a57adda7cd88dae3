/*
 * Runnable that sends a user-profile update. It builds a ServiceRequest from the caller's token,
 * the service's msisdn, the name fields and a typed value, and sends it to "/updateUser". A
 * ServiceResponse reply becomes the shared lastResponse and is reported through onVerifyUser.
 * ServiceError and InternalError replies go to their own callbacks. Exceptions are turned into
 * E001 or E000 internal errors.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.UpdateUserListerner;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.util.InternalErrorCodes;
import cardtek.masterpass.util.ValueType;

public class UpdateUserTask implements Runnable {
    public final MasterPassService serviceManager;
    public final String token;
    public final String firstName;
    public final String lastName;
    public final ValueType valueType;
    public final String value;
    public final UpdateUserListerner listerner;
    public UpdateUserTask(MasterPassService serviceManager,  String token, String  firstName, String lastName , ValueType valueType, String value, UpdateUserListerner updateUserListerner) {
        this.serviceManager = serviceManager;
        this.token = token;
        this.firstName = firstName;
        this.lastName = lastName;
        this.valueType = valueType;
        this.value = value;

        this.listerner = updateUserListerner;
    }

    @Override
    public void run() {
        try {
            // The token comes from the constructor, not from lastResponse. valueType tells the
            // request what kind of data value holds.
            ServiceRequest serviceRequest = new ServiceRequest(token, serviceManager.msisdn, firstName, lastName, valueType, value);
            String masterPassResponse = serviceManager.client.send(serviceRequest, "/updateUser");
            Object response = serviceRequest.parseResponse(masterPassResponse);
            // No separate completed-result type is checked here. A ServiceResponse is the only
            // non-error outcome, and any other type, or null, produces no callback.
            if (response instanceof ServiceResponse) {
                ServiceResponse serviceResponse = (ServiceResponse) response;
                // Storing the response lets the next call pick up its token. Only the ref number,
                // code and description are passed to the listener.
                MasterPassService.lastResponse = serviceResponse;
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(serviceResponse.getRefNo());
                serviceResult.setResponseCode(serviceResponse.getResponseCode());
                serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
                this.listerner.onVerifyUser(serviceResult);
            } else if (response instanceof ServiceError) {
                this.listerner.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                this.listerner.onInternalError((InternalError) response);
            }

        } catch (Exception e) {
            // An ApiException maps to E001 with its message, or the E001 text when the message is
            // null. Any other exception maps to E000.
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
