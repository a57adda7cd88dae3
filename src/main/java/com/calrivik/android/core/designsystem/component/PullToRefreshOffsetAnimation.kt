package com.calrivik.android.core.designsystem.component

// Once the user stops pulling, settles the indicator at the refresh offset while refreshing, else back to zero.
internal suspend fun PullToRefreshState.animateRestingOffset(refreshOffset: Float) {
    // While a pull is in progress the offset follows the gesture, so nothing is animated.
    if (!isPullInProgress) {
        animateOffsetTo(if (isRefreshing) refreshOffset else 0f)
    }
}
