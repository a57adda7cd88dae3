/*
 * Forwards one value received through Android's ValueCallback to one of seven static
 * CraftgateWebViewMediator handlers. An integer mode, fixed when the instance is built, picks the
 * handler, and the instance holds no other state.
 */
package com.calrivik.android.domain.usecase;

import android.webkit.ValueCallback;

/**
 * JS değerlendirme sonucunu, mode değerine göre seçilen CraftgateWebViewMediator
 * işleyicisine iletir.
 */
public final class CraftgateResultCallback implements ValueCallback {
    /**
     * Set once per instance. Modes 0 to 5 each pick their own handler, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int mode;

    public CraftgateResultCallback(int i) {
        this.mode = i;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The value is cast to String before every call, so a non-String value throws
        // ClassCastException, while null passes through the cast unchanged.
        switch (this.mode) {
            case 0:
                CraftgateWebViewMediator.ignoreShowTabResult((String) obj);
                return;
            case 1:
                CraftgateWebViewMediator.ignoreHideTabResult((String) obj);
                return;
            case 2:
                CraftgateWebViewMediator.ignoreOpenTabResult5((String) obj);
                return;
            case 3:
                CraftgateWebViewMediator.ignoreOpenTabResult6((String) obj);
                return;
            case 4:
                CraftgateWebViewMediator.ignoreOpenTabResult7((String) obj);
                return;
            case 5:
                CraftgateWebViewMediator.setPaymentData$lambda$3((String) obj);
                return;
            // Covers mode 6 and every out-of-range mode, so mode 9 and mode -1 both reach
            // ignoreOpenTabResult8.
            default:
                CraftgateWebViewMediator.ignoreOpenTabResult8((String) obj);
                return;
        }
    }
}
