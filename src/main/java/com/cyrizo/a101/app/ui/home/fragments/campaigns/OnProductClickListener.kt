/*
 * Callback for a product click; the item passed may be null.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.app.data.model.home.ProductItems

interface OnProductClickListener {
    fun onMepProductClick(item: ProductItems?)
}
