/*
 * Runnable that verifies a QR payment code. It builds a ParseQrCodeRequest from the
 * caller-supplied token, the service's msisdn and the code, and sends it to "/QrPaymentVerify". It
 * then calls the listener method that matches the parsed result's type. Unlike the registration
 * tasks, it neither reads nor updates MasterPassService.lastResponse.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.ParseQrCodeListener;
import cardtek.masterpass.management.MasterPassService;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ParseQrCodeResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class ParseQrCodeTask implements Runnable {
    public final MasterPassService serviceManager;
    public final String token;
    public final String qrCode;
    public final ParseQrCodeListener listerner;

    public ParseQrCodeTask(MasterPassService serviceManager,  String token, String qrCode, ParseQrCodeListener parseQrCodeListener) {
        this.serviceManager = serviceManager;
        this.token = token;
        this.qrCode = qrCode;
        this.listerner = parseQrCodeListener;
    }

    @Override
    public void run() {
        try {
            // The token comes from the constructor, not from the shared lastResponse, so this task
            // does not depend on a previous call.
            ParseQrCodeRequest request = new ParseQrCodeRequest(token, serviceManager.msisdn, qrCode);
            String masterPassResponse = serviceManager.client.send(request, "/QrPaymentVerify");
            Object response = request.parseResponse(masterPassResponse);
            // A parsed result of any other type, or null, produces no callback at all.
            if (response instanceof ParseQrCodeResult) {
                this.listerner.onSuccess((ParseQrCodeResult) response);
            } else if (response instanceof ServiceError) {
                this.listerner.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                this.listerner.onInternalError((InternalError) response);
            }

        } catch (Exception e) {
            // Any exception, including a parse failure, is reported as an InternalError. An
            // ApiException gives E001 with its message, or the default text when the message is
            // null. Every other exception gives E000.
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
