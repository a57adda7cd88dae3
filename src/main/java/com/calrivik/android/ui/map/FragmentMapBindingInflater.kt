/*
 * Exposes FragmentMapBinding::inflate as a function value taking an inflater, an optional parent
 * and an attach-to-parent flag.
 */
package com.calrivik.android.ui.map

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentMapBinding

internal object FragmentMapBindingInflater {

    val instance: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapBinding =
        FragmentMapBinding::inflate
}
