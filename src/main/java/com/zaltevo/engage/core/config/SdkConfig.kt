package com.zaltevo.engage.core.config

/** The SDK configuration the work scheduler is given: the loaded Engage configuration. */
typealias SdkConfig = IEngageConfig
