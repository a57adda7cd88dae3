/*
 * Returns the host activity's default ViewModel factory, read on each invoke, so the fragment must
 * already be attached to an activity.
 */
package com.calrivik.android.ui.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ProductDetailFragmentActivityFactoryLambda(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
