/*
 * Renders each emitted QrCodeUIState onto the fragment's bound views. The code text, bitmap and
 * timer are updated only when a QrCode is present. The product list is submitted on every
 * emission.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.QrCode;
import com.cyrizo.a101.app.extensions.DateKtKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class QrCodeStateCollector implements FlowCollector {
    public final A101PlusQrCodeFragment fragment;
    
    public QrCodeStateCollector(A101PlusQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        QrCodeUIState it = (QrCodeUIState) value;
        QrCode qrCode = it.getQrCode();
        if (qrCode  != null) {
            fragment.getDataBinding().setQrCode(qrCode.getQuickCode());
            fragment.getDataBinding().ivQr.setImageBitmap(it.getQrCodeBitmap());
            // The remaining milliseconds are put into the timer string resource as whole seconds.
            String remainingTimeText = it.getRemainingTimeText();
            // A null time text leaves the format argument null; otherwise the text must parse as a
            // long, or parseLong throws.
            fragment.getDataBinding().tvTime.setText(fragment.getString(R.string.a101plus_qr_timer, remainingTimeText == null ? null : DateKtKt.hmsTimeFormatter(Long.parseLong(remainingTimeText))));
        }

        // Runs even when there is no QrCode, so the product list is updated on every emission.
        fragment.getQrProductsAdapter().submitList(it.getQrProducts());
        return Unit.INSTANCE;
    }
}
