package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable

/**
 * Composable slot that takes a list and draws nothing.
 */
val EmptyListLambda: @Composable (List<*>) -> Unit = {
}
