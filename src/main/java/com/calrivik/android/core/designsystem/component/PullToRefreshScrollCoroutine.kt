/*
 * Passes a raw scroll delta unscaled to the holder's state, suspending until dispatchScrollDelta
 * returns.
 */
package com.calrivik.android.core.designsystem.component

class PullToRefreshScrollCoroutine(
    private val holder: PullToRefreshNestedScrollConnection,
    private val delta: Float
) {
    suspend operator fun invoke() {
        holder.state.dispatchScrollDelta(delta)
    }
}
