/*
 * Scales the offset's y by the holder's dragFactor and dispatches it to the holder's state; x is
 * ignored. For example, y 40 with factor 0.5 sends 20.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.geometry.Offset

class PullToRefreshOffsetScrollCoroutine(
    private val holder: PullToRefreshNestedScrollConnection,
    private val offset: Offset
) {
    suspend operator fun invoke() {
        holder.state.dispatchScrollDelta(offset.y * holder.dragFactor)
    }
}
