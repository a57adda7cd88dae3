/*
 * Wraps FragmentSplashBinding.inflate as a function value taking (inflater, container,
 * attachToParent), so it can be passed wherever a binding factory function is expected.
 */
package com.calrivik.android.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calrivik.android.databinding.FragmentSplashBinding

object FragmentSplashBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentSplashBinding.inflate(inflater, container, attachToParent)
}
