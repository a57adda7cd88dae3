/*
 * Runs as a coroutine side effect for the NavHost transition. It completes the visible entries
 * with the navigator and prunes the id-keyed entry map until only the target entry's key remains.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope

class D(val transition: Transition<NavBackStackEntry>, val navController: NavHostController, val entries: MutableMap<String, NavBackStackEntry>, val backStackState: State<List<NavBackStackEntry>>, val composeNavigator: ComposeNavigator) : suspend (CoroutineScope) -> Unit {
    // Once the transition has settled on the current entry, completes the visible entries and drops keys of other entries.
    override suspend fun invoke(scope: CoroutineScope) {
        // Mid-animation this returns without doing anything; only when the current and target
        // states agree has the transition finished.
        if (this.transition.currentState == this.transition.targetState) {
            // A null current entry also counts as settled, so an emptied back stack still gets its
            // entries completed.
            if (this.navController.currentBackStackEntry == null || this.transition.targetState == this.navController.currentBackStackEntry) {
                val backStackEntries = this.backStackState.value
                val composeNavigator2 = this.composeNavigator
                for (entry in backStackEntries) {
                    composeNavigator2.onTransitionComplete(entry)
                }
                val map = this.entries
                // Keys to drop are first copied into a separate map, because removing from the map
                // while iterating its own entries could throw ConcurrentModificationException.
                val linkedHashMap = LinkedHashMap<String, NavBackStackEntry>()
                for (next in map.entries) {
                    if (next.key != this.transition.targetState.id) {
                        linkedHashMap[next.key] = next.value
                    }
                }
                for (key in linkedHashMap.entries) {
                    this.entries.remove(key.key)
                }
            }
        }
    }
}
