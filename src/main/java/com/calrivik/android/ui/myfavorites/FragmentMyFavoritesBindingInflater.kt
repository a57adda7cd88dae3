/*
 * A function object that delegates to the view-binding inflate, taking the inflater, optional
 * parent and attach flag and returning the binding.
 */
package com.calrivik.android.ui.myfavorites

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentMyFavoritesBinding

class FragmentMyFavoritesBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyFavoritesBinding> by FragmentMyFavoritesBinding::inflate
