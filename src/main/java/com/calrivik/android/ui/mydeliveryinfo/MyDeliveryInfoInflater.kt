/*
 * Binding inflater matching the (inflater, parent, attach) signature of
 * FragmentMyDeliveryInfoBinding.inflate, stored as a function reference.
 */
package com.calrivik.android.ui.mydeliveryinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentMyDeliveryInfoBinding

typealias Inflater = (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyDeliveryInfoBinding

val MyDeliveryInfoInflater: Inflater = FragmentMyDeliveryInfoBinding::inflate
