/*
 * Maps the repository's return-slot flow into UI states. On success it scans the slot list for the
 * first available slot, stores that slot's date and hour on the instance, and then emits them
 * together with the full list. Error carries the throwable and Fail carries the friendly title and
 * message. Because date and hour live in fields, an emission with no available slot keeps the
 * values from an earlier one.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.extensions.getWeekDay
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AvailableReturnSlotsUseCase @Inject constructor(private val rioRepository: RioRepository) {

    /**
     * Written only by getNearestDelivery and read by invoke right after that call.
     */
    var date: String? = null
    var hour: String? = null

    /**
     * Days are checked in list order and the first slot with isAvailable exactly true wins. For
     * example, if day A has only unavailable slots and day B has [x off, y on], the result is B's
     * date and y's time.
     */
    private fun getNearestDelivery(slotList: List<SlotList>?) {
        // iterate day by day.
        slotList?.forEach { slotListItem ->
            // iterate slot by slot.
            // find first available slot.
            slotListItem.slots?.firstOrNull {
                it.isAvailable == true
            }?.let { nearestSlot ->
                date = slotListItem.date
                hour = nearestSlot.time
                getNearestTime(date, hour)
                // Leaves the whole function, so later days cannot overwrite the match.
                return
            }
        }
    }

    /**
     * Returns null if either value is missing; otherwise returns getWeekDay of the date followed
     * by a space and the hour.
     */
    private fun getNearestTime(selectedDate: String?, selectedHour: String?): String? {
        if (selectedDate == null || selectedHour == null) return null

        return "${getWeekDay(selectedDate)} $selectedHour"
    }

    operator fun invoke(storeId: String?, addressOutput: AddressOutput?): Flow<AvailableReturnSlotState> {
        return rioRepository.getAvailableReturnSlots(storeId, addressOutput).map { response ->
            when (response) {
                is Resource.Success -> {
                    // Must run before Success is built, because that state reads the fields this
                    // call sets.
                    getNearestDelivery(response.data?.body?.availableSlots)
                    AvailableReturnSlotState.Success(this.date, this.hour, response.data?.body?.availableSlots)
                }
                is Resource.Error -> {
                    AvailableReturnSlotState.Error(response.message)
                }
                is Resource.Fail -> {
                    AvailableReturnSlotState.Fail(
                        response.data?.body?.friendlyMessage?.title,
                        response.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }
    }

    sealed class AvailableReturnSlotState {
        class Success(val selectedDate: String?, val selectedHour: String?, val slotList: List<SlotList>?) :
            AvailableReturnSlotState()

        class Error(val throwable: Throwable?) : AvailableReturnSlotState()
        class Fail(val title: String?, val message: String?) : AvailableReturnSlotState()
    }
}
