/*
 * Runs one of three no-argument actions picked by branch, casting target to the type that branch
 * needs, so a mismatched target throws ClassCastException only when invoked.
 */
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.pullrefresh.PullRefreshState
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.root.RootViewModel
import com.calrivik.android.ui.root.ShowPopupUserIdLambda

class ActionLambda(
    val enabled: Boolean,
    val target: Any,
    val branch: Int,
) : () -> Any? {
    /**
     * Fixes branch 0, so invoking copies enabled onto the callback's isEnabled.
     */
    constructor(target: OnBackPressedCallback, enabled: Boolean) : this(enabled, target, 0)

    override fun invoke(): Any? = when (branch) {
        0 -> {
            (target as OnBackPressedCallback).isEnabled = enabled
            Unit
        }
        1 -> {
            // Short-circuits: when enabled is true, target is never cast.
            enabled || (target as PullRefreshState).position > 0.5f
        }
        else -> {
            if (enabled) {
                (target as RootViewModel).setEffect(ShowPopupUserIdLambda)
                Session.setUserIdFlow(false)
            }
            Unit
        }
    }
}
