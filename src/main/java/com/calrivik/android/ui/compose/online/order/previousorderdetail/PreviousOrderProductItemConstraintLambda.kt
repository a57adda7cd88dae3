// containerObject and RawConstraintSet are internal to the ConstraintLayout library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.channels.Channel

/**
 * Callback that copies the scope's current container object into a RawConstraintSet and passes the
 * snapshot either to the two states or to the channel.
 */
class PreviousOrderProductItemConstraintLambda(
    val constraintScope: ConstraintLayoutScope,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(constraintScope.containerObject.clone())
        // While either state is null, both states receive the same snapshot. Otherwise it is sent
        // with trySend, which does not suspend, and its result is ignored.
        if (firstState.value == null || secondState.value == null) {
            firstState.value = rawConstraintSet
            secondState.value = firstState.value
        } else {
            channel.trySend(rawConstraintSet)
        }
    }
}
