/*
 * Chooses one of three composable routes by kind and feeds it the constructor's loosely typed
 * values, casting each to the parameter type that route expects. Kind 0 renders the online nav
 * host, kind 1 the online route, and every other kind the checkout route. Callers must fill the
 * fields to match the chosen kind, because the same field plays a different role in each branch.
 * Only the checkout branch reads the eight numbered string fields as real strings, passed in their
 * numbered order.
 */
package com.calrivik.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.A101OnlineRoute
import com.calrivik.android.ui.compose.online.A101OnlineViewModel
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutRoute
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewModel

// The untyped fields hold different values depending on kind; each branch casts them to what its route expects.
internal class NavRouteContent(
    private val kind: Int,
    private val onBack: () -> Unit,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val secondString: Any?,
    private val thirdString: Any?,
    private val fourthString: Any?,
    private val fifthString: Any?,
    private val sixthString: Any?,
    private val eighthString: Any?,
    private val onSelect: (Any?) -> Unit,
    private val onEvent: Any?,
    private val seventhString: Any?,
    private val contentSlot: Any?,
    private val slot: Any?,
    private val viewModelOrController: Any?,
    private val firstString: Any?
) {

    /**
     * Kind is a fixed val, so each recomposition of one instance takes the same branch; a field
     * holding something other than the String, Modifier, controller or view model its branch casts
     * to throws during composition.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Argument order differs from field order here: eighthString is passed before
            // sixthString, viewModelOrController must be the NavHostController, and firstString
            // must be a String.
            0 -> A101OnlineNavHost(
                onBack,
                onAction,
                onDismiss,
                secondString as () -> Unit,
                thirdString as () -> Unit,
                fourthString as () -> Unit,
                fifthString as () -> Unit,
                eighthString as (Any?, Any?) -> Unit,
                sixthString as () -> Unit,
                onSelect,
                onEvent as (Any?) -> Unit,
                seventhString as () -> Unit,
                contentSlot as (Any?, Any?) -> Unit,
                slot as Modifier,
                viewModelOrController as NavHostController,
                firstString as String
            )

            // Here onSelect comes fourth, firstString must be the view model, and contentSlot,
            // slot and viewModelOrController are callbacks rather than a slot, modifier or
            // controller.
            1 -> A101OnlineRoute(
                onBack,
                onAction,
                onDismiss,
                onSelect,
                secondString as () -> Unit,
                thirdString as () -> Unit,
                fourthString as () -> Unit,
                fifthString as () -> Unit,
                sixthString as () -> Unit,
                eighthString as (Any?, Any?) -> Unit,
                seventhString as () -> Unit,
                onEvent as (Any?) -> Unit,
                contentSlot as () -> Unit,
                slot as (Any?) -> Unit,
                viewModelOrController as (Any?) -> Unit,
                firstString as A101OnlineViewModel
            )

            else -> OnlineCheckoutRoute(
                firstString as String,
                secondString as String,
                thirdString as String,
                fourthString as String,
                fifthString as String,
                sixthString as String,
                seventhString as String,
                eighthString as String,
                onBack,
                onSelect,
                onAction,
                contentSlot as (Any?, Any?, Any?, Any?) -> Unit,
                onDismiss,
                onEvent as (Any?, Any?, Any?) -> Unit,
                slot as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                viewModelOrController as OnlineCheckoutViewModel
            )
        }
    }
}
