/*
 * Gives the fragment base class a function that inflates the OTP layout binding, and one shared
 * INFLATER instance is passed to OtpFragment's superclass.
 */
package com.calrivik.android.ui.otp

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentOtpBinding

class OtpBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtpBinding {
    companion object {
        val INFLATER = OtpBindingInflater()
    }

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentOtpBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
