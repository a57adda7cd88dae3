/*
 * Function type matching view binding inflate methods, the form BaseFragment's constructor takes.
 */
package com.calrivik.android.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup

typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
