/*
 * Callback contract that receives a log message together with its numeric level.
 */
package com.zaltevo.engage.core

interface IEngageLoggingInterceptor {
    fun intercept(message: String, level: Int)
}
