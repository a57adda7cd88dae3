/*
 * Waits 300 ms, clears the session installment, then flags the advanced cart for refresh in the
 * view model scope.
 */
package com.calrivik.android.ui.mydeliveryinfo

import androidx.lifecycle.viewModelScope

import com.calrivik.android.data.util.Session

import kotlinx.coroutines.delay

class RefreshCartDelayed(val viewModel: MyDeliveryInfoViewModel) {

    suspend operator fun invoke() {
        delay(300)
        Session.clearInstallment()
        Session.setRefreshAdvancedCart(viewModel.viewModelScope, true)
    }
}
