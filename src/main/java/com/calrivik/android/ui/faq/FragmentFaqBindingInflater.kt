/*
 * Exposes the view-binding inflate function as a lambda taking inflater, optional parent and
 * attach flag.
 */
package com.calrivik.android.ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentFaqBinding

public val fragmentFaqBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFaqBinding = FragmentFaqBinding::inflate
