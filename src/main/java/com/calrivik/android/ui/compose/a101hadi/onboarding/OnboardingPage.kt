/*
 * Holds the text and image for one onboarding page; imageRes must be a drawable resource.
 */
package com.calrivik.android.ui.compose.a101hadi.onboarding

import androidx.annotation.DrawableRes

data class OnboardingPage(
    val title: String,
    val subTitle: String,
    val message: String,
    @DrawableRes val imageRes: Int,
)
