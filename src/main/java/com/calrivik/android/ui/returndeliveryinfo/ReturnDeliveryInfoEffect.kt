/*
 * One-shot effects for the return delivery info screen: go back, open the summary with the order
 * result, show an error or failure message, or show a return confirmation popup.
 */
package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.ui.base.Effect

sealed class ReturnDeliveryInfoEffect : Effect {
    data object GoToBack : ReturnDeliveryInfoEffect()
    class GoToSummary(
        val orderId: String?,
        val title: String?,
        val message: String?,
        val summaryList: List<CartItem>?,
        val reasonTypeList: List<String>?,
    ) : ReturnDeliveryInfoEffect()

    /**
     * shouldClose defaults to false, so by default the screen stays open after the message.
     */
    class ShowError(val throwable: Throwable?, val shouldClose: Boolean = false) : ReturnDeliveryInfoEffect()
    class ShowFail(val title: String?, val message: String?, val shouldClose: Boolean = false) :
        ReturnDeliveryInfoEffect()

    class ShowReturnPopup(
        val productCount: Int,
        val isAllItemsSelected: Boolean,
        val providerType: ProviderType?,
    ) : ReturnDeliveryInfoEffect()
}
