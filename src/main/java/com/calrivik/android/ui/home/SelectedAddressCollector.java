/*
 * Stateless flow collector, shared through INSTANCE, that stores each emitted AddressOutput as the
 * selected address on the Session singleton.
 */
package com.calrivik.android.ui.home;

import com.calrivik.android.data.remote.model.output.AddressOutput;
import com.calrivik.android.data.util.Session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectedAddressCollector implements FlowCollector {

    public static final SelectedAddressCollector INSTANCE = new SelectedAddressCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if a non-null value of another type arrives.
        Session.INSTANCE.setSelectedAddress((AddressOutput) value);
        return Unit.INSTANCE;
    }
}
