// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.DirectPurchaseListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.DirectPurchaseResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

/** Hears how a MasterPass request ends. */
public interface DirectPurchaseListener {
    void onSuccess(DirectPurchaseResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
