/*
 * Inflates the OTP verify layout binding as a function object, which can be passed where a
 * three-argument inflater is expected. The inflater, nullable parent and attach flag go unchanged
 * to the generated binding's inflate.
 */
package com.calrivik.android.ui.otpverify

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentOtpVerifyBinding

object OtpVerifyBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOtpVerifyBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentOtpVerifyBinding {
        return FragmentOtpVerifyBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
