/*
 * Turns add-to-basket effects from a coroutine flow into navigation callbacks. The five callbacks
 * are fixed at construction. emit() checks the effect's subtype, calls the matching callback with
 * fields read from the effect, and ignores any subtype it does not list. It never suspends and
 * always returns Unit.INSTANCE, so the flow moves straight on to the next value.
 */
package com.calrivik.android.ui.compose.online.category.list;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector {
    public final Function0 onNavigateToBasket;
    public final Function2 onNavigateToDetail;
    public final Function1 onNavigateToOtvInformation;
    public final Function2 onNavigateToKurbanForm;
    public final Function2 onNavigateToBrand;
    @Override
    public final Object emit(Object value, Continuation $completion) {
        // A value that is not an AddToBasketEffect fails this cast with a ClassCastException, so
        // the collector must only be attached to a flow of these effects.
        AddToBasketEffect effect = (AddToBasketEffect) value;
        if (effect instanceof AddToBasketEffect.NavigateToBasket) {
            this.onNavigateToBasket.invoke();

        } else if (effect instanceof AddToBasketEffect.NavigateToDetail) {
            // Passes the id first and the persona recommended code second, both unchanged from the
            // effect.
            this.onNavigateToDetail.invoke(((AddToBasketEffect.NavigateToDetail)effect).getId(),
                    ((AddToBasketEffect.NavigateToDetail)effect).getPersonaRecommendedCode());

        } else if (effect instanceof AddToBasketEffect.NavigateToOtvInformation) {
            this.onNavigateToOtvInformation.invoke(((AddToBasketEffect.NavigateToOtvInformation)effect).getProductId());

        } else if (effect instanceof AddToBasketEffect.NavigateToKurbanForm) {
            Function2 kurbanFormCallback = this.onNavigateToKurbanForm;
            String type = ((AddToBasketEffect.NavigateToKurbanForm)effect).getType();
            String instanceId = ((AddToBasketEffect.NavigateToKurbanForm)effect).getInstanceId();
            kurbanFormCallback.invoke(type, instanceId);

        } else if (effect instanceof AddToBasketEffect.NavigateToBrand) {
            // The second argument is always the literal "brands", so the only thing this callback
            // takes from the effect is the brand id.
            this.onNavigateToBrand.invoke(((AddToBasketEffect.NavigateToBrand)effect).getBrandId(), "brands");
        }

        return Unit.INSTANCE;
    }

    public AddToBasketEffectCollector(final kotlin.jvm.functions.Function0 onNavigateToBasket, final kotlin.jvm.functions.Function2 onNavigateToDetail, final kotlin.jvm.functions.Function1 onNavigateToOtvInformation, final kotlin.jvm.functions.Function2 onNavigateToKurbanForm, final kotlin.jvm.functions.Function2 onNavigateToBrand) {
        this.onNavigateToBasket = onNavigateToBasket;
        this.onNavigateToDetail = onNavigateToDetail;
        this.onNavigateToOtvInformation = onNavigateToOtvInformation;
        this.onNavigateToKurbanForm = onNavigateToKurbanForm;
        this.onNavigateToBrand = onNavigateToBrand;
    }

}
