/*
 * Wraps the generated binding's inflate call as a function object, so it fits wherever a
 * (LayoutInflater, ViewGroup?, Boolean) function is expected; the private constructor leaves
 * INFLATER as the only instance.
 */
package com.calrivik.android.ui.mycoupons

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentMyCouponsBinding

class BindingInflater private constructor(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyCouponsBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) = FragmentMyCouponsBinding.inflate(inflater, container, attachToParent)

    companion object {
        val INFLATER = BindingInflater()
    }
}
