/*
 * Dispatches add-to-basket effects from a Kotlin Flow to navigation callbacks supplied at
 * construction. emit checks the effect's runtime type in a fixed order, unpacks that effect's
 * fields and calls the matching callback. An effect of any other type is dropped without action.
 * The callbacks are held in final fields and run on whichever coroutine collects the flow.
 */
package com.calrivik.android.ui.compose.online.basket.empty;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each add-to-basket effect to the matching navigation callback.
 */
public final class AddToBasketEffectCollector implements FlowCollector<AddToBasketEffect> {

    public final Function0<Unit> navigateToBasket;

    /**
     * Receives the product id first and the persona-recommended code second.
     */
    public final Function2<? super String, ? super String, Unit> navigateToDetail;

    public final Function1<? super String, Unit> navigateToOtvInformation;

    /**
     * Receives the form type first and the instance id second.
     */
    public final Function2<? super String, ? super String, Unit> navigateToKurbanForm;

    /**
     * Receives the brand id and then a fixed source label.
     */
    public final Function2<? super String, ? super String, Unit> navigateToBrand;

    public AddToBasketEffectCollector(Function0<Unit> navigateToBasket, Function2<? super String, ? super String, Unit> navigateToDetail, Function1<? super String, Unit> navigateToOtvInformation, Function2<? super String, ? super String, Unit> navigateToKurbanForm, Function2<? super String, ? super String, Unit> navigateToBrand) {
        this.navigateToBasket = navigateToBasket;
        this.navigateToDetail = navigateToDetail;
        this.navigateToOtvInformation = navigateToOtvInformation;
        this.navigateToKurbanForm = navigateToKurbanForm;
        this.navigateToBrand = navigateToBrand;
    }

    @Override
    public Object emit(AddToBasketEffect value, Continuation<? super Unit> $completion) {
        if (value instanceof AddToBasketEffect.NavigateToBasket) {
            navigateToBasket.invoke();
        } else if (value instanceof AddToBasketEffect.NavigateToDetail) {
            navigateToDetail.invoke(((AddToBasketEffect.NavigateToDetail) value).getId(), ((AddToBasketEffect.NavigateToDetail) value).getPersonaRecommendedCode());
        } else if (value instanceof AddToBasketEffect.NavigateToOtvInformation) {
            navigateToOtvInformation.invoke(((AddToBasketEffect.NavigateToOtvInformation) value).getProductId());
        } else if (value instanceof AddToBasketEffect.NavigateToKurbanForm) {
            navigateToKurbanForm.invoke(((AddToBasketEffect.NavigateToKurbanForm) value).getType(), ((AddToBasketEffect.NavigateToKurbanForm) value).getInstanceId());
        } else if (value instanceof AddToBasketEffect.NavigateToBrand) {
            // The second argument is always the literal "brands", regardless of what the effect
            // carries.
            navigateToBrand.invoke(((AddToBasketEffect.NavigateToBrand) value).getBrandId(), "brands");
        }
        return Unit.INSTANCE;
    }
}
