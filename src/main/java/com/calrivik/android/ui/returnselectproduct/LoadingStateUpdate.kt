/*
 * Maps a numeric kind to a state update that changes only isLoading, and the companion keeps one
 * named shared instance for each call site.
 */
package com.calrivik.android.ui.returnselectproduct

class LoadingStateUpdate(private val kind: Int) : Function1<ReturnSelectProductState, ReturnSelectProductState> {
    /**
     * Kinds 0, 1, 2 and 5 set isLoading to true, while 3, 4 and any other number, such as the 6
     * used by hideLoadingOnLoad, set it to false.
     */
    override fun invoke(currentState: ReturnSelectProductState): ReturnSelectProductState = when (kind) {
        0 -> currentState.copy(isLoading = true)
        1 -> currentState.copy(isLoading = true)
        2 -> currentState.copy(isLoading = true)
        3 -> currentState.copy(isLoading = false)
        4 -> currentState.copy(isLoading = false)
        5 -> currentState.copy(isLoading = true)
        else -> currentState.copy(isLoading = false)
    }

    companion object {
        val showLoadingOnStart = LoadingStateUpdate(0)
        val showLoadingOnRefund = LoadingStateUpdate(1)
        val showLoadingOnSubmit = LoadingStateUpdate(2)
        val hideLoadingOnStart = LoadingStateUpdate(3)
        val hideLoadingOnRefund = LoadingStateUpdate(4)
        val showLoadingOnLoad = LoadingStateUpdate(5)
        val hideLoadingOnLoad = LoadingStateUpdate(6)
    }
}
