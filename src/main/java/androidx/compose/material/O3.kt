/*
 * Calls NavigationRailItem_0S3VyRs again with every captured argument when Compose restarts this
 * scope; the first argument must be the Composer and the second is ignored.
 */
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

/**
 * Recomposition block that calls the navigation rail item again with the captured arguments.
 */
class O3(
    @JvmField val g: Boolean,
    @JvmField val h: Function0<*>?,
    @JvmField val i: Function2<*, *, *>?,
    @JvmField val j: Modifier?,
    @JvmField val k: Boolean,
    @JvmField val l: Function2<*, *, *>?,
    @JvmField val m: Boolean,
    @JvmField val n: MutableInteractionSource?,
    @JvmField val o: Long,
    @JvmField val p: Long,
    @JvmField val q: Int,
    @JvmField val r: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // Setting the lowest bit of q before updateChangedFlags marks the restarted call as
        // forced, and r is passed through unchanged.
        val changedFlags = updateChangedFlags(q or 1)
        NavigationRailKt.`NavigationRailItem_0S3VyRs`(g, h, i, j, k, l, m, n, o, p, composer, changedFlags, r)
    }
}
