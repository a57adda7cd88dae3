package com.calrivik.android.ui.addressdetail

/**
 * Suspends for as long as the state flow is being collected. Each state sets the loading overlay,
 * and a state that carries an address fills the form from it.
 */
suspend fun AddressDetailFragment.collectState() {
    viewModel.state.collect { state ->
        setLoadingState(state.isLoading)
        state.addressOutput?.let { fillForm(it) }
    }
}
