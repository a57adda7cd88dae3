// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.DigitalLoanUrlListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.DigitalLoanUrlResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

/** Hears how a MasterPass request ends. */
public interface DigitalLoanUrlListener {
    void onSuccess(DigitalLoanUrlResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
