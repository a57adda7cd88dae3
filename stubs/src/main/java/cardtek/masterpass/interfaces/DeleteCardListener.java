// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.DeleteCardListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

/** Hears how a MasterPass request ends. */
public interface DeleteCardListener {
    void onSuccess(DeleteCardResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
