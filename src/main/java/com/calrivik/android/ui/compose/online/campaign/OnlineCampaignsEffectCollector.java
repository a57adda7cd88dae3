/*
 * Turns campaign screen effects from a Kotlin Flow into navigation calls. emit forwards a
 * NavigateToDetail effect's campaign detail string to one callback and calls the home callback for
 * NavigateToHomeScreen. It ignores any other effect and returns without suspending.
 */
package com.calrivik.android.ui.compose.online.campaign;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each campaigns screen effect to the matching navigation callback.
 */
public final class OnlineCampaignsEffectCollector implements FlowCollector<OnlineCampaignsEffect> {

    /**
     * Receives the value of getCampaignDetail() unchanged.
     */
    public final Function1<? super String, Unit> navigateToDetail;

    public final Function0<Unit> navigateToHomeScreen;

    public OnlineCampaignsEffectCollector(Function1<? super String, Unit> navigateToDetail, Function0<Unit> navigateToHomeScreen) {
        this.navigateToDetail = navigateToDetail;
        this.navigateToHomeScreen = navigateToHomeScreen;
    }

    @Override
    public Object emit(OnlineCampaignsEffect value, Continuation<? super Unit> $completion) {
        // The checks run in this order and stop at the first match; an effect matching neither
        // type is skipped silently.
        if (value instanceof OnlineCampaignsEffect.NavigateToDetail) {
            navigateToDetail.invoke(((OnlineCampaignsEffect.NavigateToDetail) value).getCampaignDetail());
        } else if (value instanceof OnlineCampaignsEffect.NavigateToHomeScreen) {
            navigateToHomeScreen.invoke();
        }
        return Unit.INSTANCE;
    }
}
