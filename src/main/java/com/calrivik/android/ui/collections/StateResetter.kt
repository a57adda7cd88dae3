package com.calrivik.android.ui.collections

object StateResetter : (CollectionsState) -> CollectionsState {
    override operator fun invoke(state: CollectionsState): CollectionsState {
        // Keeps every field of the given state and clears only isLoading.
        return state.copy(isLoading = false)
    }
}
