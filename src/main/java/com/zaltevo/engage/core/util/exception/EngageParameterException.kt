package com.zaltevo.engage.core.util.exception

/**
 * A custom Exception for parameter errors in Engage.
 */
internal class EngageParameterException(message: String) : Exception(message)
