// Stand-in for the unserved Huawei HMS tasks library (com.huawei.hmf.tasks.ExecuteResult).
package com.huawei.hmf.tasks;

/** A listener registration on a task: told when the task completes, or cancelled before. */
public interface ExecuteResult<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}
