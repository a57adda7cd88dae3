package com.zaltevo.engage.core.network

/**
 * Values of the Authorization header of Engage's calls.
 */
internal object AuthHeaders {
    fun bearer(token: String): String = "Bearer $token"

    fun authorization(value: String): String = value
}
