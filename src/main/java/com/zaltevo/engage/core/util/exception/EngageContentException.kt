package com.zaltevo.engage.core.util.exception

/**
 * A custom Exception for content that Engage can't read; the cause, when given, is kept.
 */
internal class EngageContentException(message: String, cause: Throwable? = null) : Exception(message, cause)
