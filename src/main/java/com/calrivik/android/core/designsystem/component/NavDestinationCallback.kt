/*
 * Adapts a two-argument navigation action into a no-argument function by capturing the destination
 * and its selected flag, so it can be passed wherever a () -> Unit is expected.
 */
package com.calrivik.android.core.designsystem.component

import com.calrivik.android.navigation.ui.OnlineNavDestination

private class NavDestinationCallback(
    private val action: (OnlineNavDestination, Boolean) -> Unit,
    private val destination: OnlineNavDestination,
    private val selected: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> action(destination, selected)
            else -> action(destination, selected)
        }
    }
}
