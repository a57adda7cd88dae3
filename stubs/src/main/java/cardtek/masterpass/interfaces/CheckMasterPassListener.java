// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.CheckMasterPassListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

/** Hears how a MasterPass request ends. */
public interface CheckMasterPassListener {
    void onSuccess(CheckMasterPassResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
