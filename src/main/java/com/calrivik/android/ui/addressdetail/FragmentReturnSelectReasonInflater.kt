/*
 * Holds FragmentReturnSelectReasonBinding's generated three-argument inflate as a function value
 * that can be passed wherever an inflater is expected.
 */
package com.calrivik.android.ui.addressdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentReturnSelectReasonBinding

object FragmentReturnSelectReasonInflater {
    val inflateFunction: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReturnSelectReasonBinding =
        FragmentReturnSelectReasonBinding::inflate
}
