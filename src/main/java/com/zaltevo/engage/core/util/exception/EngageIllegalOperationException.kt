package com.zaltevo.engage.core.util.exception

/**
 * A custom Exception for illegal operations in Engage.
 */
internal class EngageIllegalOperationException(message: String) : Exception(message)
