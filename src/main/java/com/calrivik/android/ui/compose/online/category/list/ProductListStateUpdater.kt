package com.calrivik.android.ui.compose.online.category.list

// Mode 0 turns the loading flag on, any other mode turns it off.
class ProductListStateUpdater(private val mode: Int) :
  Function1<@ParameterName(name = "it") ProductListViewState, ProductListViewState> {

    /**
     * Only the loading field differs in the returned copy; the passed state is left as it was.
     */
    override fun invoke(p1: ProductListViewState): ProductListViewState = when (mode) {
        0 -> p1.copy(isLoading = true)
        else -> p1.copy(isLoading = false)
    }

    /**
     * These shared instances are used instead of building a new updater for each change.
     */
    companion object {
        val showLoading = ProductListStateUpdater(0)
        val hideLoading = ProductListStateUpdater(1)
    }
}
