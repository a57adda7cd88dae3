// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.GetCardsListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

/** Hears how a MasterPass request ends. */
public interface GetCardsListener {
    void onSuccess(GetCardsResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
