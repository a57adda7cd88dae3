/*
 * Maps every integer input to 0; the shared instance g can be reused.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

/** Lambda returning a constant 0. */
class n0(arity: Int) : Lambda<Int>(arity), Function1<Int, Int> {
    override fun invoke(p1: Int): Int {
        return 0
    }

    companion object {
        @JvmField
        val g: n0 = n0(1)
    }
}
