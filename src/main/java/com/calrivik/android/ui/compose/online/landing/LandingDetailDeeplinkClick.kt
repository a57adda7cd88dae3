/*
 * Turns a clicked landing item into a NavigateToDeepLink event, sending an empty URL when the item
 * has no deeplink.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

fun LandingDetailDeeplinkClick(onDeepLink: (OnlineLandingEvent) -> Unit): (LandingDetailItem) -> Unit = { item -> onDeepLink(OnlineLandingEvent.NavigateToDeepLink(item.deeplinkUrl ?: "")) }
