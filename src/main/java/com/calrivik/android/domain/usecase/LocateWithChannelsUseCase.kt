/*
 * Looks up the stores that serve the user's saved location and turns each repository result into a
 * LocateState for the caller. A Success result caches the instant (HEMEN) store and the SLOT store
 * in private fields. It then copies one store's settings into the shared Session object. When the
 * session channel is SLOT, it also picks the earliest available delivery slot into the public date
 * and hour fields. The helpers read these cached fields and Session.channel, so they rely on the
 * fields being assigned first.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.extensions.getDayUI
import com.calrivik.android.common.extensions.getWeekDay
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Address
import com.calrivik.android.data.remote.model.output.FriendlyMessagesHome
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.calrivik.android.data.remote.model.output.Store
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LocateWithChannelsUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    /**
     * Cached from the latest Success result and read later by setStoreSettings and
     * getNearestDelivery.
     */
    private var slotStore: Store? = null
    private var instantStore: Store? = null
    /**
     * Public and overwritten on every SLOT-channel Success, so the values describe only the latest
     * lookup.
     */
    var date: String? = null
    var hour: String? = null

    /**
     * isFromDashboard only forces the SLOT store into Session, while the selected date and hour
     * still follow Session.channel.
     */
    operator fun invoke(isFromDashboard: Boolean = false): Flow<LocateState> = callbackFlow {
        rioRepository.locateWithChannels(Session.lat, Session.lng).collect {
            if (it is Resource.Success) {
                this@LocateWithChannelsUseCase.instantStore = it.data?.body?.HEMEN?.store
                this@LocateWithChannelsUseCase.slotStore = it.data?.body?.SLOT?.store
                // This must run after both stores are cached, because it reads the fields rather
                // than the response.
                setStoreSettings(if (isFromDashboard) "SLOT" else Session.channel)
                if (Session.channel == "SLOT") getNearestDelivery()
                trySend(LocateState.Success(
                    bubbleMessage = getBubbleMessage(it.data?.body, Session.channel),
                    selectedDate = if (Session.channel == "SLOT") date else null,
                    selectedDateShort = if (Session.channel == "SLOT") getDayUI(date) else null,
                    selectedHour = if (Session.channel == "SLOT") hour else null,
                    isDefault = isDefault(it.data?.body, Session.channel),
                    address = getAddress(it.data?.body, Session.channel),
                    friendlyMessagesHomeSlot = it.data?.body?.SLOT?.friendlyMessages
                ))
            } else if (it is Resource.Error) trySend(LocateState.Error(it.message))
            else if (it is Resource.Fail) trySend(LocateState.Fail(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message))
        }
        // callbackFlow requires awaitClose, so the flow stays open until the collector cancels it.
        awaitClose { cancel() }
    }

    private fun isDefault(out: LocateWithChannelsOutput?, channel: String?): Boolean {
        // A missing store counts as default here (true), while setStoreSettings treats it as not
        // default (false).
        return if (channel == "SLOT") out?.SLOT?.store?.isDefault ?: true
        else out?.HEMEN?.store?.isDefault ?: true
    }

    private fun getAddress(out: LocateWithChannelsOutput?, channel: String?): Address? {
        return if (channel == "SLOT") out?.SLOT?.store?.address
        else out?.HEMEN?.store?.address
    }

    private fun setStoreSettings(channel: String?) {
        if (channel == "SLOT") {
            Session.isDefaultStore = slotStore?.isDefault ?: false
            // A null store or storeId becomes the text "null" through toString().
            Session.storeId = slotStore?.storeId.toString()
            Session.slotList = slotStore?.availableSlots
            Session.minCartTotalStr = slotStore?.minCartTotalStr
            Session.serviceFeeStr = slotStore?.serviceFeeStr
            Session.storeLat = slotStore?.lat
            Session.storeLng = slotStore?.lng
        }
        else {
            Session.isDefaultStore = instantStore?.isDefault ?: false
            Session.storeId = instantStore?.storeId.toString()
            // The instant channel has no slots, so stale slot data from an earlier SLOT lookup is
            // cleared.
            Session.slotList = null
            Session.minCartTotalStr = instantStore?.minCartTotalStr
            Session.serviceFeeStr = instantStore?.serviceFeeStr
            Session.storeLat = instantStore?.lat
            Session.storeLng = instantStore?.lng
        }
    }

    private fun getBubbleMessage(out: LocateWithChannelsOutput?, channel: String?): String? {
        return if (channel == "SLOT") out?.SLOT?.friendlyMessage?.message
        else out?.HEMEN?.friendlyMessage?.message
    }

    // Picks the first available slot of the slot store as the nearest delivery date and hour.
    private fun getNearestDelivery() {
        // Both are reset so that a lookup with no available slot leaves them null and not carrying
        // earlier values.
        date = null
        hour = null
        loop@ for (list in (slotStore?.availableSlots ?: return)) {
            // Days whose slot list is null are skipped, and a slot counts only when isAvailable is
            // exactly true.
            for (slot in (list.slots ?: continue)) {
                if (slot.isAvailable == true) {
                    date = list.date
                    hour = slot.time
                    getNearestTime(date, hour)
                    break@loop
                }
            }
        }
    }

    private fun getNearestTime(selectedDate: String?, hour: String?): String? {
        // For hour "10:00", this gives the weekday of selectedDate, a space and then "10:00".
        return if (selectedDate != null && hour != null) "${getWeekDay(selectedDate)} $hour" else null
    }

    /**
     * Success carries only the fields for the session's channel, Fail carries server-sent texts
     * and Error carries the repository message.
     */
    sealed class LocateState {
        class Success(
            val bubbleMessage: String?,
            val selectedDate: String?,
            val selectedDateShort: String?,
            val selectedHour: String?,
            val isDefault: Boolean = true,
            val address: Address? = null,
            val friendlyMessagesHomeSlot: FriendlyMessagesHome? = null
        ) : LocateState()
        class Fail(val title: String?, val message: String?) : LocateState()
        class Error(val throwable: Throwable?) : LocateState()
    }
}
