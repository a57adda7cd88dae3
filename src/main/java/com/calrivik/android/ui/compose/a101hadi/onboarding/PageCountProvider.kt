/*
 * Returns the current size of onboardingPages, read afresh on each call.
 */
package com.calrivik.android.ui.compose.a101hadi.onboarding

internal val PageCountProvider: () -> Int = { onboardingPages.size }
