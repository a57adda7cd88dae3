/*
 * Chooses the float animation spec for a segment of a transition over j3 values, inside its own
 * replace group. Focused to UnfocusedEmpty gets a 67 ms linear tween. UnfocusedEmpty to Focused
 * and UnfocusedNotEmpty to UnfocusedEmpty get an 83 ms linear tween that starts after a 67 ms
 * delay. Every other change, including any move into UnfocusedNotEmpty, gets a default spring.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class y7(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val segment = p1 as Transition.Segment<j3>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The group start and the optional trace start are paired with traceEventEnd and
        // endReplaceGroup below. They must stay balanced on every path.
        composer.startReplaceGroup(-1079955085)
        if (isTraceInProgress()) {
            traceEventStart(
                -1079955085,
                changed,
                -1,
                "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:292)"
            )
        }
        val focused = j3.Focused
        val unfocusedEmpty = j3.UnfocusedEmpty
        val spec = with(segment) {
            if (focused isTransitioningTo unfocusedEmpty) {
                tween<Float>(durationMillis = 67, easing = LinearEasing)
            } else if (!(unfocusedEmpty isTransitioningTo focused) &&
                !(j3.UnfocusedNotEmpty isTransitioningTo unfocusedEmpty)
            ) {
                spring<Float>()
            } else {
                tween<Float>(83, 67, LinearEasing)
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return spec
    }

    companion object {
        /**
         * One shared instance of arity 3, so callers reuse it instead of allocating a new one.
         */
        @JvmField
        val g = y7(3)
    }
}
