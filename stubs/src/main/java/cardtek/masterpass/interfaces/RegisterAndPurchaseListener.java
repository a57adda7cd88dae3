// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.RegisterAndPurchaseListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.RegisterAndPurchaseResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

/** Hears how a MasterPass request ends. */
public interface RegisterAndPurchaseListener {
    void onSuccess(RegisterAndPurchaseResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
