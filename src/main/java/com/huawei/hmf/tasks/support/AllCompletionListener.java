/*
 * Counts completion callbacks from a fixed number of tasks and, once all have reported, settles
 * the shared taskSource with a single outcome. Each callback bumps the count under one lock and
 * then calls checkComplete.
 */
package com.huawei.hmf.tasks.support;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class AllCompletionListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public boolean canceled;
    public int completedCount;
    public Exception exception;
    /**
     * Number of callbacks that must arrive before taskSource is settled; whenAllComplete passes
     * the size of its task collection.
     */
    public final int expectedCount;
    public final Object lock = new Object();
    public final ClickRouter taskSource;

    public AllCompletionListener(int expectedCount, ClickRouter taskSource) {
        this.expectedCount = expectedCount;
        this.taskSource = taskSource;
    }

    public void checkComplete() {
        if (this.completedCount < this.expectedCount) {
            return;
        }
        // Failure outranks cancellation, which outranks success. With three tasks where one fails
        // and one is canceled, the third callback settles the source with an ExecutionException
        // wrapping that failure.
        if (this.exception != null) {
            this.taskSource.setException(new ExecutionException("a task failed", this.exception));
        } else if (this.canceled) {
            this.taskSource.setCanceled();
        } else {
            this.taskSource.setResult(null);
        }
    }

    @Override // com.huawei.hmf.tasks.OnCanceledListener
    public void onCanceled() {
        synchronized (this.lock) {
            this.completedCount++;
            this.canceled = true;
            checkComplete();
        }
    }

    @Override // com.huawei.hmf.tasks.OnFailureListener
    public void onFailure(Exception e) {
        synchronized (this.lock) {
            this.completedCount++;
            // A later failure overwrites an earlier one, so only the last reported exception gets
            // wrapped.
            this.exception = e;
            checkComplete();
        }
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.completedCount++;
            checkComplete();
        }
    }
}
