/*
 * Always returns the fragment it was constructed with, unchanged.
 */
package com.calrivik.android.ui.productdetail

import androidx.fragment.app.Fragment

internal class ProductDetailFragmentFragmentOwnerLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
