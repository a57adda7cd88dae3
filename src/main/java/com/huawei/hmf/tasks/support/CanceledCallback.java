/*
 * Wraps a cancellation listener so that, when a task completes canceled, work built from this
 * callback runs on the given executor; cancel detaches the listener.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class CanceledCallback<TResult> implements ExecuteResult<TResult> {
    public OnCanceledListener canceledListener;
    public final Executor executor;
    public final Object lock = new Object();

    public CanceledCallback(Executor executor, OnCanceledListener canceledListener) {
        this.canceledListener = canceledListener;
        this.executor = executor;
    }

    public void onComplete(Task<TResult> task) {
        // Successful and failed completions are ignored here.
        if (task.isCanceled()) {
            this.executor.execute(new com.google.android.gms.common.api.internal.h(this, 13));
        }
    }

    public void cancel() {
        // The listener field is cleared while holding lock, which is why it is not final.
        synchronized (this.lock) {
            this.canceledListener = null;
        }
    }
}
