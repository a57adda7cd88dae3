// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.DigitalLoanListListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.DigitalLoanListResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

/** Hears how a MasterPass request ends. */
public interface DigitalLoanListListener {
    void onSuccess(DigitalLoanListResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
