/*
 * Adapts the generated FragmentAvailableSlotsBinding.inflate factory into a singleton
 * three-argument function object, so code expecting a (LayoutInflater, ViewGroup?, Boolean) ->
 * binding function can take it.
 */
package com.calrivik.android.ui.availableslots

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentAvailableSlotsBinding

object AvailableSlotsBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAvailableSlotsBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAvailableSlotsBinding =
        FragmentAvailableSlotsBinding.inflate(inflater, container, attachToParent)
}
