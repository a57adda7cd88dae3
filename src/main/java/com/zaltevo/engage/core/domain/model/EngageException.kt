package com.zaltevo.engage.core.domain.model

/**
 * The errors of Engage's network calls: an error answer of the server (with its HTTP status), a
 * command or content that can't be handled, or a call that timed out.
 */
sealed class EngageException(
    message: String?,
    val statusCode: Int = 0,
    val details: String? = null,
) : Exception(message) {

    val code: Int get() = statusCode

    class ApiErrorException(message: String?, statusCode: Int) : EngageException(message, statusCode)

    class UnknownCommandException(message: String?) : EngageException(message)

    class NetworkTimeoutException(message: String?) : EngageException(message)
}
