/*
 * Supplies creation extras for an activity-scoped ViewModel: the caller's function if one is
 * given, otherwise the host activity's defaults.
 */
package com.calrivik.android.ui.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProductDetailFragmentActivityExtrasLambda(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
