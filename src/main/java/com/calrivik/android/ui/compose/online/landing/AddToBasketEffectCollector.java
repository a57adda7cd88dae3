/*
 * Turns each add-to-basket effect that arrives from a coroutine flow into a navigation call. The
 * five callbacks are supplied once at construction and kept in final fields. emit checks the
 * effect's subtype, pulls that subtype's values out and passes them to the matching callback. The
 * callback runs directly inside emit, which then returns Unit without suspending, so collection
 * waits for each callback to finish before the next effect is handled.
 */
package com.calrivik.android.ui.compose.online.landing;

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddToBasketEffectCollector implements FlowCollector {

    public final Function0<Unit> onNavigateToBasket;
    public final Function2<? super String, ? super String, Unit> onNavigateToDetail;
    public final Function1<? super String, Unit> onNavigateToOtvInformation;
    public final Function2<? super String, ? super String, Unit> onNavigateToKurbanForm;
    public final Function2<? super String, ? super String, Unit> onNavigateToBrand;


    public AddToBasketEffectCollector(Function0<Unit> onNavigateToBasket, Function2<? super String, ? super String, Unit> onNavigateToDetail, Function1<? super String, Unit> onNavigateToOtvInformation, Function2<? super String, ? super String, Unit> onNavigateToKurbanForm, Function2<? super String, ? super String, Unit> onNavigateToBrand) {
        this.onNavigateToBasket = onNavigateToBasket;
        this.onNavigateToDetail = onNavigateToDetail;
        this.onNavigateToOtvInformation = onNavigateToOtvInformation;
        this.onNavigateToKurbanForm = onNavigateToKurbanForm;
        this.onNavigateToBrand = onNavigateToBrand;
    }

    @Override
    public final java.lang.Object emit(Object value, Continuation continuation) {
        AddToBasketEffect.NavigateToKurbanForm navigateToKurbanForm;
        String type;
        String instanceId;
        // The cast throws ClassCastException if the flow emits anything other than an
        // AddToBasketEffect. A null value passes the cast, matches none of the checks below and
        // triggers no callback.
        AddToBasketEffect effect = (AddToBasketEffect) value;
        if (effect instanceof AddToBasketEffect.NavigateToBasket) {
            onNavigateToBasket.invoke();
        } else if (effect instanceof AddToBasketEffect.NavigateToDetail) {
            AddToBasketEffect.NavigateToDetail navigateToDetail = (AddToBasketEffect.NavigateToDetail) effect;
            String id = navigateToDetail.getId();
            String personaRecommendedCode = navigateToDetail.getPersonaRecommendedCode();
            // Both getter results go to the callback unchanged and in this order: the id first,
            // then the persona recommended code.
            onNavigateToDetail.invoke(id, personaRecommendedCode);
        } else if (effect instanceof AddToBasketEffect.NavigateToOtvInformation) {
            String productId = ((AddToBasketEffect.NavigateToOtvInformation) effect).getProductId();
            onNavigateToOtvInformation.invoke(productId);
        } else if (effect instanceof AddToBasketEffect.NavigateToKurbanForm) {
            navigateToKurbanForm = (AddToBasketEffect.NavigateToKurbanForm) effect;
            type = navigateToKurbanForm.getType();
            instanceId = navigateToKurbanForm.getInstanceId();
            onNavigateToKurbanForm.invoke(type, instanceId);
        } else if (effect instanceof AddToBasketEffect.NavigateToBrand) {
            String brandId = ((AddToBasketEffect.NavigateToBrand) effect).getBrandId();
            // The second argument is always the literal "brands", so brand id "42" produces the
            // call ("42", "brands").
            onNavigateToBrand.invoke(brandId, "brands");
            return kotlin.Unit.INSTANCE;
        }
        // Any subtype not matched above reaches this line with no callback, so a new
        // AddToBasketEffect subtype needs its own branch or it causes no navigation.
        return kotlin.Unit.INSTANCE;
    }
}
