/*
 * Receives the product that the user tapped in the list.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import com.cyrizo.a101.app.data.model.qrcode.QrProduct

interface QrProductsListener {
    fun onProductClicked(item: QrProduct)
}
