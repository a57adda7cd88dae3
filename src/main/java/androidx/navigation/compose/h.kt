/*
 * Disposable-effect body that registers an observer, built from the entry, the entry list and the
 * flag, on the entry's lifecycle.
 */
package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry

import kotlin.jvm.internal.Lambda

class h(
    @JvmField val g: NavBackStackEntry,
    @JvmField val i: List<NavBackStackEntry>,
    @JvmField val h: Boolean
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = g(g, i, h)
        g.lifecycle.addObserver(observer)
        // Removal is tied to disposal, so an effect that restarts or leaves composition detaches
        // the same observer instance it added.
        return scope.onDispose {
            g.lifecycle.removeObserver(observer)
        }
    }
}
