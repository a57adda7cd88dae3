/*
 * Adapts the generated FragmentSalesAgreementBinding.inflate to a plain function value, so it can
 * be passed as the binding factory to the fragment's base class.
 */
package com.calrivik.android.ui.salesAgreement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentSalesAgreementBinding

object SalesAgreementBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSalesAgreementBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSalesAgreementBinding = FragmentSalesAgreementBinding.inflate(inflater, parent, attachToParent)
}
