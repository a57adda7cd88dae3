/*
 * Resolves ViewModel creation extras in order: the optional caller function, then the lazily
 * resolved owner's defaults, then empty extras.
 */
package com.calrivik.android.ui.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProductDetailFragmentViewModelExtrasLambda(
    private val function: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When function is null, the owner's defaults are used instead.
        function?.invoke()?.let { return it }
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
