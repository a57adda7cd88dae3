// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.CompleteRegisterListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.CompleteRegisterResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

/** Hears how a MasterPass request ends. */
public interface CompleteRegisterListener {
    void onSuccess(CompleteRegisterResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
