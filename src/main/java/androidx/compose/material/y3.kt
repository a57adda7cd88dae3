/*
 * Places h centered in a box that is g wide and i high. For g = 100 and a placeable 41 wide, (100
 * - 41) / 2 = 29.5 rounds to x = 30. A placeable larger than the box gets a negative offset.
 */
package androidx.compose.material

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class y3(
    @JvmField val g: Int,
    @JvmField val i: Int,
    @JvmField val h: Placeable,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        val placeable = h
        val width = placeable.width
        // Centers the placeable inside a g x i box.
        val x = ((g - width) / 2f).roundToInt()
        val y = ((i - placeable.height) / 2f).roundToInt()
        with(scope) {
            h.place(x, y)
        }
        return Unit
    }
}
