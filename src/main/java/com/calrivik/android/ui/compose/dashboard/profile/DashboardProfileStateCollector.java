package com.calrivik.android.ui.compose.dashboard.profile;

import com.calrivik.android.domain.usecase.ProfileUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects profile states and updates the view model's state on success.
 */
public final class DashboardProfileStateCollector implements FlowCollector {
   public final DashboardProfileViewModel viewModel;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The cast assumes the flow emits only ProfileState; any other value throws
      // ClassCastException.
      ProfileUseCase.ProfileState profileState = (ProfileUseCase.ProfileState)value;
      // Non-success states are ignored and leave the view model's state unchanged.
      if (profileState instanceof ProfileUseCase.ProfileState.Success) {
         // A blank full name means the user has not been initialised yet.
         if (StringsKt.isBlank(((ProfileUseCase.ProfileState.Success)profileState).getFullName())) {
            this.viewModel.getRioRepository().initUser();
         }

         // State is updated on every success, whether or not initUser() ran.
         this.viewModel.setState(new ProfileSuccessStateUpdate(this.viewModel, profileState));
      }

      return Unit.INSTANCE;
   }

   public DashboardProfileStateCollector(DashboardProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
