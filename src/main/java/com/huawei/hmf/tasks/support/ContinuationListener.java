/*
 * Runs a continuation when a task completes and settles source with the outcome, in one of two
 * modes chosen by constructor argument order.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public final class ContinuationListener implements OnCompleteListener {
    // 0: the continuation returns a task to chain on, 1: the continuation returns the result itself
    public final int mode;
    public final Continuation continuation;
    public final ClickRouter source;

    /**
     * Passing the continuation first selects mode 0; passing source first selects mode 1.
     */
    public ContinuationListener(Continuation continuation, ClickRouter source) {
        this.mode = 0;
        this.continuation = continuation;
        this.source = source;
    }

    public ContinuationListener(ClickRouter source, Continuation continuation) {
        this.mode = 1;
        this.source = source;
        this.continuation = continuation;
    }

    public void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                Task nextTask;
                try {
                    // Any exception from the continuation settles source with that exception, and
                    // nothing is chained.
                    nextTask = (Task) this.continuation.then(task);
                } catch (Exception ex) {
                    this.source.setException(ex);
                    return;
                }
                if (nextTask != null) {
                    nextTask.addOnCompleteListener(new com.google.firebase.auth.internal.a_2(this, 19));
                    return;
                }
                // A null task from the continuation is reported as a NullPointerException rather
                // than leaving source unsettled.
                this.source.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            default: {
                // A canceled input cancels source without running the continuation. A failed input
                // still reaches the continuation, which decides the result.
                if (task.isCanceled()) {
                    this.source.setCanceled();
                    return;
                }
                try {
                    this.source.setResult(this.continuation.then(task));
                } catch (Exception ex) {
                    this.source.setException(ex);
                }
                return;
            }
        }
    }
}
