/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are scoped to the activity,
 * not the fragment.
 */
package com.calrivik.android.ui.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ProductDetailFragmentActivityStoreLambda(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
