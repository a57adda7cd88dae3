/*
 * Holds one snapshot of the product list screen as a State, with every field defaulted so that
 * ProductListState() is the empty, not-loading starting value.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.SubCategory
import com.calrivik.android.ui.base.State

data class ProductListState(
    val isLoading: Boolean = false,
    val list: MutableList<SubCategory> = mutableListOf(),
    val basketMap: HashMap<String, Int> = hashMapOf(),
    val errorTitle: String? = null,
    val errorMessage: String? = null,
    val isSame: Boolean = false,
    val categoryId: String? = null,
    val recommendationProducts: MutableList<Product> = mutableListOf(),
    val recommendationProductsTitle: String? = null
) : State
