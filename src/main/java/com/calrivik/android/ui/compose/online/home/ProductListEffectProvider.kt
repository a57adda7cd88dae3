/*
 * Builds a NavigateToProductList effect from the matching event; any other event type throws
 * ClassCastException.
 */
package com.calrivik.android.ui.compose.online.home

class ProductListEffectProvider(private val event: OnlineHomeEvent) : () -> OnlineHomeEffect { override fun invoke(): OnlineHomeEffect { val e = event as OnlineHomeEvent.NavigateToProductList; return OnlineHomeEffect.NavigateToProductList(e.itemName, e.categoryKey) } }
