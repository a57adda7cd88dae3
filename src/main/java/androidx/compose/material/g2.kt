/*
 * Holds the arguments of one composable call so that the call can be replayed on recomposition.
 * Depending on g, it calls a Divider, the Material CircularProgressIndicator or the Material 3
 * CircularProgressIndicator. The secondary constructor fixes g to 0, so objects built through it
 * always replay the Divider.
 */
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class g2(
    val h: Dp,
    val i: Modifier,
    val j: Color,
    val k: Dp,
    val l: Int,
    val m: Int,
    val g: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Thickness is stored in h and the start indent in k, so the Divider branch reads them back in
     * that order.
     */
    constructor(
        modifier: Modifier,
        color: Color,
        thickness: Dp,
        startIndent: Dp,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(thickness, modifier, color, startIndent, changedFlags, defaultFlags, 0)

    // g picks the composable: 0 the divider, 1 the progress indicator, otherwise the Material 3 progress indicator
    override fun invoke(composer: Composer, changed: Int) {
        when (this.g) {
            0 -> Divider(
                this.i,
                this.j,
                this.h,
                this.k,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            1 -> CircularProgressIndicator(
                this.h.value,
                this.i,
                this.j,
                this.k,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            else -> androidx.compose.material3.CircularProgressIndicator(
                this.h.value,
                this.i,
                this.j,
                this.k,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )
        }
    }
}
