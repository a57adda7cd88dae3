/*
 * Holds one immutable snapshot of the search screen's data as a State, with loading flag, results,
 * paging, filters and history; every nullable field starts as null and forYouList as an empty
 * list.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State
import java.util.HashMap

/**
 * Being a data class, equality compares every field, and copy() replaces chosen fields while
 * keeping the rest.
 */
data class SearchState(
    val isLoading: Boolean = false,
    val productList: List<Product>? = null,
    val basketMap: HashMap<String, Int>? = null,
    val page: Int = 0,
    val categoryId: String? = null,
    val barcode: String? = null,
    val productTotalCount: Int? = null,
    val oldSearchList: List<SearchInput>? = null,
    val categories: List<CategorySuggestion>? = null,
    val products: List<Product>? = null,
    val keyword: String? = null,
    val searchType: String? = null,
    val categoryName: String? = null,
    val personaTitle: String? = null,
    val forYouList: List<Product> = emptyList(),
) : State
