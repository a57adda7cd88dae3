package com.zaltevo.engage.core.config

import android.content.Context

/**
 * The loaded Engage configuration with the device id and the app's extra metadata.
 */
interface IEngageConfig {
    fun getDeviceId(context: Context): String
    fun getEngageConfig(): EngageConfig?
    fun setExtraMetadata(key: String, value: Any)
    fun getExtraMetadata(key: String): Any?
}
