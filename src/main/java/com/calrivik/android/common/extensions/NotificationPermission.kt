package com.calrivik.android.common.extensions

import com.calrivik.android.common.Constant
import com.calrivik.android.data.local.DataStoreHelper

/** The stored answer of the notification permission check, null when it was never stored. */
suspend fun getNotificationPermission(dataStoreHelper: DataStoreHelper): Boolean? =
    dataStoreHelper.getBoolean(Constant.PERMISSION.NOTIFICATION_PERMISSION_CHECK)
