/*
 * Each collector is tied to the one view model given at construction, and every emitted value is
 * cast to the HADI properties state first, so any other type fails with ClassCastException before
 * a branch runs.
 */
package com.calrivik.android.ui.compose.dashboard;

import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesPayload;
import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse;
import com.calrivik.android.data.util.Session;
import com.calrivik.android.domain.usecase.plus.GetHadiDashboardPropertiesUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Forwards Fail and Success HADI dashboard property states to the
 * DashboardViewModel; Error states are ignored. On Success it also stores the
 * HADI membership flag and dynamic link in the Session. */
public final class HadiDashboardStateCollector implements FlowCollector {
    public final DashboardViewModel viewModel;

    public HadiDashboardStateCollector(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState state =
                (GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState) obj;
        // Returning here skips every view model and session write, so the previous state and
        // session values stay as they were.
        if (state instanceof GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState.Error) {
            return Unit.INSTANCE;
        }
        if (state instanceof GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState.Fail) {
            this.viewModel.setState(new HadiPropertiesFailReducer(state));
        } else if (state instanceof GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState.Success) {
            // The view model update comes before the session writes below.
            this.viewModel.setState(new HadiPropertiesSuccessReducer(state));
            GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState.Success success =
                    (GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState.Success) state;

            Session session = Session.INSTANCE;
            HadiDashboardPropertiesResponse props = success.getProperties();
            // A null properties object, null payload or null flag each leave hasHadi null, which
            // is stored as false.
            Boolean hasHadi = null;
            HadiDashboardPropertiesPayload payload = props != null ? props.getPayload() : null;
            if (payload != null) {
                hasHadi = payload.getHasHadiMembership();
            }
            session.setHasHadiMembership(hasHadi != null ? hasHadi.booleanValue() : false);

            // Properties are read a second time; if the response or its payload is null, null is
            // passed to setHadiDynamicLink.
            HadiDashboardPropertiesResponse props2 = success.getProperties();
            HadiDashboardPropertiesPayload payload2 = props2 != null ? props2.getPayload() : null;
            session.setHadiDynamicLink(payload2 != null ? payload2.getDynamicLink() : null);
        }
        // A state matching none of the three types also reaches here with no effect.
        return Unit.INSTANCE;
    }
}
