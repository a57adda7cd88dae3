package com.zaltevo.engage.core.domain.model

/** The permission kinds a consent check is asked about: the same values as [PermissionType]. */
typealias ConsentType = PermissionType
