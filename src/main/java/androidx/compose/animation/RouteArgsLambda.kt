package androidx.compose.animation

import androidx.navigation.NavDestination
import androidx.navigation.serialization.generateRouteWithArgs
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda over a captured [value]; [variant] selects whether it compares,
 * returns the value or builds a route from it.
 */
public class RouteArgsLambda(
    public val value: Any?,
    public val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            // Variant 0 acts as an equality predicate against the captured value. The other
            // variants ignore the input.
            0 -> input == value
            1 -> value
            2 -> value
            3 -> value
            4 -> value
            5 -> value
            6 -> value
            7 -> {
                // The input must be a NavDestination, and value must be non-null or the `!!`
                // throws.
                val destination = input as NavDestination
                // Route built from the start destination's argument types.
                generateRouteWithArgs(value!!, destination.arguments.mapValues { it.value.type })
            }

            else -> value
        }
    }
}
