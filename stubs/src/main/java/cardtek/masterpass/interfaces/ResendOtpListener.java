// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.ResendOtpListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

/** Hears how a MasterPass request ends. */
public interface ResendOtpListener {
    void onSuccess(ResendOtpResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
