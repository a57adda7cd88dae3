/*
 * Fetches delivery slots for the session's selected address and turns each repository result into
 * an AvailableReturnSlotState. On success it saves the slot list into Session, then scans the list
 * for the first available hour. It keeps that day and hour in the mutable date and hour fields,
 * which the success state then reads. These fields live on the use case instance, so their values
 * stay between emissions and calls.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.extensions.getWeekDay
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FriendlyMessagesHome
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AvailableSlotsUseCase @Inject constructor(private val rioRepository: RioRepository) {

    var date: String? = null
    var hour: String? = null
    operator fun invoke(): Flow<AvailableReturnSlotState> {
        return rioRepository.getAvailableSlots( address = Session.selectedAddress ).map() { result ->
            when (result) {
                is Resource.Success -> {
                    Session.slotList = result.data?.body?.SLOT?.store?.availableSlots
                    // This must run before the state is built, because it fills date and hour,
                    // which the Success arguments read next.
                    getNearestDelivery(result.data?.body?.SLOT?.store?.availableSlots)

                    AvailableReturnSlotState.Success(
                        selectedDate = date,
                        selectedHour = hour,
                        nearestDeliveryTime = getNearestTime(date,hour),
                        slotList = result.data?.body?.SLOT?.store?.availableSlots,
                        friendlyMessagesHomeSlot = result.data?.body?.SLOT?.friendlyMessages


                    )

                }
                is Resource.Error -> {
                    // Error passes result.message along as the throwable, while Fail takes its
                    // title and text from the response body.
                    AvailableReturnSlotState.Error(result.message)
                }
                is Resource.Fail -> AvailableReturnSlotState.Fail(
                    result.data?.body?.friendlyMessage?.title,
                    result.data?.body?.friendlyMessage?.message
                )

            }
        }
    }

    // Stores the date and time of the first available slot.
    private fun getNearestDelivery(slotList: List<SlotList>?) {
        // Days are checked in list order and hours in each day's order, so the match is the
        // earliest listed available hour. A null list, or no available hour, leaves date and hour
        // untouched.
        slotList?.let {
            it.forEach{ day ->
                day.slots?.firstOrNull { hour -> hour.isAvailable == true }?.let {hour ->
                    date = day.date
                    this.hour = hour.time
                    getNearestTime(date, this.hour)
                    return
                }
            }
        }
    }

    /**
     * Returns null unless both parts are present; otherwise returns getWeekDay's text for the
     * date, a space, then the hour, so hour "10:00" ends the result with " 10:00".
     */
    fun getNearestTime(selectedDate: String?, selectedHour: String?): String? {
        return if (selectedDate != null && selectedHour != null) getWeekDay(selectedDate) + " " + selectedHour else null
    }


    sealed class AvailableReturnSlotState {
        class Success(
            val selectedDate: String?,
            val selectedHour: String?,
            val nearestDeliveryTime: String?,
            val slotList: List<SlotList>?,
            val friendlyMessagesHomeSlot: FriendlyMessagesHome? = null
        ) : AvailableReturnSlotState()

        class Error(val throwable: Throwable?) : AvailableReturnSlotState()

        class Fail(val title: String?, val message: String?) : AvailableReturnSlotState()

    }
}
