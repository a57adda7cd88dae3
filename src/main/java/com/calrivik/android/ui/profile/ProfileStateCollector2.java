/*
 * Collects profile states from a flow and hands each Success state to the view model wrapped in a
 * ProfileStateUpdater; all other states are dropped without any effect.
 */
package com.calrivik.android.ui.profile;

import com.calrivik.android.domain.usecase.ProfileUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Applies successful profile states to the view model
public final class ProfileStateCollector2 implements FlowCollector {
    public final ProfileViewModel viewModel;

    public ProfileStateCollector2(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only ProfileState values; any other value throws
        // ClassCastException.
        ProfileUseCase.ProfileState state = (ProfileUseCase.ProfileState) value;
        if (state instanceof ProfileUseCase.ProfileState.Success) {
            this.viewModel.setState(new ProfileStateUpdater(this.viewModel, state));
        }
        // Returning Unit.INSTANCE means emit completes without suspending.
        return Unit.INSTANCE;
    }
}
