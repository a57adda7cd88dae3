/*
 * Remote config access with no backing store: clear and refresh do nothing, and each getter
 * returns the fallback passed to it.
 */
package com.zaltevo.engage.core

import android.content.Context

object RemoteConfigDefaults {

    @JvmStatic
    fun clearRemoteConfig(context: Context) { /*Purposely not implemented*/

    }

    @JvmStatic
    fun refreshRemoteConfig(context: Context) { /*Purposely not implemented*/

    }

    @JvmStatic
    fun getRemoteConfigBoolean(
        context: Context,
        key: String,
        defaultValue: Boolean
    ): Boolean {
        return defaultValue
    }

    @JvmStatic
    fun getRemoteConfigString(
        context: Context,
        key: String,
        remoteConfig: String
    ): String {
        // The key is ignored; the third argument comes back unchanged.
        return remoteConfig
    }
}
