package com.calrivik.android.ui.addressdetail

/**
 * Suspends for as long as the state flow is being collected.
 */
suspend fun AddressDetailFragment.collectState() {
    viewModel.state.collect(androidx.activity.C(this, 14))
}
