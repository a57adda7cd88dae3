/*
 * Singleton Function3 with the same inflater, container and attach-flag parameters as the
 * generated FragmentSearchBinding.inflate, so it can be passed wherever such an inflating function
 * is expected.
 */
package com.calrivik.android.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentSearchBinding
import kotlin.jvm.functions.Function3

object FragmentSearchBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSearchBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, attachToParent)
    }

}
