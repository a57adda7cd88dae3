/*
 * Wraps the generated binding's inflate call as a three-argument function, which the saved-cards
 * fragment passes to its base class to create its view binding.
 */
package com.calrivik.android.ui.mysavedcards

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentMySavedCardsBinding

object CardBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMySavedCardsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        containerRoot: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMySavedCardsBinding {
        return FragmentMySavedCardsBinding.inflate(inflater, containerRoot, attachToRoot)
    }
}
