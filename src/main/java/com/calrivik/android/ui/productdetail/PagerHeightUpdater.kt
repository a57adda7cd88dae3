/*
 * Resizes the product page's main ViewPager to fit the child fragment at the given index, but only
 * once that fragment is added and has a view. Any exception, such as an index past the end of the
 * fragment list, is logged under the onPageSelected tag and swallowed.
 */
package com.calrivik.android.ui.productdetail

import timber.log.Timber

class PagerHeightUpdater(
    private val fragment: ProductDetailFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        val pd = fragment
        try {
            val fragment = pd.childFragmentManager.fragments[index]
            if (fragment != null && fragment.isAdded) {
                val view = fragment.view
                if (view != null) {
                    pd.updatePagerHeightForChild(view, pd.binding.vpMain)
                }
            }
        } catch (e: Exception) {
            Timber.tag("onPageSelected").d("Exception : $e")
        }
    }
}
