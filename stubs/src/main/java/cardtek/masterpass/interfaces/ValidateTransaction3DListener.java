// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.ValidateTransaction3DListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.ValidateTransaction3DResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

/** Hears how a MasterPass request ends. */
public interface ValidateTransaction3DListener {
    void onSuccess(ValidateTransaction3DResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
