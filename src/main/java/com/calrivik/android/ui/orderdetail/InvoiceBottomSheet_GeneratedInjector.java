/*
 * Declares the fragment-component entry point through which an InvoiceBottomSheet has its
 * dependencies injected.
 */
package com.calrivik.android.ui.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvoiceBottomSheet_GeneratedInjector {
  void injectInvoiceBottomSheet(InvoiceBottomSheet invoiceBottomSheet);
}
