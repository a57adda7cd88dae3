/*
 * Stores the arguments of one of three composable calls and replays that call when the Compose
 * runtime invokes it with a Composer. The first constructor takes its branch number from the
 * caller and serves branch 0 and the fallback, while the second always selects branch 1. invoke
 * casts the Any? fields back to the types the chosen branch needs, so the constructor used must
 * agree with g. Each branch passes the saved changed flags in i with the force bit set, through
 * updateChangedFlags.
 */
package androidx.compose.foundation

import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.CoroutineScope

// Restart lambda shared by several composables; g selects the one that is called again.
class J : (Composer, Int) -> Unit {
    /**
     * g = 0 calls a, g = 1 calls material3.g, and any other value calls material3.internal.a.
     */
    val g: Int
    val j: Any?
    val k: Any?
    val l: Any?
    val h: Boolean
    /**
     * m is kept as a bare Function and cast to the two- or three-parameter composable type that
     * the chosen branch calls.
     */
    val m: Function<*>
    val i: Int

    constructor(
        provider: PopupPositionProvider,
        state: Any?,
        scope: CoroutineScope,
        enabled: Boolean,
        content: Function2<*, *, *>,
        changed: Int,
        kind: Int,
    ) {
        g = kind
        j = provider
        k = state
        l = scope
        h = enabled
        m = content
        i = changed
    }

    constructor(
        enabled: Boolean,
        shape: Shape,
        callback: Function0<*>,
        colors: TimePickerColors,
        content: Function3<*, *, *, *>,
        changed: Int,
    ) {
        g = 1
        h = enabled
        j = shape
        k = callback
        l = colors
        m = content
        i = changed
    }

    /**
     * The force argument is ignored here; the stored flags in i are used with their lowest bit
     * set, so the restarted call recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (g) {
            0 -> {
                val flags: Int = updateChangedFlags(
                    this.i or 1
                )
                a(
                    j as PopupPositionProvider,
                    k as BasicTooltipState,
                    l as CoroutineScope,
                    h,
                    m as Function2<Composer, Int, Unit>,
                    composer,
                    flags
                )
            }

            1 -> {
                val flags: Int = updateChangedFlags(
                    this.i or 1
                )
                androidx.compose.material3.g(
                    h,
                    j as Shape,
                    k as Function0<Unit>,
                    l as TimePickerColors,
                    m as Function3<Any?, Composer, Int, Unit>,
                    composer,
                    flags
                )
            }

            else -> {
                val flags: Int = updateChangedFlags(
                    this.i or 1
                )
                // Same argument order as branch 0, except that k is cast to TooltipState instead
                // of BasicTooltipState.
                androidx.compose.material3.internal.a(
                    j as PopupPositionProvider,
                    k as TooltipState,
                    l as CoroutineScope,
                    h,
                    m as Function2<Composer, Int, Unit>,
                    composer,
                    flags
                )
            }
        }
    }

}
