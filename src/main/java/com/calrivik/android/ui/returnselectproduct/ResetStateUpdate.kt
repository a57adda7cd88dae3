/*
 * Clears isLoading and keeps every other state field; the stateless companion instance can be
 * reused across calls.
 */
package com.calrivik.android.ui.returnselectproduct

class ResetStateUpdate : Function1<ReturnSelectProductState, ReturnSelectProductState> {
    override fun invoke(currentState: ReturnSelectProductState): ReturnSelectProductState =
        currentState.copy(
            isLoading = false,
        )

    companion object {
        val instance = ResetStateUpdate()
    }
}
