/*
 * Handles states from the non-member address upsert. On success it stores the returned address as
 * both the selected and the online address, appends it to the session's address list, and then
 * collects the save-selected-address flow. On error it resets loading and emits an error effect.
 * Other states leave everything unchanged.
 */
package com.calrivik.android.ui.addressdetail;

import com.calrivik.android.data.remote.model.output.AddressOutput;
import com.calrivik.android.data.util.Session;
import com.calrivik.android.domain.usecase.UpsertNonMemberAddressUseCase;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class UpsertNonMemberAddressStateCollector implements FlowCollector {
    public final AddressDetailViewModel viewModel;

    public UpsertNonMemberAddressStateCollector(AddressDetailViewModel addressDetailViewModel) {
        this.viewModel = addressDetailViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState upsertNonMemberAddressState = (UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState) obj;
        if (upsertNonMemberAddressState instanceof UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState.Success) {
            this.viewModel.setState(new ClearLoadingOnSuccess(this.viewModel));
            Unit unit;
            List list;
            Session session = Session.INSTANCE;
            UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState.Success success = (UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState.Success) upsertNonMemberAddressState;
            // The session is updated before the save flow runs, so the selected address is already
            // set while saving is still in progress.
            session.setSelectedAddress(success.getAddress());
            String addressId = success.getAddress().getAddressId();
            // A null id is kept as an empty string.
            if (addressId == null) {
                addressId = "";
            }
            session.setOnlineAddress(addressId);
            List<AddressOutput> addressList = (List) session.getAddressListStateFlow().getValue();
            if (addressList != null) {
                // Builds a new list with the address appended, so a list of two addresses becomes
                // three with the new one last. unit marks that this branch ran.
                session.setAddressListStateFlow(CollectionsKt.plus((Collection) addressList, (Iterable) CollectionsKt.listOf(success.getAddress())));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // The list flow had no value yet, so it starts as a one-element list holding only the
            // new address.
            if (unit == null) {
                list = CollectionsKt.listOf(success.getAddress());
                session.setAddressListStateFlow(list);
            }
            // SaveSelectedAddressCollector receives the original success state.
            // COROUTINE_SUSPENDED is passed back so the caller suspends until saving finishes, and
            // any other result becomes Unit.
            Object collect = this.viewModel.getSaveSelectedAddressUseCase().invoke(success.getAddress()).collect(new SaveSelectedAddressCollector(this.viewModel, upsertNonMemberAddressState), continuation);
            if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return Unit.INSTANCE;
            }
            return collect;
        } else if (upsertNonMemberAddressState instanceof UpsertNonMemberAddressUseCase.UpsertNonMemberAddressState.Error) {
            this.viewModel.setState(new ResetLoadingOnError(this.viewModel));
            // The error effect carries the whole error state for the screen to show.
            this.viewModel.setEffect(new UpsertNonMemberErrorEffect(upsertNonMemberAddressState));
        }
        return Unit.INSTANCE;
    }
}
