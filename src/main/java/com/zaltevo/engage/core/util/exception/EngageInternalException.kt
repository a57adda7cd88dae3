package com.zaltevo.engage.core.util.exception

/**
 * A custom Exception for internal errors in Engage.
 */
internal class EngageInternalException(message: String) : Exception(message)
