/*
 * Wraps a failure listener and, when a task ends in failure, hands work built from this callback
 * and the task to the executor; cancel detaches the listener.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class FailureCallback<TResult> implements ExecuteResult<TResult> {
    public OnFailureListener failureListener;
    public final Executor executor;
    public final Object lock = new Object();

    public FailureCallback(Executor executor, OnFailureListener failureListener) {
        this.failureListener = failureListener;
        this.executor = executor;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        // A canceled task is also not successful, so the second test keeps cancellations from
        // being treated as failures.
        if (!task.isSuccessful() && !task.isCanceled()) {
            androidx.camera.core.impl.utils.futures.f runnable = new androidx.camera.core.impl.utils.futures.f(this, task, false, 23);
            this.executor.execute(runnable);
        }
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            this.failureListener = null;
        }
    }
}
