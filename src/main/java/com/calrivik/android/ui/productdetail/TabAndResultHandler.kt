/*
 * Supplies tab titles and receives fragment results for the product detail fragment. Each tab
 * takes the title of the html model at its position, and gets no text when that list is null or
 * too short. A result sets the fragment's tab position and attribute list from the bundle, and a
 * missing index reads as 0.
 */
package com.calrivik.android.ui.productdetail

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calrivik.android.data.remote.model.output.Category

private class TabAndResultHandler(
    private val fragment: ProductDetailFragment
) : TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = fragment.htmlModels
        tab.text = adapter?.getOrNull(position)?.title
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        fragment.tabPosition = bundle.getInt("PRODUCT_SELECT_INDEX")
        fragment.attributeList = bundle.getSerializable("PRODUCT_SELECT_CATEGORIES") as List<Category>
    }
}
