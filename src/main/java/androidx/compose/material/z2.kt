/*
 * Uses the drawer state h, with g choosing the branch. Branch 0 turns the drawer offset into a
 * horizontal IntOffset, so 12.6 becomes x = 13. Any other g converts b to pixels with the drawer's
 * density.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class z2(
    @JvmField val h: DrawerState,
    @JvmField val g: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (g) {
            0 -> {
                p1 as Density
                return IntOffset(h.requireOffset().roundToInt(), 0)
            }
            else -> {
                (p1 as Number).toFloat()
                return with(h.requireDensity()) { b.toPx() }
            }
        }
    }
}
