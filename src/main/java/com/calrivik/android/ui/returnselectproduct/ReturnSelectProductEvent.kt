/*
 * Defines the closed set of events for the return product-selection screen, each an Event; being
 * sealed, a when over them can cover every case without an else branch.
 */
package com.calrivik.android.ui.returnselectproduct

import android.net.Uri
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.ReturnProduct
import com.calrivik.android.ui.base.Event

sealed class ReturnSelectProductEvent: Event {
    /**
     * As a plain class it compares by reference, so two instances with identical counts and lists
     * are not equal, unlike the data classes here.
     */
    class ListStateChanged(val returnIsValid:Boolean,val selectedItems: Int, val list:List<CartItem>, val selectedList:List<CartItem>):ReturnSelectProductEvent()
    /**
     * The photo list is nullable, so handlers must allow for null.
     */
    data class PhotoFullScreen(val productId:String, val list:List<Uri>?): ReturnSelectProductEvent()
    class SelectReasonClicked(val productId: String, val reasonType: String?) : ReturnSelectProductEvent()
    data object ShowLoading: ReturnSelectProductEvent()
    data object HideLoading: ReturnSelectProductEvent()
    data object BackClicked : ReturnSelectProductEvent()
    class ContinueClicked(val allSelectedItems:List<CartItem>, val lastReturnProduct:List<ReturnProduct>): ReturnSelectProductEvent()
    data object ContinueWithoutDeliveryAddress: ReturnSelectProductEvent()
    data class OnCBClicked(val title: String): ReturnSelectProductEvent()
    data object ReturnAccepted: ReturnSelectProductEvent()
    data class ResetCurrentReason(val productId: String): ReturnSelectProductEvent()
    /**
     * Like SelectReasonClicked, reasonType may be null.
     */
    data class GotoPicker(val productId: String, val reasonType: String?) : ReturnSelectProductEvent()
}
