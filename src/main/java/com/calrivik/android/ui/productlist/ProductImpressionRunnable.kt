/*
 * Runs one of two jobs against a ProductListFragment, chosen by mode. Mode 0 collects the products
 * that are fully visible in the vertical product grid, turns each one into an analytics Bundle and
 * sends them all as one product-impression event with the fragment's category name and id. Any
 * other mode smooth-scrolls the horizontal sub-category strip toward its last item. The runnable
 * reads the fragment's binding, adapters and analytics helper directly, so it uses whatever they
 * hold at the moment it runs.
 */
package com.calrivik.android.ui.productlist

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.data.remote.model.output.Product

class ProductImpressionRunnable(
    private val fragment: ProductListFragment,
    private val mode: Int
) : Runnable {

    override fun run() {
        with(fragment) {
            when (mode) {
                0 -> {
                    val layoutManager = binding.rvProductList.layoutManager as GridLayoutManager
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val last = layoutManager.findLastCompletelyVisibleItemPosition()

                    val foods: MutableList<Bundle> = ArrayList()

                    // Both lookups return RecyclerView.NO_POSITION (-1) when no item is fully
                    // visible. In that case no bundles are built, but the impression event below
                    // is still sent, with an empty array.
                    if (first >= 0 && last >= 0) {
                        val products = mutableListOf<Product>()
                        // The range is inclusive, so first 3 and last 6 visit four positions. An
                        // item for which getItem returns null is skipped.
                        for (i in first..last) {
                            (binding.rvProductList.adapter as SubCategoryVerticalAdapter).getItem(i)
                                ?.let {
                                    products.add(it)
                                }
                        }
                        if (products.isNotEmpty()) {
                            // Each product becomes one Bundle. The discounted price is divided by
                            // 100, so a discounted value of 1250 becomes 12.5, and a missing price
                            // gives 0.0.
                            products.forEach { product ->
                                foods.add(
                                    firebaseAnalyticsHelper.product(
                                        id = product.id.orEmpty(),
                                        productName = product.attributes?.name.orEmpty(),
                                        category = product.categories.orEmpty().toMutableList(),
                                        baseUnitOfMeasure = product.attributes?.baseUnitOfMeasure.orEmpty(),
                                        qty = "",
                                        normal = (product.price?.discounted?.toDouble() ?: 0.0) / 100,
                                        brand = product.attributes?.brandName.orEmpty()
                                    )
                                )
                            }
                        }
                    }
                    firebaseAnalyticsHelper.productImpression(
                        categoryName = _categoryName,
                        categoryId = _categoryId,
                        products = foods.toTypedArray()
                    )
                }
                else -> {
                    (binding.rvHorizontalSubCategories.layoutManager as LinearLayoutManager)
                        .findViewByPosition(
                            subCategoryHorizontalAdapter.itemCount - 1
                        )?.let {
                            // The scroll distance is the last item's x offset minus dpToPx(12).
                            // For example, an x of 300 with dpToPx(12) returning 36 scrolls 264
                            // pixels. If the last item has no laid-out view, findViewByPosition
                            // returns null and nothing scrolls.
                            binding.rvHorizontalSubCategories.smoothScrollBy(
                                it.x.toInt() - dpToPx(12),
                                0
                            )
                        }
                }
            }
        }
    }
}
