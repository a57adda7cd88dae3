package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Composable

/**
 * Empty list content composable.
 */
val ListContentComposable: @Composable (List<Any?>) -> Unit = { _ -> }
