/*
 * Handles UI events on the home fragment. On a NavigateToHadi event it reads the current payload
 * from the Hadi legal text view model. Depending on that payload, it either calls goHadiClicked on
 * the fragment's plus interface or navigates to the legal text screen. All other events are
 * ignored.
 */
package com.cyrizo.a101.app.ui.home;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.base.arch.UIEvent;
import com.cyrizo.a101.app.data.model.HadiLegalTextResponsePayload;
import com.cyrizo.a101.app.extensions.NavigationExtensionsKt;
import com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HadiLegalTextNavigationCollector implements FlowCollector {
    public final A101PlusHomeFragment fragment;

    public HadiLegalTextNavigationCollector(A101PlusHomeFragment a101PlusHomeFragment) {
        this.fragment = a101PlusHomeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean isNavigateToHadi = ((UIEvent) obj) instanceof HadiLegalTextEvent.NavigateToHadi;
        A101PlusHomeFragment a101PlusHomeFragment = this.fragment;
        if (isNavigateToHadi) {
            // Reads the UI state at the moment of the event, so the choice follows whatever
            // payload has been loaded by then.
            HadiLegalTextResponsePayload payload = a101PlusHomeFragment.getHadiLegalTextViewModel().getUiState().getValue().getPayload();
            // A null payload is treated the same as showPopup being false.
            if (payload == null || !payload.getShowPopup()) {
                a101PlusHomeFragment.getPlusInterface().goHadiClicked();
            } else {
                // When the payload asks for the popup, the legal text screen is shown instead of
                // calling goHadiClicked.
                NavigationExtensionsKt.navigateSafe(a101PlusHomeFragment, A101PlusHomeFragmentDirections.Companion.actionHomeFragmentToHadiLegalTextFragment(), R.id.plus_home_fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
