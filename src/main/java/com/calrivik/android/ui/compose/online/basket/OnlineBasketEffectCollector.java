/*
 * Dispatches basket screen effects from a coroutine flow to nine navigation callbacks passed in at
 * construction. Each value is cast to OnlineBasketEffect and tested against its subtypes in a
 * fixed else-if chain. At most one callback runs per emission, and an unmatched subtype does
 * nothing. The OTP branch is the only one that also writes shared state: it sets a flag on the
 * Session singleton after its callback returns.
 */
package com.calrivik.android.ui.compose.online.basket;

import com.calrivik.android.data.util.Session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineBasketEffectCollector implements FlowCollector {
    public final Function0<Unit> onBack;
    public final Function0<Unit> onGoToSignIn;
    public final Function0<Unit> onNavigateToCheckout;
    public final Function0<Unit> onNavigateToCoupons;
    public final Function0<Unit> onNavigateToEmptyScreen;
    public final Function2<? super String, ? super String, Unit> onNavigateToKurbanForm;
    public final Function0<Unit> onNavigateToOtp;
    public final Function1<? super String, Unit> onNavigateToOtvInformation;
    public final Function2<? super String, ? super String, Unit> onNavigateToProductDetail;

    /**
     * Parameter order differs from field order; for example, the sixth argument becomes
     * onNavigateToProductDetail. Two-string callbacks share a type, so swapping their positions
     * would compile and silently route effects to the wrong screen.
     */
    public OnlineBasketEffectCollector(Function0<Unit> onBack, Function0<Unit> onNavigateToCoupons, Function0<Unit> onNavigateToEmptyScreen, Function0<Unit> onNavigateToCheckout, Function0<Unit> onNavigateToOtp, Function2<? super String, ? super String, Unit> onNavigateToProductDetail, Function1<? super String, Unit> onNavigateToOtvInformation, Function0<Unit> onGoToSignIn, Function2<? super String, ? super String, Unit> onNavigateToKurbanForm) {
        this.onBack = onBack;
        this.onNavigateToCoupons = onNavigateToCoupons;
        this.onNavigateToEmptyScreen = onNavigateToEmptyScreen;
        this.onNavigateToCheckout = onNavigateToCheckout;
        this.onNavigateToOtp = onNavigateToOtp;
        this.onNavigateToProductDetail = onNavigateToProductDetail;
        this.onNavigateToOtvInformation = onNavigateToOtvInformation;
        this.onGoToSignIn = onGoToSignIn;
        this.onNavigateToKurbanForm = onNavigateToKurbanForm;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not an OnlineBasketEffect throws ClassCastException here, before any
        // branch is tested.
        OnlineBasketEffect onlineBasketEffect = (OnlineBasketEffect) value;
        if (onlineBasketEffect instanceof OnlineBasketEffect.Back) {
            this.onBack.invoke();
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.NavigateToCoupons) {
            this.onNavigateToCoupons.invoke();
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.NavigateToEmptyScreen) {
            this.onNavigateToEmptyScreen.invoke();
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.NavigateToCheckout) {
            this.onNavigateToCheckout.invoke();
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.NavigateToOtp) {
            // The callback runs before the Session flag is set. If onNavigateToOtp throws,
            // setNonMemberUserFromBasket(true) is skipped, and code that reads the flag during the
            // callback still sees its earlier value.
            this.onNavigateToOtp.invoke();
            Session.INSTANCE.setNonMemberUserFromBasket(true);
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.NavigateToProductDetail) {
            // Forwards the effect's id first and its recommended code second as the two strings.
            this.onNavigateToProductDetail.invoke(((OnlineBasketEffect.NavigateToProductDetail) onlineBasketEffect).getId(), ((OnlineBasketEffect.NavigateToProductDetail) onlineBasketEffect).getRecommendedCode());
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.NavigateToOtvInformation) {
            this.onNavigateToOtvInformation.invoke(((OnlineBasketEffect.NavigateToOtvInformation) onlineBasketEffect).getProductId());
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.GoToSignIn) {
            this.onGoToSignIn.invoke();
        } else if (onlineBasketEffect instanceof OnlineBasketEffect.NavigateToKurbanForm) {
            // Type goes first and instance id second, the same argument order
            // AddToBasketEffectCollector uses for its kurban form effect.
            this.onNavigateToKurbanForm.invoke(((OnlineBasketEffect.NavigateToKurbanForm) onlineBasketEffect).getType(), ((OnlineBasketEffect.NavigateToKurbanForm) onlineBasketEffect).getInstanceId());
        }
        // The continuation is unused and Unit is returned directly, so emission never suspends.
        return Unit.INSTANCE;
    }
}
