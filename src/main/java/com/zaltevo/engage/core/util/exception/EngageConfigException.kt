package com.zaltevo.engage.core.util.exception

/**
 * A custom Exception for config errors in Engage.
 */
internal class EngageConfigException(message: String) : Exception(message)
