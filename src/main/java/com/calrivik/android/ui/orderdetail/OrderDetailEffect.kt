/*
 * Defines the closed set of one-off outputs for the order detail screen, each holding the values
 * its navigation, popup or error handling needs. Because the class is sealed, a `when` over it can
 * be exhaustive without an else branch. Several fields are nullable, such as content, invoiceUrl,
 * title, message, throwable and providerType, so receivers must handle null.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.ui.base.Effect

sealed class OrderDetailEffect : Effect {
    data class GoToInAppBrowser(val title:String,val content:String?) : OrderDetailEffect()
    data object GoToBack : OrderDetailEffect()
    class GoToDetail(val productId:String) : OrderDetailEffect()
    class GoToNote(val productNote:String) : OrderDetailEffect()
    class ShowOrderNote(val isExpand:Boolean) : OrderDetailEffect()

    class GoToInvoiceDetail(val orderNo:String,val invoiceUrl:List<String>?) : OrderDetailEffect()
    class GoToLiveSupport(val liveSupportUrl:String) : OrderDetailEffect()
    class ShowSalesAgreement(val salesAgreement:String) : OrderDetailEffect()
    class ShowFail(val title:String?,val message:String?) : OrderDetailEffect()
    /**
     * As a data class, two popups with the same order id and resource id compare equal, while the
     * plain-class effects compare by identity.
     */
    data class ShowOrderCancelPopup(val orderId:String,val popupDescResId:Int):OrderDetailEffect()
    class ShowError(val throwable: Throwable?) : OrderDetailEffect()
    class GoToOrderRate(val order: Order) : OrderDetailEffect()
    class GoToReturnSelectProduct(val order: Order,val providerType:String?) :OrderDetailEffect()

    class GoToOrderCancelSummary(val orderId:String,val title:String?,val message:String?,
                                 val list: List<CartItem>,val reasonTypeList:List<String>) : OrderDetailEffect()

}
