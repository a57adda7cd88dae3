/*
 * Pairs a product id with nested key fields; unlike the other outputs, it does not extend
 * BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMasterPassKey (
    var mpKeys: MpKeys?,
    var productId: String?
) : Parcelable{

    /**
     * Every field is a nullable var.
     */
    @Parcelize
    data class MpKeys (
        var linkCancellation: Boolean?,
        var orderId: String?,
        var tokenId: String?,
        var txid: String?
    ): Parcelable
}
