/*
 * Builds a new SubCategoryHorizontalAdapter for the component on each call, so it never returns
 * null.
 */
package com.calrivik.android.ui.component

import com.calrivik.android.ui.productlist.SubCategoryHorizontalAdapter

internal class SubCategoryAdapterFactory(private val component: PersonaTabbedRecommendationComponent) : () -> SubCategoryHorizontalAdapter? {
    override fun invoke(): SubCategoryHorizontalAdapter? = SubCategoryHorizontalAdapter(component)
}
