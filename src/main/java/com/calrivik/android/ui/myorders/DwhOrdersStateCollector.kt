/*
 * Turns each DWH orders result into screen updates. Error, Fail and NoOrder each emit an effect
 * and then clear loading through SetStateUpdater kinds 1, 2 and 3. Success stores the merged list
 * and may ask for a scroll.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.domain.usecase.GetDWHOrdersUseCase

fun DwhOrdersStateCollector(result: GetDWHOrdersUseCase.GetDWHOrdersState, model: MyOrdersViewModel) {
    if (result is GetDWHOrdersUseCase.GetDWHOrdersState.Error) {
        model.setEffect(ErrorToEffect(result))
        model.setState(SetStateUpdater(model, 1))
    } else if (result is GetDWHOrdersUseCase.GetDWHOrdersState.Fail) {
        model.setEffect(FailToEffect(result))
        model.setState(SetStateUpdater(model, 2))
    } else if (result is GetDWHOrdersUseCase.GetDWHOrdersState.Success) {
        val mList = model.getNewList(result.list)
        // This is read before setState, so it holds the old list size. With 10 old orders and 25
        // merged, the scroll effect carries 25 - 10 + 1 = 16.
        val count = model.currentState.list?.size ?: 0
        model.setState { model.currentState.copy(isLoading = false, list = mList) }
        // Nothing scrolls on the first page, when there was no old list.
        if (count != 0) {
            model.setEffect(ScrollToDwhOrdersEffect(count, mList))
        }
    } else if (result == GetDWHOrdersUseCase.GetDWHOrdersState.NoOrder) {
        model.setEffect(NoOrderEffect(model))
        model.setState(SetStateUpdater(model, 3))
    }
}
