package com.zaltevo.engage.core.util.exception

/**
 * A custom Exception for init errors in Engage.
 */
internal class EngageInitException(message: String) : Exception(message)
