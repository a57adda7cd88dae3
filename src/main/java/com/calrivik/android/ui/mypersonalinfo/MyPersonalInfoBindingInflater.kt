/*
 * Exposes the generated binding's inflate function as a value for inflating the personal info
 * layout.
 */
package com.calrivik.android.ui.mypersonalinfo

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calrivik.android.databinding.FragmentMyPersonalInfoBinding

val MyPersonalInfoBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyPersonalInfoBinding
    get() = FragmentMyPersonalInfoBinding::inflate
