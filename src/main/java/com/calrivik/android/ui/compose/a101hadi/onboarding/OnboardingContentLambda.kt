/*
 * Stores OnboardingContent as a composable lambda that passes the default empty Modifier.
 */
package com.calrivik.android.ui.compose.a101hadi.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val OnboardingContentLambda: @Composable () -> Unit = { OnboardingContent(modifier = Modifier) }
