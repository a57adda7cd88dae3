package com.zaltevo.engage.core.service.firebase

/** The remote configuration state (remotely disabled or not) as the SDK's entry points check it. */
typealias IConfigSyncManager = RemoteWorkScheduler
