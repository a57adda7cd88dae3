package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.Stable

/**
 * Data class representing a single story snap (image)
 * 
 * @param id Unique identifier for this snap
 * @param imageUrl URL of the snap image
 * @param isViewed Whether this snap has been viewed
 * @param redirectUrl Optional redirect URL
 * @param deeplinkUrl Optional deeplink URL
 * @param displayName Optional display name
 */
@Stable
data class Snap(
    val id: String,
    val imageUrl: String,
    val isViewed: Boolean,
    val redirectUrl: String?,
    val deeplinkUrl: String?,
    val displayName: String? = null
)
