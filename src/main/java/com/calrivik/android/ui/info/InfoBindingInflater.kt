/*
 * Exposes the info fragment layout's generated inflate function as a function value.
 */
package com.calrivik.android.ui.info

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calrivik.android.databinding.FragmentInfoBinding

val InfoBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoBinding =
    FragmentInfoBinding::inflate
