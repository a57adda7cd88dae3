/*
 * Copies a cancel or return view state, putting three string sets into its shipmentId,
 * selectedItems and details fields in an arrangement chosen by caseIndex. The generic S is cast to
 * the concrete state, so a receiver of the wrong type for its case fails with ClassCastException.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewState

// Cases 0-2 reduce an OnlineOrderCancelViewState, all others an OnlineOrderReturnViewState.
@Suppress("UNCHECKED_CAST")
class StateReducer<S>(private val firstSet: Set<String>, private val secondSet: Set<String>, private val thirdSet: Set<String>, private val caseIndex: Int) : (S)->S {

    override operator fun invoke(receiver: S) : S {
        when(caseIndex){
            // Case 0 keeps the constructor order: firstSet goes to shipmentId, secondSet to
            // selectedItems and thirdSet to details, and isChecked is left unchanged.
            0->{
                return (receiver as OnlineOrderCancelViewState).copy(
                    shipmentId = firstSet,
                    selectedItems = secondSet,
                    details = thirdSet.toList()
                ) as S
            }
            // Cases 1 and 2 rotate the sets, so thirdSet goes to selectedItems and firstSet to
            // details, and they set isChecked to true and false respectively.
            1->{
                return (receiver as OnlineOrderCancelViewState).copy(
                    shipmentId = secondSet,
                    selectedItems = thirdSet,
                    details = firstSet.toList(),
                    isChecked = true
                ) as S
            }
            2->{
                return (receiver as OnlineOrderCancelViewState).copy(
                    shipmentId = secondSet,
                    selectedItems = thirdSet,
                    details = firstSet.toList(),
                    isChecked = false
                ) as S
            }
            // Case 3 mirrors case 0 and case 4 mirrors case 1. Any other index, negative ones
            // included, falls to the else branch, which mirrors case 2.
            3->{
                return (receiver as OnlineOrderReturnViewState).copy(
                    shipmentId = firstSet,
                    selectedItems = secondSet,
                    details = thirdSet.toList()
                ) as S
            }
            4->{
                return (receiver as OnlineOrderReturnViewState).copy(
                    shipmentId = secondSet,
                    selectedItems = thirdSet,
                    details = firstSet.toList(),
                    isChecked = true
                ) as S
            }
            else->{
                return (receiver as OnlineOrderReturnViewState).copy(
                    shipmentId = secondSet,
                    selectedItems = thirdSet,
                    details = firstSet.toList(),
                    isChecked = false
                ) as S
            }
        }
    }

}
