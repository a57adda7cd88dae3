/*
 * Wraps the dashboard list content in LoadingContent, whose visibility follows viewState.loading,
 * and pads it using the insets passed in.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.ui.compose.dashboard.bottombar.getDashboardBottomBarNotchHeightDp

@Composable
internal fun DashboardLoadingContent(
    viewState: DashboardViewState,
    onAction: (DashboardEvent) -> Unit,
    title: String,
    paddingValues: PaddingValues
) {
    // Top padding is the top inset. Bottom padding is the top inset minus the bottom bar notch
    // height. Both values go through safePadding before use. The content is
    // DashboardLazyColumnContent, given the same state, handler and title.
    LoadingContent(
        visible = viewState.loading,
        modifier = Modifier
            .padding(
                top = paddingValues.calculateTopPadding().safePadding(),
                bottom = (paddingValues.calculateTopPadding() - getDashboardBottomBarNotchHeightDp()).safePadding()
            )
            .fillMaxSize()
    ) { DashboardLazyColumnContent(viewState, onAction, title) }
}
