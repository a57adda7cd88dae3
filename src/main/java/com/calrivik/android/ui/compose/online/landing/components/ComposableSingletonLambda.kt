/*
 * Provides shared three-argument function objects whose behaviour is picked by a variant number.
 * Invoking one only casts its arguments and returns, so the only possible effect is an exception
 * when an argument has the wrong type.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composer

class ComposableSingletonLambda(private val variant: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ) {
        // Only variant 2 takes the string branch, so thirdVariant is the only one of the five
        // instances that reaches it.
        when (variant) {
            // Empty callback taking three strings
            2 -> {
                // first must be a non-null String, while second and third may be null.
                first as String
                second as String?
                third as String?
            }
            // Empty composable content taking a list
            else -> {
                first as List<*>
                second as Composer?
                (third as Number).toInt()
            }
        }
    }

    /**
     * Each companion instance is created once and carries the variant equal to its position minus
     * one, counting from zero.
     */
    companion object {
        val firstVariant = ComposableSingletonLambda(0)
        val secondVariant = ComposableSingletonLambda(1)
        val thirdVariant = ComposableSingletonLambda(2)
        val fourthVariant = ComposableSingletonLambda(3)
        val fifthVariant = ComposableSingletonLambda(4)
    }
}
