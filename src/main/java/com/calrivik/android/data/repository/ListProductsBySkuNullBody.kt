package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** callback varsa onu null body hatasıyla çağırır. */
internal suspend fun reportNullBody(onError: ((Throwable?) -> Unit)?) =
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
