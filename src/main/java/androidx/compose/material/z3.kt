/*
 * A continuation for a suspended onPostFling call on c. Each resume stores the result in b, marks
 * d, and calls onPostFling again with zero velocities. It passes itself so that the call continues
 * from the state it saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class z3(
    @JvmField val c: `ModalBottomSheetKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1`,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var a: Long = 0L

    @JvmField
    var b: Any? = null

    @JvmField
    var d: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        b = result
        // Sets the resume flag so the suspending call continues from its saved state.
        d = d or Int.MIN_VALUE
        return c.onPostFling(Velocity.Zero, Velocity.Zero, this)
    }
}
