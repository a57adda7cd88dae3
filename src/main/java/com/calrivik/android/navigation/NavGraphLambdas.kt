/*
 * Supplies Compose navigation fade transitions and pop-up option lambdas as instances of one class
 * that implements (Any?) -> Any? and picks its behaviour by switchIndex. Each companion value
 * builds one instance and casts it to a function type. The casts succeed because a one-argument
 * function and a lambda with one receiver both erase to the same one-argument function interface,
 * and the file-wide suppression silences the unchecked-cast warnings. Indexes 0 to 3 return
 * transitions and ignore their argument. From 4 up, each even index sets inclusive on a
 * PopUpToBuilder, and the next odd index (or else, for 29) calls popUpTo on a NavOptionsBuilder
 * with a target and the companion lambda of the even index before it.
 */
@file:Suppress("UNCHECKED_CAST")

package com.calrivik.android.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.calrivik.android.R

/**
 * Navigation transitions and pop-up option lambdas, selected by [switchIndex].
 * The odd-numbered option lambdas pop up to a route or destination using
 * the pop-up lambda just before them.
 */
class NavGraphLambdas(
    private val switchIndex: Int
) : (Any?) -> Any? {
    /**
     * The argument must be the receiver type that the selected branch casts to, or the as cast
     * throws ClassCastException; for example, handing a NavOptionsBuilder to the instance built
     * with index 4 fails. Branches 0 to 3 produce a value that falls through to the final return,
     * while every other branch returns Unit from inside the when.
     */
    operator override fun invoke(scopeReceiver: Any?): Any? {
        // Indexes 0 to 28 are matched explicitly. Every other value, including 29 and any negative
        // index, goes to else.
        val result: Any? = when (switchIndex) {
            0 -> {
                // Index 0 ignores its argument and builds a new EnterTransition on each call,
                // taking opacity from 0f up over a 200 ms tween.
                fadeIn(animationSpec = tween(200), initialAlpha = 0f)
            }

            1 -> {
                // Index 1 mirrors index 0, taking opacity down to 0f over the same 200 ms tween,
                // so the paired enter and exit values last equally long.
                fadeOut(animationSpec = tween(200), targetAlpha = 0f)
            }

            2 -> {
                // Index 2 builds the same fade-in as index 0, but under a separate instance and
                // companion value.
                fadeIn(animationSpec = tween(200), initialAlpha = 0f)
            }

            3 -> {
                // Index 3 builds the same fade-out as index 1, under its own instance.
                fadeOut(animationSpec = tween(200), targetAlpha = 0f)
            }

            4 -> {
                // popUpToNotInclusive = { inclusive = false }
                val popUpToBuilder = scopeReceiver as PopUpToBuilder
                // With inclusive false, the popUpTo target stays on the back stack and only the
                // entries above it are removed. Index 4 is the only branch that sets false.
                popUpToBuilder.inclusive = false
                return Unit
            }

            5 -> {
                val navOptionsBuilder = scopeReceiver as NavOptionsBuilder
                // Index 5 pops back to the dashboard route string. popUpToNotInclusive is read
                // from the companion when this branch runs, so the index 4 instance configures the
                // pop and the dashboard entry survives.
                navOptionsBuilder.popUpTo("dashboard_route", popUpToNotInclusive)
                return Unit
            }

            6 -> {
                // popUpToInclusive = { inclusive = true }
                val popUpToBuilderInclusive = scopeReceiver as PopUpToBuilder
                // Inclusive true removes the popUpTo target together with everything above it.
                // Every even index from 8 to 28 repeats this setting for its paired odd branch.
                popUpToBuilderInclusive.inclusive = true
                return Unit
            }

            7 -> {
                val navOptionsBuilderInclusive = scopeReceiver as NavOptionsBuilder
                // Index 7 targets the same dashboard route as index 5 but uses the inclusive
                // builder from index 6, so the dashboard entry itself is popped as well.
                navOptionsBuilderInclusive.popUpTo("dashboard_route", popUpToInclusive)
                return Unit
            }

            8 -> {
                // popUpToInclusiveB = { inclusive = true }
                val popUpToBuilderInclusiveB = scopeReceiver as PopUpToBuilder
                // Index 8 is identical to index 6; only index 9 consumes this instance.
                popUpToBuilderInclusiveB.inclusive = true
                return Unit
            }

            9 -> {
                val navOptionsBuilderInclusiveB = scopeReceiver as NavOptionsBuilder
                // Index 9 has the same effect as index 7 and differs only in which builder
                // instance it passes.
                navOptionsBuilderInclusiveB.popUpTo("dashboard_route", popUpToInclusiveB)
                return Unit
            }

            10 -> {
                // popUpToInclusiveC = { inclusive = true }
                val popUpToBuilderInclusiveC = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveC.inclusive = true
                return Unit
            }

            11 -> {
                val navOptionsBuilderInclusiveC = scopeReceiver as NavOptionsBuilder
                // Index 11 is a third copy of the inclusive dashboard pop, using the index 10
                // builder.
                navOptionsBuilderInclusiveC.popUpTo("dashboard_route", popUpToInclusiveC)
                return Unit
            }

            12 -> {
                // popUpToInclusiveD = { inclusive = true }
                val popUpToBuilderInclusiveD = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveD.inclusive = true
                return Unit
            }

            13 -> {
                val navOptionsBuilderInclusiveD = scopeReceiver as NavOptionsBuilder
                // Index 13 switches the target to the online route string and, with the index 12
                // builder, pops that entry too. NavigationActions index 2 uses this lambda when
                // opening the dashboard.
                navOptionsBuilderInclusiveD.popUpTo("a101Online_route", popUpToInclusiveD)
                return Unit
            }

            14 -> {
                // popUpToInclusiveE = { inclusive = true }
                val popUpToBuilderInclusiveE = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveE.inclusive = true
                return Unit
            }

            15 -> {
                val navOptionsBuilderInclusiveE = scopeReceiver as NavOptionsBuilder
                // Index 15 repeats index 13 with the index 14 builder.
                navOptionsBuilderInclusiveE.popUpTo("a101Online_route", popUpToInclusiveE)
                return Unit
            }

            16 -> {
                // popUpToInclusiveF = { inclusive = true }
                val popUpToBuilderInclusiveF = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveF.inclusive = true
                return Unit
            }

            17 -> {
                val navOptionsBuilderInclusiveF = scopeReceiver as NavOptionsBuilder
                // Index 17 uses the Int overload of popUpTo, so the target is matched by a
                // destination id from the generated R class instead of by a route string.
                navOptionsBuilderInclusiveF.popUpTo(R.id.profileFragment, popUpToInclusiveF)
                return Unit
            }

            18 -> {
                // popUpToInclusiveG = { inclusive = true }
                val popUpToBuilderInclusiveG = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveG.inclusive = true
                return Unit
            }

            19 -> {
                val navOptionsBuilderInclusiveG = scopeReceiver as NavOptionsBuilder
                // Index 19 pops inclusively to the addresses destination id. Indexes 21 and 23
                // repeat the profile and addresses targets of 17 and 19, each with its own
                // builder.
                navOptionsBuilderInclusiveG.popUpTo(R.id.myAddressesFragment, popUpToInclusiveG)
                return Unit
            }

            20 -> {
                // popUpToInclusiveH = { inclusive = true }
                val popUpToBuilderInclusiveH = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveH.inclusive = true
                return Unit
            }

            21 -> {
                val navOptionsBuilderInclusiveH = scopeReceiver as NavOptionsBuilder
                // Index 21 has the same target and inclusive setting as index 17.
                navOptionsBuilderInclusiveH.popUpTo(R.id.profileFragment, popUpToInclusiveH)
                return Unit
            }

            22 -> {
                // popUpToInclusiveI = { inclusive = true }
                val popUpToBuilderInclusiveI = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveI.inclusive = true
                return Unit
            }

            23 -> {
                val navOptionsBuilderInclusiveI = scopeReceiver as NavOptionsBuilder
                navOptionsBuilderInclusiveI.popUpTo(R.id.myAddressesFragment, popUpToInclusiveI)
                return Unit
            }

            24 -> {
                // popUpToInclusiveJ = { inclusive = true }
                val popUpToBuilderInclusiveJ = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveJ.inclusive = true
                return Unit
            }

            25 -> {
                val navOptionsBuilderInclusiveJ = scopeReceiver as NavOptionsBuilder
                // Index 25 is the third inclusive pop to the online route, after 13 and 15.
                navOptionsBuilderInclusiveJ.popUpTo("a101Online_route", popUpToInclusiveJ)
                return Unit
            }

            26 -> {
                // popUpToInclusiveK = { inclusive = true }
                val popUpToBuilderInclusiveK = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveK.inclusive = true
                return Unit
            }

            27 -> {
                val navOptionsBuilderInclusiveK = scopeReceiver as NavOptionsBuilder
                // Index 27 repeats the inclusive dashboard pop of index 7.
                navOptionsBuilderInclusiveK.popUpTo("dashboard_route", popUpToInclusiveK)
                return Unit
            }

            28 -> {
                // popUpToInclusiveL = { inclusive = true }
                val popUpToBuilderInclusiveL = scopeReceiver as PopUpToBuilder
                popUpToBuilderInclusiveL.inclusive = true
                // Index 28 is the last explicit builder branch, and only the else branch below
                // consumes its lambda.
                return Unit
            }

            else -> {
                // This branch runs for index 29, which the last companion value uses, and for any
                // index outside 0 to 28. All of these perform the inclusive dashboard pop.
                val navOptionsBuilderInclusiveL = scopeReceiver as NavOptionsBuilder
                navOptionsBuilderInclusiveL.popUpTo("dashboard_route", popUpToInclusiveL)
                return Unit
            }
        }
        // Only indexes 0 to 3 reach this line, so the value returned here is always an
        // EnterTransition or an ExitTransition.
        return result
    }

    /**
     * Each value is created once, when the companion is first accessed. An odd branch reads its
     * even-index builder value only when invoked, not when its instance is constructed, so the
     * interleaved declaration order of builders and callers is not used during construction.
     */
    companion object {
        /** Fade in over 200 ms. */
        val fadeInEnter: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition =
            NavGraphLambdas(switchIndex = 0) as ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)

        /** Fade out over 200 ms. */
        val fadeOutExit: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition =
            NavGraphLambdas(switchIndex = 1) as ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)

        /** Fade in over 200 ms. */
        val fadeInEnterAlt: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition =
            NavGraphLambdas(switchIndex = 2) as ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)

        /** Fade out over 200 ms. */
        val fadeOutExitAlt: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition =
            NavGraphLambdas(switchIndex = 3) as ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)

        /** Pop up to (not inclusive) */
        val popUpToNotInclusive: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 4) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the dashboard route, keeping it */
        val popUpToDashboardNotInclusive: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 5) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusive: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 6) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the dashboard route, inclusive */
        val popUpToDashboardInclusive: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 7) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveB: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 8) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the dashboard route, inclusive */
        val popUpToDashboardInclusiveB: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 9) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveC: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 10) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the dashboard route, inclusive */
        val popUpToDashboardInclusiveC: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 11) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveD: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 12) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the online route, inclusive */
        val popUpToOnlineInclusive: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 13) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveE: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 14) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the online route, inclusive */
        val popUpToOnlineInclusiveB: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 15) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveF: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 16) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the profile fragment, inclusive */
        val popUpToProfileInclusive: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 17) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveG: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 18) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the addresses fragment, inclusive */
        val popUpToAddressesInclusive: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 19) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveH: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 20) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the profile fragment, inclusive */
        val popUpToProfileInclusiveB: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 21) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveI: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 22) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the addresses fragment, inclusive */
        val popUpToAddressesInclusiveB: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 23) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveJ: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 24) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the online route, inclusive */
        val popUpToOnlineInclusiveC: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 25) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveK: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 26) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the dashboard route, inclusive */
        val popUpToDashboardInclusiveD: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 27) as (NavOptionsBuilder.() -> Unit)

        /** Pop up to (inclusive) */
        val popUpToInclusiveL: PopUpToBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 28) as (PopUpToBuilder.() -> Unit)

        /** Pop up to the dashboard route, inclusive */
        val popUpToDashboardInclusiveE: NavOptionsBuilder.() -> Unit =
            NavGraphLambdas(switchIndex = 29) as (NavOptionsBuilder.() -> Unit)
    }
}
