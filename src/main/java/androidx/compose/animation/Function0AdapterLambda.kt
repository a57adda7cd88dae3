/*
 * Wraps a no-argument function so it can serve as a one-argument callback, and variant decides
 * what happens around the call. Some branches write the result into the argument (graphics layer
 * clip or alpha, semantics progress), some convert it to an Offset or a horizontal IntOffset, most
 * just call it and return Unit, and the catch-all returns the raw result. A result or argument of
 * the wrong type throws ClassCastException at the cast.
 */
package androidx.compose.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Adapts a no-argument [function] to a single-argument lambda; [variant] selects how the
 * argument and the function's result are used.
 */
public class Function0AdapterLambda(
    public val function: () -> Any?,
    public val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The function is called at most once per invocation, and in variant 19 it isn't called at all
     * when the argument is false.
     */
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                (input as GraphicsLayerScope).clip = function.invoke() as Boolean
                Unit
            }

            1 -> {
                function.invoke()
                Unit
            }

            2 -> {
                function.invoke()
                Unit
            }

            3 -> function.invoke() as Offset
            4 -> function.invoke() as Offset
            5 -> {
                function.invoke()
                Unit
            }

            6 -> {
                function.invoke()
                Unit
            }

            7 -> {
                function.invoke()
                Unit
            }

            8 -> {
                function.invoke()
                Unit
            }

            // The result is rounded to an x offset with y fixed at 0: a result of 2.6 gives
            // IntOffset(3, 0), and a NaN result makes roundToInt throw.
            9 -> IntOffset((function.invoke() as Number).toFloat().roundToInt(), 0)
            10 -> {
                function.invoke()
                Unit
            }

            11 -> {
                function.invoke()
                Unit
            }

            12 -> {
                function.invoke()
                Unit
            }

            13 -> {
                (input as GraphicsLayerScope).alpha = (function.invoke() as Number).toFloat()
                Unit
            }

            // Progress is reported on a fixed range of 0 to 1, so the function must already return
            // a fraction; 0.25 reads as a quarter done.
            14 -> {
                (input as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo((function.invoke() as Number).toFloat(), 0f..1f)
                Unit
            }

            15 -> {
                (input as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo((function.invoke() as Number).toFloat(), 0f..1f)
                Unit
            }

            // This branch matches the two above except that it passes a step count of 0
            // explicitly.
            16 -> {
                (input as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo((function.invoke() as Number).toFloat(), 0f..1f, 0)
                Unit
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val list = input as MutableList<Float>
                // A non-Float result, even another Number such as an Int, fails this cast; only
                // null counts as having no result.
                val result = function.invoke() as Float?
                // Adds the result only when there is one, reporting whether it did.
                if (result == null) {
                    false
                } else {
                    list.add(result)
                    true
                }
            }

            18 -> {
                function.invoke()
                Unit
            }

            19 -> {
                // The input must be a non-null Boolean; the function runs only for true, and the
                // branch returns Unit either way.
                if (input as Boolean) {
                    function.invoke()
                }
                Unit
            }

            20 -> {
                function.invoke()
                Unit
            }

            21 -> {
                function.invoke()
                Unit
            }

            22 -> {
                function.invoke()
                Unit
            }

            else -> function.invoke()
        }
    }
}
