/*
 * Listens to a flow of profile states and pushes each successful one into the view model it was
 * built with. Each such state is wrapped in a ProfileStateReducer that receives both the view
 * model and the state.
 */
package com.calrivik.android.ui.compose.online.profile;

import com.calrivik.android.domain.usecase.ProfileUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileStateCollector implements FlowCollector<ProfileUseCase.ProfileState> {
  public final OnlineProfileViewModel viewModel;

  public ProfileStateCollector(OnlineProfileViewModel viewModel) {
    this.viewModel = viewModel;
  }

  // Only successful profile states update the view model; other states are ignored.
  @Override
  public final Object emit(ProfileUseCase.ProfileState state, Continuation<? super Unit> continuation) {
    if (state instanceof ProfileUseCase.ProfileState.Success) {
      viewModel.setState(new ProfileStateReducer(viewModel, state));
    }
    return Unit.INSTANCE;
  }
}
