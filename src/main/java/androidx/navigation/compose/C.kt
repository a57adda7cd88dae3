/*
 * Renders a navigation destination inside an animated content scope. The kind picks either the
 * NavHost entry wrapper or one of three screen routes, and the three capture fields are cast to
 * whatever that branch needs. Their runtime types must therefore match the kind the instance was
 * built with, or the casts fail. Each branch calls traceEventStart and traceEventEnd only while
 * tracing is active. The screen branches pass null and fixed trailing arguments for the remaining
 * route parameters.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.N
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry

import com.calrivik.android.ui.compose.online.basket.coupons.CouponsScreenRoute
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsRoute
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailRoute

// kind selects which destination content this lambda renders.
class C(val captures0: Any, val captures1: Any, val kind: Int, val captures3: Any) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, z: Int) {
        // The parameter is rebound as a nullable local so the lookup below can clear it when the
        // entry is no longer visible.
        var backStackEntry: NavBackStackEntry? = backStackEntry
        when (this.kind) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(820763100, z, -1, "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:689)")
                }
                // When captures1 is true the lookup is skipped and the given entry is rendered as
                // is. When it is false, an entry not found in the visible list becomes null and
                // nothing is rendered.
                if (!(this.captures1 as MutableState<Boolean>).value) {
                    // Looks the entry up among the visible entries, newest first.
                    val visibleEntries = (this.captures3 as State<List<NavBackStackEntry>>).value
                    // Starting the iterator at size lets previous() walk from the last element
                    // backward; an empty list ends the loop at once with null.
                    val listIterator = visibleEntries.listIterator(visibleEntries.size)
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            backStackEntry = null
                            break
                        }
                        val previous = listIterator.previous()
                        // Matching uses ==, so an equal entry taken from the list replaces the one
                        // passed in, and if there are duplicates the match nearest the end wins.
                        if (backStackEntry == previous) {
                            backStackEntry = previous
                            break
                        }
                    }
                }
                if (backStackEntry != null) {
                    // The content lambda is built from the resolved entry and the animated scope.
                    // It is provided through the saveable state holder held in captures0.
                    LocalOwnersProvider(backStackEntry, this.captures0 as SaveableStateHolder, rememberComposableLambda(-1263531443, true, B(backStackEntry, animatedContentScope), composer, 54), composer, 384)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-90126833, z, -1, "com.calrivik.android.ui.compose.online.basket.coupons.onlineCouponsScreen.<anonymous> (OnlineCouponsScreenNavigation.kt:25)")
                }
                // The three callbacks come from captures0, captures1 and captures3, in that order.
                CouponsScreenRoute(this.captures0 as Function0<Unit>, this.captures1 as Function0<Unit>, this.captures3 as Function0<Unit>, null, composer, 0, 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-179927675, z, -1, "com.calrivik.android.ui.compose.online.campaign.onlineCampaigns.<anonymous> (OnlineCampaignsNavigation.kt:28)")
                }
                // Here captures1 is cast to a one-argument callback, unlike the other two
                // captures.
                OnlineCampaignsRoute(this.captures0 as Function0<Unit>, this.captures1 as Function1<Any, Unit>, this.captures3 as Function0<Unit>, null, composer, 0, 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(1794354761, z, -1, "com.calrivik.android.ui.compose.online.category.detail.categoryDetail.<anonymous> (CategoryDetailNavigation.kt:47)")
                }
                // The replace group scopes the remembered listener so its slot stays in one place
                // across recompositions of this branch.
                composer.startReplaceGroup(975510750)
                val onCategoryClick = this.captures0 as Function2<Any?, Any?, Unit>
                val changed = composer.changed(onCategoryClick)
                var onCategoryClickListener = composer.rememberedValue()
                // A new listener is built only when the callback has changed or nothing has been
                // remembered yet. Otherwise the cached one is reused, so CategoryDetailRoute
                // receives the same instance across recompositions.
                if (changed || onCategoryClickListener === Composer.Companion.Empty) {
                    onCategoryClickListener = N(14, onCategoryClick)
                    composer.updateRememberedValue(onCategoryClickListener)
                }
                val function = onCategoryClickListener as Function1<Any?, Unit>
                // Must pair with startReplaceGroup before the route composes, or the composer's
                // group structure would be unbalanced.
                composer.endReplaceGroup()
                CategoryDetailRoute(function, this.captures1 as Function0<Unit>, this.captures3 as Function0<Unit>, null, composer, 0, 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
