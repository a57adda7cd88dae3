/*
 * Runnable that starts a recurring-payment management action. It rejects a null or empty
 * description before any request is made. It then URL-encodes the description and sends a
 * RecurringPaymentRequest to "/initiateManageRecurringPayment". The parsed reply is routed to the
 * listener by type. A ServiceResponse is stored as the shared lastResponse, which makes its token
 * available to later calls. Exceptions become InternalError callbacks, with E001 for ApiException
 * and E000 otherwise.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.RecurringPaymentListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.RecurringPaymentResult;
import cardtek.masterpass.util.ActionType;
import cardtek.masterpass.util.InternalErrorCodes;

import java.net.URLEncoder;

public class RecurringPaymentTask implements Runnable {
    public final MasterPassService serviceManager;
    public final String description;
    public final RecurringPaymentListener listerner;
    public final String token;
    public final int periodCount;
    public final String startDate;
    public final String endDate;
    public final ActionType actionType;
    public final String note;

    public RecurringPaymentTask(MasterPassService serviceManager,
                                String description, RecurringPaymentListener listener, String token,
                                int periodCount, String startDate, String endDate,
                                ActionType actionType, String note) {
        this.serviceManager = serviceManager;
        this.description = description;
        this.listerner = listener;
        this.token = token;
        this.periodCount = periodCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.actionType = actionType;
        this.note = note;
    }

    @Override
    public void run() {
        try {

            // An empty or null description returns early with E006 through onInternalError, so no
            // request is built or sent.
            if(description == null || description.isEmpty()){
                InternalError internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E006.getName());
                internalError.setErrorDesc(InternalErrorCodes.E006.getValue());
                this.listerner.onInternalError(internalError);
                return;
            }
            // Only the description is URL-encoded. The token, dates, action type and note are
            // passed unchanged.
            String tempDescription = URLEncoder.encode(description, "utf-8");
            // periodCount is sent as decimal text, for example 12 becomes "12". The msisdn comes
            // from the service instance, not from the caller.
            RecurringPaymentRequest recurringPaymentRequest =
                    new RecurringPaymentRequest(token,
                            serviceManager.msisdn, String.valueOf(periodCount),
                            tempDescription, startDate, endDate, actionType, note);
            String masterPassResponse = serviceManager.client.send(recurringPaymentRequest, "/initiateManageRecurringPayment");
            Object response = recurringPaymentRequest.parseResponse(masterPassResponse);
            // A ServiceResponse means a verification step is still pending. It replaces the shared
            // lastResponse, and only the ref number, code and description reach onVerifyUser.
            if (response instanceof ServiceResponse) {
                ServiceResponse serviceResponse = (ServiceResponse) response;
                MasterPassService.lastResponse = serviceResponse;
                ServiceResult parsedProfile = new ServiceResult();
                parsedProfile.setRefNo(serviceResponse.getRefNo());
                parsedProfile.setResponseCode(serviceResponse.getResponseCode());
                parsedProfile.setResponseDesc(serviceResponse.getResponseDesc());
                this.listerner.onVerifyUser(parsedProfile);
            } else if (response instanceof RecurringPaymentResult) {
                this.listerner.onSuccess((RecurringPaymentResult) response);
            }  else if (response instanceof ServiceError) {
                this.listerner.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                this.listerner.onInternalError((InternalError) response);
            }

        } catch (Exception e) {
            // An ApiException gives E001, described by its message when it has one and by the
            // default E001 text when the message is null. Every other exception, a null
            // lastResponse dereference included, gives E000.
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
