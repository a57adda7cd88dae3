/*
 * Turns a flat cart list into rows, each pairing a standalone product with the items linked to it.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.CartItem

fun mapProductWithInsurance(productlist: List<CartItem>): List<ItemWithInsurance> {
    val list = ArrayList<ItemWithInsurance>()

    for (i in productlist) {
        // Only products without a relatedSku become rows. For example, product A plus item B whose
        // relatedSku equals A's sku give one row: A with [B].
        if (i.itemType == "product" && i.relatedSku == null) {
            val sku = i.sku
            val insuranceList = arrayListOf<CartItem>()
            // Sigorta Ürünlerini listede tut
            for (item in productlist) {
                if (sku == item.relatedSku) {
                    insuranceList.add(item)
                }
            }
            list += ItemWithInsurance(i, insuranceList)
        }
    }
    return list
}
