/*
 * Receives each AllInstallmentOptionsState from a flow and, when the state carries a list of
 * installments, puts a new BankInstallmentOptionsAdapter built from that list and the total price
 * string on the fragment's rvAllInstallments view.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import com.calrivik.android.data.remote.model.output.BankInstallment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AllInstallmentOptionsStateCollector implements FlowCollector {
    public final AllInstallmentOptionsFragment fragment;

    @Override
    public final Object emit(Object state, Continuation continuation) {
        List<BankInstallment> allPossibleInstallments;
        allPossibleInstallments = ((AllInstallmentOptionsState) state).getAllPossibleInstallments();
        // A null list leaves the current adapter in place, so a state without installments does
        // not clear the list on screen.
        if (allPossibleInstallments != null) {
            fragment.getBinding().rvAllInstallments.setAdapter(new BankInstallmentOptionsAdapter(
                    allPossibleInstallments,
                    ((AllInstallmentOptionsState) state).getTotalPriceStr()
            ));
        }
        // Returning Unit tells the flow the emit finished without suspending.
        return Unit.INSTANCE;
    }

    public AllInstallmentOptionsStateCollector(AllInstallmentOptionsFragment fragment) {
        this.fragment = fragment;
    }
}
