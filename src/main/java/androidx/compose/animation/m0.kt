package androidx.compose.animation

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * Maps an [IntSize] by transforming its width with [g] and keeping its height.
 */
public class m0(@JvmField public val g: (Int) -> Int) : Lambda<IntSize>(1), Function1<IntSize, IntSize> {
    override fun invoke(p1: IntSize): IntSize {
        val size = p1
        // For example, with g doubling its input, IntSize(10, 4) becomes IntSize(20, 4).
        return IntSize(g(size.width), size.height)
    }
}
