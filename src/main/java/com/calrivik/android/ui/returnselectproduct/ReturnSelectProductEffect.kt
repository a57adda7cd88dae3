/*
 * Defines the closed set of one-off effects for the return-product selection screen, covering
 * navigation, failure and error reporting, and popups, each carrying the data its handler needs.
 * Being sealed, a when over these types can be exhaustive without an else branch.
 */
package com.calrivik.android.ui.returnselectproduct

import android.net.Uri

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Record
import com.calrivik.android.ui.base.Effect

sealed class ReturnSelectProductEffect : Effect {
    data object GoToBack : ReturnSelectProductEffect()

    /**
     * A plain class rather than a data class, so two instances with equal fields are not equal;
     * the same holds for ShowReturnPopup, GoToSelectReason and GoToSummary.
     */
    class GoToDeliveryInfo(
        val records: List<Record>,
        val items: List<CartItem>,
        val addressOutput: AddressOutput?,
        val orderId: String?,
        val storeId: String?,
        val providerType: String?
    ) : ReturnSelectProductEffect()

    /**
     * Title defaults to null, so callers may pass only the message.
     */
    data class ShowFail(val title: String? = null, val message: String?) : ReturnSelectProductEffect()
    data class ShowError(val throwable: Throwable?) : ReturnSelectProductEffect()
    data class GoToInAppBrowser(val title: String, val content: String?) : ReturnSelectProductEffect()

    class ShowReturnPopup(
        val productCount: Int,
        val isAllItemsSelected: Boolean,
        val itemSelectedCount: Int
    ) : ReturnSelectProductEffect()

    class GoToSelectReason(val productId: String, val reasonType: String?) : ReturnSelectProductEffect()

    class GoToSummary(
        val orderId: String?,
        val title: String?,
        val message: String?,
        val summaryList: List<CartItem>?,
        val reasonTypeList: List<String>?
    ) : ReturnSelectProductEffect()

    data class GoToPicker(val productId: String, val reasonType: String?) : ReturnSelectProductEffect()
    data class PhotoFullScreen(val productId: String, val list: List<Uri>?) : ReturnSelectProductEffect()
}
