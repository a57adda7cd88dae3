/*
 * Wraps one linking status string as an immutable value with equality.
 */
package com.calrivik.android.domain.usecase

data class MasterPassLinkingStatus(val status: String)
