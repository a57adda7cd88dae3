/*
 * Dialog button listener that settles a pending SSL error: action 0 calls cancel on the handler,
 * and any other value calls proceed.
 */
package com.huawei.secure.android.common.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class a_2 implements DialogInterface.OnClickListener {
    public final int a;
    public final SslErrorHandler b;

    public a_2(SslErrorHandler sslErrorHandler, int action) {
        this.a = action;
        this.b = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored; only the action fixed at construction decides.
        switch (this.a) {
            case 0:
                this.b.cancel();
                return;
            default:
                this.b.proceed();
                return;
        }
    }
}
