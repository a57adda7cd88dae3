/*
 * Holds one cart or order line as a Parcelable record: product metadata, price fields, SKU and
 * quantities, plus mutable return state such as selection, reason, images and a nested replacement
 * item.
 */
package com.calrivik.android.data.remote.model.output

import android.net.Uri
import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.superapp.IdentityInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesInfo

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so changes to the var fields
 * are carried when the item is parcelled. A replacement is itself a CartItem and is parcelled with
 * it. The two kurban fields have no defaults, so every caller must pass them, even as null.
 */
@Parcelize
data class CartItem(
    val itemType: String?,
    val metadata: Product?,
    val totalPriceStr: CartSummaryPriceStr?,
    val totalPrice: CartSummaryPrice?,
    val price: Price?,
    val sku: String?,
    var qty: Int?,
    var returnQty:Int?,
    var isNoteAdded: Boolean = false,
    var isSelected: Boolean = false,
    var refundable: Boolean = false,
    var reasonType:String? = null,
    var replacement:CartItem? = null,
    val returnMessage: ReturnMessage? = null,
    val productNote: String? = null,
    val isReturnable: Boolean = false,
    val identityInfo: IdentityInfo? = null,
    var reasonList: List<Reason>? = emptyList(),
    var reasonReturnSlotsOpen: Boolean? =false,
    var imgList: List<Uri>? = emptyList(),
    var imgListVisibility: Boolean = false,
    val stock: Int? = null,
    var reasonImageRequired: Boolean = false,
    val kurbanDonationInfo:KurbanDonationInfo?,
    val kurbanSalesInfo: KurbanSalesInfo?,
    val relatedSku: String? = null,

) : Parcelable
