// Stand-in for the unserved Huawei HMS tasks library (com.huawei.hmf.tasks.OnCanceledListener).
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
