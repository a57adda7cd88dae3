/*
 * Runs one back transition over the flow it is given, sharing progressState and isPoppingState
 * with the collector built from K. The back stack is read again after collection, so the flag
 * reset and the pop depend on its size at that point.
 */
package androidx.navigation.compose

import androidx.compose.animation.K
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Prepares the top two entries for the transition, collects the given flow and then pops the
 * top entry; a cancelled collection only resets the popping state.
 */
class v(
    val navigator: ComposeNavigator,
    val backStackState: State<List<NavBackStackEntry>>,
    val progressState: MutableFloatState,
    val isPoppingState: MutableState<Boolean>
) : suspend (Flow<*>) -> Unit {
    override suspend fun invoke(transitionFlow: Flow<*>) {
        // With one entry or none, nothing is prepared and the target stays null. For example, a
        // stack [A, B] resets progress, prepares B and then A, and keeps B.
        val targetBackStackEntry = backStackState.value.takeIf { it.size > 1 }?.let {
            progressState.floatValue = 0f
            val target = backStackState.value.lastOrNull()!!
            navigator.prepareForTransition(target)
            navigator.prepareForTransition(backStackState.value[backStackState.value.size - 2])
            target
        }
        try {
            transitionFlow.collect(K(backStackState, isPoppingState, progressState))
        } catch (e: CancellationException) {
            // Cancellation ends the transition without popping; the flag is cleared only while
            // more than one entry remains, and return skips the pop below.
            if (backStackState.value.size > 1) {
                isPoppingState.value = false
            }
            return
        }
        try {
            if (backStackState.value.size > 1) {
                isPoppingState.value = false
                // Pops the entry captured before collection rather than the current top; false
                // pops it without saving its state.
                navigator.popBackStack(targetBackStackEntry!!, false)
            }
        } catch (e: CancellationException) {
            if (backStackState.value.size > 1) {
                isPoppingState.value = false
            }
        }
    }
}
