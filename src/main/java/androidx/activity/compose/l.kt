package androidx.activity.compose

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Evaluates [h] and writes its Boolean result into [g].
 */
class l(
    @JvmField val g: Ref.BooleanRef,
    @JvmField val h: Function0<*>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Throws if h returns null or a non-Boolean value.
        val booleanValue = h.invoke() as Boolean
        g.element = booleanValue
    }
}
