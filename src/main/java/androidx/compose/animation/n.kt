package androidx.compose.animation

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * Places every non-null placeable of [g], aligned by the content alignment held
 * by [h] within an area of [i] by [j], using a left-to-right layout direction.
 */
public class n(
    @JvmField public val g: Array<Placeable?>,
    @JvmField public val h: o,
    @JvmField public val i: Int,
    @JvmField public val j: Int
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        val scope = p1
        for (placeable in g) {
            // Null entries are skipped and are not placed at all.
            if (placeable != null) {
                // The alignment is read again for each placeable rather than cached once per pass.
                val alignment = h.a.contentAlignment
                val measurable = IntSize(placeable.width, placeable.height)
                val target = IntSize(i, j)
                // The direction is fixed to Ltr, so start-relative alignments always resolve to
                // the left. For example, Center places a 20x10 placeable in a 100x50 area at (40,
                // 20).
                val align = alignment.align(measurable, target, LayoutDirection.Ltr)
                with(scope) { placeable.place(align.x, align.y) }
            }
        }
    }
}
