/*
 * Supplies one ProductListFragment page per category, in list order, passing each category's id.
 */
package com.calrivik.android.ui.catalog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.ui.productlist.ProductListFragment

class CatalogPagerAdapter(
    val fragment: FragmentManager,
    val lifecycle: Lifecycle,
    val list: List<Category>
) :
    FragmentStateAdapter(fragment, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val item = list[position].id
        // A null category id becomes an empty id.
        return ProductListFragment.newInstance(categoryId = item ?: "")
    }

    override fun getItemCount(): Int {
        // An empty list gives a pager with no pages.
        return list.size
    }

}
