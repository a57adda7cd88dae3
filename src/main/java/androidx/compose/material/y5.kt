/*
 * A restartable suspend block that runs tap-gesture detection on the PointerInputScope it
 * receives. create builds a copy from the same captured values and stores that scope in b, and
 * invoke runs the copy from state 0. In state 0 the block passes a v5 built from c, d, e and f as
 * the onPress argument. It passes the result of androidx.activity.compose.e, built from g, h and
 * i, as the onTap argument. It then suspends inside detectTapGestures. State 1 runs on resume and
 * only rethrows a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class y5 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Any? = null

    @JvmField
    val c: Boolean

    @JvmField
    val d: Float

    @JvmField
    val e: MutableState<*>

    @JvmField
    val f: State<*>

    @JvmField
    val g: CoroutineScope

    @JvmField
    val h: DraggableState

    @JvmField
    val i: State<*>

    constructor(
        reverse: Boolean,
        value: Float,
        pressedState: MutableState<*>,
        valueState: State<*>,
        scope: CoroutineScope,
        draggableState: DraggableState,
        callbackState: State<*>,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        c = reverse
        d = value
        e = pressedState
        f = valueState
        g = scope
        h = draggableState
        i = callbackState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerInputScope, p2 as Continuation<*>) as y5).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (a) {
            0 -> {
                result.throwOnFailure()
                // Only create sets b. An instance built straight from the constructor still has b
                // as null, and this cast throws.
                val pointerScope = b as PointerInputScope
                val valueState = f
                val reverse = c
                val value = d
                val pressedState = e
                val onPress = v5(reverse, value, pressedState, valueState, null)
                val draggableState = h
                val callbackState = i
                val scope = g
                val onTap = androidx.activity.compose.e(scope, draggableState, 11, callbackState)
                // a is set before the call, so a resume after suspension enters the state 1
                // branch.
                a = 1
                // The two nulls leave double-tap and long-press without handlers.
                if (pointerScope.detectTapGestures(null, null, onPress, onTap, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val draggableState = h
        val callbackState = i
        val lambda = y5(c, d, e, f, g, draggableState, callbackState, completion as Continuation<Any?>)
        lambda.b = value
        return lambda
    }
}
