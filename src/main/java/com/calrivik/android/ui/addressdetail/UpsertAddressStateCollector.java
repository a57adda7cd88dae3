/*
 * Reacts to each state emitted by the address upsert flow of AddressDetailViewModel. A success
 * clears loading, triggers a persona request, reinitialises the user and raises a success effect.
 * It then may collect the address list to pick the saved address. An error resets loading and
 * raises an error effect. Any other state is ignored.
 */
package com.calrivik.android.ui.addressdetail;

import com.calrivik.android.data.util.Session;
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class UpsertAddressStateCollector implements FlowCollector {
    public final AddressDetailViewModel viewModel;
    /**
     * When true, a success stops after its effect and skips the address list reload.
     */
    public final boolean $fromOnline;
    public final boolean $skipNavigation;

    public UpsertAddressStateCollector(AddressDetailViewModel viewModel, boolean fromOnline, boolean skipNavigation) {
        this.viewModel = viewModel;
        this.$fromOnline = fromOnline;
        this.$skipNavigation = skipNavigation;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UpsertAddressUseCaseImpl.UpsertAddressState upsertAddressState = (UpsertAddressUseCaseImpl.UpsertAddressState) obj;
        if (upsertAddressState instanceof UpsertAddressUseCaseImpl.UpsertAddressState.Success) {
            this.viewModel.setState(new ClearLoadingOnSuccess(this.viewModel));
            this.viewModel.personaSetRequest();
            Timber.Forest.tag("onlineCheckout_route").i("AddressDetailViewModel upsert address success fromOnline " + this.$fromOnline, new Object[0]);
            this.viewModel.getRioRepository().initUser();
            Session session = Session.INSTANCE;
            // Only when the session marks address creation as coming from Ekstra is the new id
            // recorded as the online address. A null id is stored as an empty string.
            if (session.isAddressCreationComingFromEkstra()) {
                String addressId = ((UpsertAddressUseCaseImpl.UpsertAddressState.Success) upsertAddressState).getAddressId();
                if (addressId == null) {
                    addressId = "";
                }
                session.setOnlineAddress(addressId);
            }
            // The effect is set before the two early returns, so it is raised even when navigation
            // is skipped.
            this.viewModel.setEffect(new UpsertSuccessEffectLambda(upsertAddressState));
            if (this.$skipNavigation) {
                return Unit.INSTANCE;
            }
            if (this.$fromOnline) {
                return Unit.INSTANCE;
            }
            // Collects the address list with SelectedAddressCollector. A suspended result is
            // returned as is, so the coroutine resumes once collection ends.
            Object collect = this.viewModel.getGetAddressesUseCase().invoke().collect(new SelectedAddressCollector(upsertAddressState, this.viewModel), continuation);
            if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collect;
            }
            return Unit.INSTANCE;
        } else if (upsertAddressState instanceof UpsertAddressUseCaseImpl.UpsertAddressState.Error) {
            this.viewModel.setState(new ResetLoadingOnError(this.viewModel));
            this.viewModel.setEffect(new UpsertAddressErrorEffect(upsertAddressState));
        }
        return Unit.INSTANCE;
    }
}
