/*
 * Builds a product detail deep link URI from a fixed base, adding one query parameter for each
 * non-null argument; with no arguments the bare base URI is returned.
 */
package com.calrivik.android.navigation

import android.net.Uri

internal object InternalDeepLink {

    private val pdpBaseUri: Uri = Uri.parse("a101app://pdp")

    fun makeDetailPdpDeeplink(productId: String? = null, recommendationCode: String? = null): Uri {
        val builder = this.pdpBaseUri.buildUpon()
        if (productId != null) {
            builder.appendQueryParameter("productId", productId)
        }
        if (recommendationCode != null) {
            builder.appendQueryParameter("recommender_code", recommendationCode)
        }
        return builder.build()
    }


}
