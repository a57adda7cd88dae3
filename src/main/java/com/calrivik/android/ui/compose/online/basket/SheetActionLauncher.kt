/*
 * Starts one of several show or hide bottom sheet actions in a coroutine, chosen by the integer
 * type given at construction. Each call launches a new coroutine in the stored scope and returns
 * at once, so invoke can serve as a plain click handler while the sheet animation runs. The sheet
 * state and event callback pass unchanged to the chosen action.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.SheetState
import com.calrivik.android.ui.compose.online.order.cancel.HideSheetAndDismiss
import com.calrivik.android.ui.compose.online.order.refund.HideBottomSheetSuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetActionLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onEvent: (OnlineBasketEvent) -> Unit,
    private val type: Int,
) : () -> Unit {

    /**
     * Same as the primary constructor with onEvent and sheetState in swapped order, so callers may
     * pass either order.
     */
    constructor(
        scope: CoroutineScope,
        onEvent: (OnlineBasketEvent) -> Unit,
        sheetState: SheetState,
        type: Int,
    ) : this(scope, sheetState, onEvent, type)

    override fun invoke() {
        val scope = this.scope
        
        // Type 0 runs ShowBasketSheetAction, 1 ShowRetirementCouponSheet, 2 ShowAddCouponSheet, 3
        // ShowAddCouponSheetOnAdd, 4 ShowBasketSheetEventAction, 5 HideSheetAndDismiss; any other
        // value, negative included, falls to HideBottomSheetSuspendAction.
        when (type) {
            0 -> {
                val finalSheetState = this.sheetState
                val onEvent = this.onEvent
                scope.launch { ShowBasketSheetAction(finalSheetState, onEvent)() }
            }
            
            1 -> {
                val sheetState = this.sheetState
                val onEvent = this.onEvent
                scope.launch { ShowRetirementCouponSheet(sheetState, onEvent)() }
            }
            
            2 -> {
                val onEvent = this.onEvent
                val sheetState = this.sheetState
                scope.launch { ShowAddCouponSheet(sheetState, onEvent)() }
            }
            
            3 -> {
                val onEvent = this.onEvent
                val sheetState = this.sheetState
                scope.launch { ShowAddCouponSheetOnAdd(sheetState, onEvent)() }
            }
            
            4 -> {
                val onEvent = this.onEvent
                val sheetState = this.sheetState
                scope.launch { ShowBasketSheetEventAction(sheetState, onEvent)() }
            }
            
            5 -> {
                val sheetState = this.sheetState
                val onEvent = this.onEvent
                scope.launch { HideSheetAndDismiss(sheetState, onEvent)() }
            }
            
            else -> {
                val onEvent = this.onEvent
                val sheetState = this.sheetState
                scope.launch { HideBottomSheetSuspendAction(sheetState, onEvent)() }
            }
        }
    }
}
