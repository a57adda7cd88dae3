/*
 * Holds one product's detail: a required id plus optional attributes, images, price and stock,
 * made parcelable by Parcelize.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductDetailOutput(
    val id: String,
    val attributes: Attributes?,
    val images: List<Image>?,
    val price: Price?,
    val stock: Double?,
) : BaseOutput(), Parcelable {
}
