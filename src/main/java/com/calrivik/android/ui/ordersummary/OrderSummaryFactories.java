/*
 * Keeps one shared, eagerly created instance of the view model key provider factory.
 */
package com.calrivik.android.ui.ordersummary;

public abstract class OrderSummaryFactories {
    public static final OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory factory = new OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
