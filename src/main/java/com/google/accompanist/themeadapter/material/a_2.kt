/*
 * Holds every argument of one MdcTheme call so the whole call can be replayed later. g is the
 * context, h through l are five flags, m is the composable content, n the caller's changed flags
 * and o the defaults mask. invoke re-runs MdcTheme with these captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.accompanist.themeadapter.material

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart lambda: calls MdcTheme again with the captured arguments when the scope recomposes.
class a_2(
    @JvmField val g: Context,
    @JvmField val h: Boolean,
    @JvmField val i: Boolean,
    @JvmField val j: Boolean,
    @JvmField val k: Boolean,
    @JvmField val l: Boolean,
    @JvmField val m: (Composer, Int) -> Unit,
    @JvmField val n: Int,
    @JvmField val o: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changed value passed in is not used. Instead 1 is ORed into the captured flags n and the
     * result goes through updateChangedFlags. The defaults mask o is passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) =
        MdcTheme(
            g,
            h,
            i,
            j,
            k,
            l,
            m,
            composer,
            updateChangedFlags(n or 1),
            o
        )
}
