/*
 * Wraps a success listener and, when a task succeeds, hands work built from this callback and the
 * task to the executor; cancel detaches the listener.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class SuccessCallback<TResult> implements ExecuteResult<TResult> {

    public OnSuccessListener successListener;
    public final Executor executor;
    public final Object lock = new Object();

    public SuccessCallback(Executor executor, OnSuccessListener successListener) {
        this.successListener = successListener;
        this.executor = executor;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        // Failed and canceled tasks cause no dispatch.
        if (task.isSuccessful() && !task.isCanceled()) {
            androidx.camera.core.impl.utils.futures.f runnable = new androidx.camera.core.impl.utils.futures.f(this, task, false, 24);
            this.executor.execute(runnable);
        }
    }

    @Override
    public void cancel() {
        // Clearing happens under lock, the same monitor object the instance exposes as a public
        // field.
        synchronized (this.lock) {
            this.successListener = null;
        }
    }
}
