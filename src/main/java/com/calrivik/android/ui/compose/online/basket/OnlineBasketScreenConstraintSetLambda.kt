/*
 * Takes a cloned snapshot of the constraint layout scope's container as a RawConstraintSet, then
 * either seeds two state holders with it or queues it on a channel.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class OnlineBasketScreenConstraintSetLambda(private val scope: ConstraintLayoutScope, private val state: MutableState<RawConstraintSet?>, private val state1: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>) : Function0<Unit> {

    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // On the first run, or whenever either holder is empty, both holders get the same
        // snapshot. Later snapshots go to the channel, and a failed trySend result is ignored.
        if (state.value == null || state1.value == null) {
            state.value = newConstraintSet
            state1.value = state.value
        } else {
            channel.trySend(newConstraintSet)
        }
    }
}
