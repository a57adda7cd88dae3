// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.nfc.MasterPassNfcReaderListener).
package cardtek.masterpass.nfc;

import cardtek.masterpass.response.InternalError;

/** Hears a failed card read over NFC. */
public interface MasterPassNfcReaderListener {
    void onCardReadFail();

    void onInternalError(InternalError error);
}
