/*
 * Checks or unchecks every id of the current filter detail list at once, and updates the checked
 * ids and the select-all flag together.
 */
package com.calrivik.android.ui.compose.online.search

import kotlinx.collections.immutable.toImmutableList

data class SetAllFilterDetailsCheckedUpdate(
    private val checked: Boolean
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override fun invoke(currentState: OnlineSearchViewState): OnlineSearchViewState {
        val filterDetailList = currentState.filterDetailList
        val currentCheckedIds = currentState.checkedFilterDetailIds.toMutableSet()

        // Ids outside the detail list are never touched. With checked {a} and list [b, c], true
        // gives {a, b, c} and false gives {a}. Duplicates are dropped because a set is built.
        val newCheckedIds = if (checked) {
            currentCheckedIds.union(filterDetailList)
        } else {
            currentCheckedIds.subtract(filterDetailList.toSet())
        }

        return currentState.copy(checkedFilterDetailIds = newCheckedIds.toImmutableList(), isSelectAllFilterDetails = checked)
    }
}
