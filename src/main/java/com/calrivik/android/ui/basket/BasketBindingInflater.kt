/*
 * Inflates the basket fragment's view binding; the three arguments pass straight through as
 * inflater, optional parent and attach-to-parent flag.
 */
package com.calrivik.android.ui.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentBasketBinding

internal class BasketBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBasketBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentBasketBinding {
        return FragmentBasketBinding.inflate(p1, p2, p3)
    }
}
