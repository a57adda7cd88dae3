/*
 * Wraps a list of CampaignItem slides from a JSON payload and parcels it through ResponseHelper.
 * On write, writeSizeAndGetIterator puts the header into the parcel and yields the items, and each
 * item is written with its own writeToParcel. On read, the first int is taken as the item count,
 * and the list is then filled one item at a time with the CampaignItem creator.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class DynamicSlidesResponse(
    @SerializedName("payload")
    val payload: List<CampaignItem>
) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicSlidesResponse> = object : Parcelable.Creator<DynamicSlidesResponse> {

            override fun createFromParcel(parcel: Parcel): DynamicSlidesResponse {
                val size = parcel.readInt()
                // The count serves both as the initial capacity and as the loop bound; with 0 the
                // loop never runs and an empty list is returned.
                val list = ArrayList<CampaignItem>(size)
                var i = 0
                // Each step reads one item into the list and returns the next index
                while (i != size) {
                    i = ResponseHelper.readParcelableIntoList(parcelableCreator<CampaignItem>(), parcel, list as ArrayList<Any?>, i, 1)
                }
                return DynamicSlidesResponse(list)
            }

            override fun newArray(size: Int): Array<DynamicSlidesResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the list header and hands back an iterator over its items
        val iterator = ResponseHelper.writeSizeAndGetIterator(payload, out)
        while (iterator.hasNext()) {
            (iterator.next() as CampaignItem).writeToParcel(out, flags)
        }
    }
}
