// Stand-in for the unserved Huawei HMS tasks library (com.huawei.hmf.tasks.OnCompleteListener).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
