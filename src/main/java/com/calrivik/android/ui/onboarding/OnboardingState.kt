/*
 * Onboarding screen state, carrying a single string field s.
 */
package com.calrivik.android.ui.onboarding

import com.calrivik.android.ui.base.State

data class OnboardingState(
    val s: String
) : State
