/*
 * Passes a failure or cancellation straight through to the wrapped source, with no executor hop
 * and no wrapping of the exception.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;

public final class CompletionForwarder implements OnFailureListener, OnCanceledListener {
    public final ClickRouter source;

    public CompletionForwarder(ClickRouter source) {
        this.source = source;
    }

    @Override
    public void onFailure(Exception e) {
        source.setException(e);
    }

    @Override
    public void onCanceled() {
        source.setCanceled();
    }
}
