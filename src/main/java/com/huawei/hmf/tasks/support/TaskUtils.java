/*
 * Helpers for combining and creating tasks. whenAllComplete attaches one AllCompletionListener to
 * every task's success, failure and cancellation callbacks and returns the source that listener
 * settles. whenAll and whenAllResults chain a ResultCollector onto that to produce a list.
 * forResult and call create tasks through a TaskCompletionSource, while await and
 * checkNotMainThread guard how results are read.
 */
package com.huawei.hmf.tasks.support;

import android.os.Looper;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskUtils {
    /**
     * Any of the three outcomes releases the single-count latch; a repeated callback leaves it at
     * zero.
     */
    public static final class BlockingListener<TResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
        public final CountDownLatch latch;

        public BlockingListener() {
            this.latch = new CountDownLatch(1);
        }

        @Override // com.huawei.hmf.tasks.OnCanceledListener
        public void onCanceled() {
            this.latch.countDown();
        }

        @Override // com.huawei.hmf.tasks.OnFailureListener
        public void onFailure(Exception e) {
            this.latch.countDown();
        }

        @Override // com.huawei.hmf.tasks.OnSuccessListener
        public void onSuccess(TResult result) {
            this.latch.countDown();
        }
    }

    /**
     * Throws when the current thread's looper is the main looper; threads without a looper pass.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static Task<List<Task<?>>> whenAll(Collection<? extends Task<?>> tasks) {
        // The list holds the input tasks themselves, copied in collection order.
        return TaskUtils.whenAllComplete(tasks).continueWith(new ResultCollector(tasks, 0));
    }

    public static <TResult> Task<List<TResult>> whenAllResults(Collection<? extends Task<?>> tasks) {
        return TaskUtils.whenAllComplete(tasks).continueWith(new ResultCollector(tasks, 1));
    }

    public static Task<Void> whenAllComplete(Collection<? extends Task<?>> tasks) {
        if (tasks.isEmpty()) {
            // An empty collection yields an already successful task with a null result, and no
            // listener is created.
            return forResult(null);
        }
        // Every element is checked before any listener is attached, so a null entry leaves no task
        // partly wired.
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("task can not is null");
            }
        }
        ClickRouter<Void> taskSource = new ClickRouter<Void>();
        // The expected count is the collection size, so a task listed twice registers twice and is
        // counted twice.
        AllCompletionListener listener = new AllCompletionListener(tasks.size(), taskSource);
        for (Task<?> task2 : tasks) {
            task2.addOnSuccessListener(TaskExecutors.immediate(), listener);
            task2.addOnFailureListener(TaskExecutors.immediate(), listener);
            task2.addOnCanceledListener(TaskExecutors.immediate(), listener);
        }
        return taskSource;
    }

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException {
        // Does not wait: a task that has not succeeded, including one still running, throws an
        // ExecutionException wrapping getException().
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> taskSource = new TaskCompletionSource<TResult>();
        taskSource.setResult((TResult) result);
        return taskSource.getTask();
    }

    public final <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> taskSource = new TaskCompletionSource<TResult>();
        try {
            executor.execute(new androidx.camera.core.impl.utils.futures.f(25, taskSource, callable));
        } catch (Exception ex) {
            taskSource.setException(ex);
        }
        return taskSource.getTask();
    }
}
