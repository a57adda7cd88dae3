/*
 * Wraps the sign-up binding's inflate call as a function object, so it can be passed wherever an
 * inflate lambda is expected. The companion holds one shared instance.
 */
package com.calrivik.android.ui.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentSignUpBinding

class SignUpBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        boolean: Boolean
    ): FragmentSignUpBinding {
        return FragmentSignUpBinding.inflate(inflater, group, boolean)
    }

    companion object{
        val inflater = SignUpBindingInflater()
    }
}
