/*
 * Turns each AddToBasketEffect emitted by a flow into a call to one of five navigation callbacks
 * supplied at construction. emit() casts the value, tests it against the five effect kinds in
 * order, pulls the needed strings from the effect and invokes the matching callback. It returns
 * Unit without suspending, so the flow moves to its next value as soon as the callback returns.
 */
package com.calrivik.android.ui.compose.online.category;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector {
    public final Function0<Unit> onNavigateToBasket;
    /**
     * Receives the product id first and the persona recommended code second.
     */
    public final Function2<? super String, ? super String, Unit> onNavigateToDetail;
    /**
     * Receives only the product id of the effect.
     */
    public final Function1<? super String, Unit> onNavigateToOtvInformation;
    /**
     * Receives the effect's type first and its instance id second.
     */
    public final Function2<? super String, ? super String, Unit> onNavigateToKurbanForm;
    /**
     * Receives the brand id first and, from emit, always the literal "brands" second.
     */
    public final Function2<? super String, ? super String, Unit> onNavigateToBrand;

    public AddToBasketEffectCollector(
            Function0<Unit> onNavigateToBasket,
            Function2<? super String, ? super String, Unit> onNavigateToDetail,
            Function1<? super String, Unit> onNavigateToOtvInformation,
            Function2<? super String, ? super String, Unit> onNavigateToKurbanForm,
            Function2<? super String, ? super String, Unit> onNavigateToBrand
    ) {
        super();
        this.onNavigateToBasket = onNavigateToBasket;
        this.onNavigateToDetail = onNavigateToDetail;
        this.onNavigateToOtvInformation = onNavigateToOtvInformation;
        this.onNavigateToKurbanForm = onNavigateToKurbanForm;
        this.onNavigateToBrand = onNavigateToBrand;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow carries only AddToBasketEffect values; any other type throws
        // ClassCastException. A null value or an unlisted AddToBasketEffect subtype fails every
        // instanceof test and is ignored.
        AddToBasketEffect basketEffect = (AddToBasketEffect) value;
        if (basketEffect instanceof AddToBasketEffect.NavigateToBasket) {
            this.onNavigateToBasket.invoke();
        } else if (basketEffect instanceof AddToBasketEffect.NavigateToDetail) {
            String id = ((AddToBasketEffect.NavigateToDetail) basketEffect).getId();
            // The detail callback takes the id and the persona recommended code in that order.
            String recommendedCode = ((AddToBasketEffect.NavigateToDetail) basketEffect).getPersonaRecommendedCode();
            this.onNavigateToDetail.invoke(id, recommendedCode);
        } else if (basketEffect instanceof AddToBasketEffect.NavigateToOtvInformation) {
            String productId = ((AddToBasketEffect.NavigateToOtvInformation) basketEffect).getProductId();
            this.onNavigateToOtvInformation.invoke(productId);
        } else if (basketEffect instanceof AddToBasketEffect.NavigateToKurbanForm) {
            String productTypeId = ((AddToBasketEffect.NavigateToKurbanForm) basketEffect).getType();
            // getType() and getInstanceId() become the form callback's first and second arguments.
            String productInstanceId = ((AddToBasketEffect.NavigateToKurbanForm) basketEffect).getInstanceId();
            this.onNavigateToKurbanForm.invoke(productTypeId, productInstanceId);
        } else if (basketEffect instanceof AddToBasketEffect.NavigateToBrand) {
            String brandId = ((AddToBasketEffect.NavigateToBrand) basketEffect).getBrandId();
            // Only the brand id varies; the second argument is fixed, so the brand screen always
            // gets "brands" from this path.
            this.onNavigateToBrand.invoke(brandId, "brands");
        }
        // Returning Unit.INSTANCE directly completes emit without suspending, so the continuation
        // is never used.
        return Unit.INSTANCE;
    }
}
