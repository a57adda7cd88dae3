/*
 * Gets the ViewModelStore from the lazily resolved owner, which is produced on first invoke rather
 * than at construction.
 */
package com.calrivik.android.ui.productdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ProductDetailFragmentViewModelStoreLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
