// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.interfaces.ParseQrCodeListener).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.ParseQrCodeResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

/** Hears how a MasterPass request ends. */
public interface ParseQrCodeListener {
    void onSuccess(ParseQrCodeResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
