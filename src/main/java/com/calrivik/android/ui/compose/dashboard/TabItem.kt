/*
 * Pairs a tab's icon value with the action run on click.
 */
package com.calrivik.android.ui.compose.dashboard

data class TabItem(
    val icon: Int,
    val onClick: () -> Unit,
)
