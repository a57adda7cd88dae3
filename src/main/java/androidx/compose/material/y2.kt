/*
 * Gives one of two no-argument results chosen by g, which each constructor fixes. With a drawer
 * state (g = 0) it returns calculateFraction of h, 0f and the drawer's current offset. With a top
 * app bar scroll behavior (g = 1) it stores -h as the bar state's height offset limit and returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.material3.TopAppBarScrollBehavior
import kotlin.jvm.internal.Lambda

class y2 : Lambda<Any?>, Function0<Any?> {
    @JvmField
    val g: Int

    @JvmField
    val h: Float

    @JvmField
    val i: Any?

    constructor(f: Float, state: DrawerState) : super(0) {
        g = 0
        h = f
        i = state
    }

    constructor(behavior: TopAppBarScrollBehavior?, f: Float) : super(0) {
        g = 1
        i = behavior
        h = f
    }

    override fun invoke(): Any? {
        when (g) {
            0 -> {
                val offset = (i as DrawerState).requireOffset()
                return calculateFraction(h, 0f, offset)
            }
            else -> {
                val behavior = i as TopAppBarScrollBehavior?
                val currentLimit = behavior?.state?.heightOffsetLimit
                // For h = 64f the new limit is -64f. A null behavior makes the current limit null,
                // and the null-safe write then does nothing.
                val newLimit = -h
                // Only writes the limit when it actually changes.
                if (currentLimit != newLimit) {
                    behavior?.state?.heightOffsetLimit = newLimit
                }
                return Unit
            }
        }
    }
}
