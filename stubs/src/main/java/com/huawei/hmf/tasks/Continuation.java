// Stand-in for the unserved Huawei HMS tasks library (com.huawei.hmf.tasks.Continuation).
package com.huawei.hmf.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
