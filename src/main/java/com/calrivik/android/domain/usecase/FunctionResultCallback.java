/*
 * Pairs an integer mode with a Kotlin function. When a value arrives through ValueCallback, it
 * passes that value as a String, together with the function, to one of three static handlers. The
 * function is cast to Function0 for modes 0 and 1 and to Function1 for any other mode.
 */
package com.calrivik.android.domain.usecase;

import android.webkit.ValueCallback;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * JS değerlendirme sonucunu, mode değerine göre seçilen işleyiciye verilen
 * Kotlin fonksiyonuyla birlikte iletir.
 */
public final class FunctionResultCallback implements ValueCallback {
    public final int mode;
    /**
     * Declared only as the Function marker type, so the caller must supply a Function0 for modes 0
     * and 1 and a Function1 otherwise, or the cast in onReceiveValue throws ClassCastException.
     */
    public final Function callback;

    /**
     * Takes the function first and the mode second, the reverse of the field order. Neither
     * argument is checked.
     */
    public FunctionResultCallback(Function callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.mode) {
            case 0:
                CraftgateWebViewMediator$initWebViewWithFrameUrl$1$1$3.showTabs$lambda$5((String) obj, (Function0) this.callback);
                return;
            case 1:
                CraftgateWebViewMediator$initWebViewWithFrameUrl$1$1$3.hideTabs$lambda$6((String) obj, (Function0) this.callback);
                return;
            // Any mode other than 0 or 1, such as 2 or -3, lands here.
            default:
                CraftgateWebViewMediator$initWebViewWithFrameUrl$1$1$1$onEvent$1.checkUserProfile$lambda$11$lambda$9((String) obj, (Function1) this.callback);
                return;
        }
    }
}
