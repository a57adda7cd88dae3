package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** onError verilmişse onu "null body returned" hatasıyla çağırır. */
internal suspend fun reportNullBodyError3(onError: ((Any?) -> Unit)?): Unit? {
    // Returns Unit when onError was called and null when none was given.
    return onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            it,
        )
        Unit
    }
}
