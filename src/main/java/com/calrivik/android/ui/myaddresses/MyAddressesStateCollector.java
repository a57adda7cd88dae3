/*
 * Receives each MyAddressesState the flow emits and hands the address list of a GetAddresses state
 * to the fragment's setData; it ignores any other state.
 */
package com.calrivik.android.ui.myaddresses;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MyAddressesStateCollector implements FlowCollector<MyAddressesState> {
    public final MyAddressesFragment fragment;

    public MyAddressesStateCollector(MyAddressesFragment myAddressesFragment) {
        this.fragment = myAddressesFragment;
    }

    @Override
    public final Object emit(MyAddressesState myAddressesState, Continuation<? super Unit> continuation) {
        if (myAddressesState instanceof MyAddressesState.GetAddresses) {
            this.fragment.setData(((MyAddressesState.GetAddresses) myAddressesState).getList());
        }
        return Unit.INSTANCE;
    }
}
