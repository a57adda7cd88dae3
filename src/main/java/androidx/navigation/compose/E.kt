/*
 * Calls NavHost again with every argument it captured, so the same call can be repeated later with
 * a fresh composer. The fields are passed by position, in declaration order, rather than by name.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

class E(val controller: NavHostController, val graph: NavGraph, val modifier: Modifier, val contentAlignment: Alignment, val route: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, val startDestination: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, val sizeTransform: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, val builder: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, val enterTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, SizeTransform?>?, val exitTransition: Int, val popEnterTransition: Int, val popExitTransition: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, z: Int) {
        // The exitTransition int is OR-ed with 1 and passed through updateChangedFlags, and
        // popEnterTransition goes unchanged into the last argument.
        NavHost(controller, graph, modifier, contentAlignment, route, startDestination, sizeTransform, builder, enterTransition, composer, updateChangedFlags(exitTransition or 1), popEnterTransition)
    }
}
