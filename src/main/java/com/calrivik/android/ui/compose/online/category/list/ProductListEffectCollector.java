/*
 * Maps product-list effects from a flow onto four navigation callbacks given at construction.
 * emit() tests the effect's subtype in turn, calls the matching callback, ignores any other
 * subtype and returns Unit.INSTANCE without suspending.
 */
package com.calrivik.android.ui.compose.online.category.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductListEffectCollector implements FlowCollector {
    public final Function0 onBack;
    public final Function0 onNavigateToSignIn;
    public final Function0 onNavigateToOnline;
    public final Function2 onNavigateToProductDetail;
    @Override
    public final Object emit(Object value, Continuation $completion) {
        // A value of any other type throws a ClassCastException here.
        ProductListEffect effect = (ProductListEffect) value;
        if (effect instanceof ProductListEffect.Back)               this.onBack.invoke();
        else if (effect instanceof ProductListEffect.NavigateToSignIn)this.onNavigateToSignIn.invoke();
        else if (effect instanceof ProductListEffect.NavigateToOnline)this.onNavigateToOnline.invoke();
        else if (effect instanceof ProductListEffect.NavigateToProductDetail) {
            ProductListEffect.NavigateToProductDetail pd = (ProductListEffect.NavigateToProductDetail) effect;
            // A null recommended code is replaced by an empty string, so the callback's second
            // argument is never null. For example, an effect with no recommended code gives the
            // callback its product id and an empty string.
            this.onNavigateToProductDetail.invoke(
                    pd.getProductId(), pd.getRecommendedCode() != null ? pd.getRecommendedCode() : "");
        }
        return Unit.INSTANCE;
    }

    public ProductListEffectCollector(final Function0 onBack, final Function0 onNavigateToSignIn, final Function0 onNavigateToOnline, final Function2 onNavigateToProductDetail) {
        this.onBack = onBack;
        this.onNavigateToSignIn = onNavigateToSignIn;
        this.onNavigateToOnline = onNavigateToOnline;
        this.onNavigateToProductDetail = onNavigateToProductDetail;
    }

}
