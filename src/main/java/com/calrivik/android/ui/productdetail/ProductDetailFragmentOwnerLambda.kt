/*
 * Calls the wrapped function and casts its result to ViewModelStoreOwner; any other result type
 * throws ClassCastException.
 */
package com.calrivik.android.ui.productdetail

import androidx.lifecycle.ViewModelStoreOwner

internal class ProductDetailFragmentOwnerLambda(
    private val function: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function() as ViewModelStoreOwner
}
