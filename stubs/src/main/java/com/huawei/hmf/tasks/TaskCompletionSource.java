// Stand-in for the unserved Huawei HMS tasks library (com.huawei.hmf.tasks.TaskCompletionSource).
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Makes a task and completes it: with a result, an exception, or as cancelled (the first one wins). */
public class TaskCompletionSource<TResult> {
    private final Impl<TResult> task = new Impl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null, false);
    }

    public void setException(Exception exception) {
        task.complete(null, exception, false);
    }

    public boolean setCanceled() {
        return task.complete(null, null, true);
    }

    private static final class Impl<TResult> extends Task<TResult> {
        private final Object lock = new Object();
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;

        boolean complete(TResult result, Exception exception, boolean canceled) {
            List<Runnable> run;
            synchronized (lock) {
                if (complete) return false;
                complete = true;
                this.result = result;
                this.exception = exception;
                this.canceled = canceled;
                run = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : run) r.run();
            return true;
        }

        private Task<TResult> whenDone(Executor executor, Runnable r) {
            Runnable onExecutor = () -> executor.execute(r);
            synchronized (lock) {
                if (!complete) {
                    pending.add(onExecutor);
                    return this;
                }
            }
            onExecutor.run();
            return this;
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (exception != null) throw new RuntimeException(exception);
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
            return whenDone(executor, () -> {
                if (isSuccessful()) listener.onSuccess(result);
            });
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
            return whenDone(executor, () -> {
                if (exception != null) listener.onFailure(exception);
            });
        }

        @Override
        public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
            return whenDone(executor, () -> {
                if (canceled) listener.onCanceled();
            });
        }

        @Override
        public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
            return whenDone(executor, () -> listener.onComplete(this));
        }
    }
}
