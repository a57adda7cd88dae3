/*
 * Turns one-off effects from the communication preferences screen into calls on three callbacks
 * supplied by whoever builds this collector: going back, opening the in-app browser with some
 * content, and navigating to sign-in. An effect of any other type leads to no call, and each
 * emission returns Unit.
 */
package com.calrivik.android.ui.communicationpreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class CommunicationPreferencesEffectCollector implements FlowCollector {
    public final Function0 onBack;
    public final Function1 onGoToInAppBrowser;
    public final Function0 onNavigateToSignIn;

    public CommunicationPreferencesEffectCollector(Function0 onBack, Function1 onGoToInAppBrowser, Function0 onNavigateToSignIn) {
        this.onBack = onBack;
        this.onGoToInAppBrowser = onGoToInAppBrowser;
        this.onNavigateToSignIn = onNavigateToSignIn;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CommunicationPreferencesEffect communicationPreferencesEffect = (CommunicationPreferencesEffect) value;
        if (communicationPreferencesEffect instanceof CommunicationPreferencesEffect.GoToBack) {
            this.onBack.invoke();
        } else if (communicationPreferencesEffect instanceof CommunicationPreferencesEffect.GoToInAppBrowser) {
            String content = ((CommunicationPreferencesEffect.GoToInAppBrowser) communicationPreferencesEffect).getContent();
            // A null content becomes an empty string, so the browser callback always receives a
            // non-null String.
            if (content == null) {
                content = "";
            }
            this.onGoToInAppBrowser.invoke(content);
        } else if (communicationPreferencesEffect instanceof CommunicationPreferencesEffect.NavigateToSignIn) {
            this.onNavigateToSignIn.invoke();
        }
        return Unit.INSTANCE;
    }
}
