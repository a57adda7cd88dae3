/*
 * Routes add-to-basket effects emitted by a coroutine flow to navigation callbacks the caller
 * supplies. Each emitted value is cast to AddToBasketEffect and matched by subtype, and the
 * matching callback receives fields read from the effect. NavigateToBasket and any unmatched
 * subtype trigger nothing. The four callbacks are fixed at construction and shared by every
 * emission.
 */
package com.calrivik.android.ui.compose.online.basket;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector {
    public final Function2<? super String, ? super String, Unit> onNavigateToBrand;
    public final Function2<? super String, ? super String, Unit> onNavigateToDetail;
    public final Function2<? super String, ? super String, Unit> onNavigateToKurbanForm;
    public final Function1<? super String, Unit> onNavigateToOtvInformation;

    /**
     * The constructor takes detail, OTV information, kurban form and brand, in that order, which
     * differs from the field declaration order, so callers must pass their lambdas by position in
     * this order.
     */
    public AddToBasketEffectCollector(Function2<? super String, ? super String, Unit> onNavigateToDetail, Function1<? super String, Unit> onNavigateToOtvInformation, Function2<? super String, ? super String, Unit> onNavigateToKurbanForm, Function2<? super String, ? super String, Unit> onNavigateToBrand) {
        this.onNavigateToDetail = onNavigateToDetail;
        this.onNavigateToOtvInformation = onNavigateToOtvInformation;
        this.onNavigateToKurbanForm = onNavigateToKurbanForm;
        this.onNavigateToBrand = onNavigateToBrand;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not an AddToBasketEffect throws ClassCastException here, before any
        // callback runs.
        AddToBasketEffect addToBasketEffect = (AddToBasketEffect) value;
        // NavigateToBasket needs no action here
        if (!(addToBasketEffect instanceof AddToBasketEffect.NavigateToBasket)) {
            if (addToBasketEffect instanceof AddToBasketEffect.NavigateToDetail) {
                this.onNavigateToDetail.invoke(((AddToBasketEffect.NavigateToDetail) addToBasketEffect).getId(), ((AddToBasketEffect.NavigateToDetail) addToBasketEffect).getPersonaRecommendedCode());
            } else if (addToBasketEffect instanceof AddToBasketEffect.NavigateToOtvInformation) {
                this.onNavigateToOtvInformation.invoke(((AddToBasketEffect.NavigateToOtvInformation) addToBasketEffect).getProductId());
            } else if (addToBasketEffect instanceof AddToBasketEffect.NavigateToKurbanForm) {
                this.onNavigateToKurbanForm.invoke(((AddToBasketEffect.NavigateToKurbanForm) addToBasketEffect).getType(), ((AddToBasketEffect.NavigateToKurbanForm) addToBasketEffect).getInstanceId());
            } else if (addToBasketEffect instanceof AddToBasketEffect.NavigateToBrand) {
                // Brand navigation always passes the literal "brands" as the second argument,
                // unlike the detail and kurban form branches, which forward two fields of the
                // effect.
                this.onNavigateToBrand.invoke(((AddToBasketEffect.NavigateToBrand) addToBasketEffect).getBrandId(), "brands");
            }
        }
        // Returns Unit at once and never uses the continuation, so this collector never suspends.
        return Unit.INSTANCE;
    }
}
