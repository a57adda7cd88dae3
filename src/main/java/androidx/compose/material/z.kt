@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for c.anchoredDrag. b keeps the resumed result. Once d carries the flag, the nulls
 * passed on resume are placeholders and the call continues from what this object holds.
 */
class z(
    @JvmField val c: AnchoredDraggableState<Any?>,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var a: AnchoredDraggableState<Any?>? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var d: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        b = result
        // Sets the resume flag so the suspending call continues from its saved state.
        d = d or Int.MIN_VALUE
        return c.anchoredDrag(null, null, null, this)
    }
}
