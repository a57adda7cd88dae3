/*
 * Inflates FragmentSignInBinding, passing the inflater, optional parent and attach flag straight
 * through; INFLATOR is a shared instance, so callers need not create a new one each time.
 */
package com.calrivik.android.ui.signin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentSignInBinding

class BindingInflaterFunction : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignInBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSignInBinding {
        return FragmentSignInBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    companion object {
        val INFLATOR = BindingInflaterFunction()
    }
}
