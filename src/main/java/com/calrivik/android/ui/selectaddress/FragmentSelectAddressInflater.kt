/*
 * Exposes the generated binding's inflate function as a function value that creates the
 * select-address layout.
 */
package com.calrivik.android.ui.selectaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentSelectAddressBinding

object FragmentSelectAddressInflater {
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectAddressBinding
        get() = FragmentSelectAddressBinding::inflate
}
