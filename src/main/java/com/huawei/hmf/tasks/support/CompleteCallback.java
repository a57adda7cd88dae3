/*
 * Wraps a completion listener and, for every finished task, hands work built from this callback
 * and the task to the executor; cancel detaches the listener.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class CompleteCallback<TResult> implements ExecuteResult<TResult> {
    public OnCompleteListener completeListener;
    public final Executor executor;
    public final Object lock = new Object();

    public CompleteCallback(Executor executor, OnCompleteListener completeListener) {
        this.completeListener = completeListener;
        this.executor = executor;
    }

    public void onComplete(Task<TResult> task) {
        // Unlike the success, failure and cancellation wrappers, this dispatches whatever the
        // outcome.
        this.executor.execute(new androidx.camera.core.impl.utils.futures.f(this, task, false, 22));
    }

    public void cancel() {
        synchronized (this.lock) {
            this.completeListener = null;
        }
    }
}
