/*
 * Exposes the generated inflate function for the in-app browser fragment layout as a reusable
 * function value.
 */
package com.calrivik.android.ui.inappbrowser

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calrivik.android.databinding.FragmentInAppBrowserBinding

val InAppBrowserBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInAppBrowserBinding =
    FragmentInAppBrowserBinding::inflate
