/*
 * Holds one page of favorite recipe media plus its paging metadata, filled from JSON through the
 * Gson field names and passed between Android components as a Parcel. The Parcel constructor and
 * writeToParcel form one binary layout: the media list first, then page, totalPages, totalCount,
 * hasPreviousPage and hasNextPage. Any field added or reordered must change both sides in the same
 * way, or every later read shifts.
 */
package com.cyrizo.a101.app.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteRecipesResponsePayload(
    @SerializedName("items")
    var items: ArrayList<RecipeMedia>?,
    @SerializedName("page")
    var page: Int?,
    @SerializedName("totalPages")
    var totalPages: Int?,
    @SerializedName("totalCount")
    var totalCount: Int?,
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean?,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean?
): Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A 0 flag means items was null when written, while an empty list is written as flag 1
            // and size 0, so null and empty stay distinct after a round trip.
            null
        } else {
            val size = parcel.readInt()
            ArrayList<RecipeMedia>(size).apply {
                // Each element is rebuilt by RecipeMedia's own creator, which must read exactly
                // what RecipeMedia.writeToParcel wrote, or the paging fields after the list are
                // read from the wrong offsets.
                repeat(size) { add(parcelableCreator<RecipeMedia>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a var, so it is copied to a local to allow the smart cast to non-null
        // below.
        val items = items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a list of 3 items writes 1, 3 and then the three media records in list
            // order.
            parcel.writeInt(items.size)
            for (media in items) {
                media.writeToParcel(parcel, flags)
            }
        }
        // These five calls must stay in the same order as the five flag-guarded reads in the
        // constructor.
        writeNullableInt(parcel, page)
        writeNullableInt(parcel, totalPages)
        writeNullableInt(parcel, totalCount)
        writeNullableBoolean(parcel, hasPreviousPage)
        writeNullableBoolean(parcel, hasNextPage)
    }

    /**
     * For example, page = 2 writes 1 then 2, while null writes only 0, so the reader must check
     * the flag before reading a value.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * true writes 1, 1; false writes 1, 0; null writes just 0, and the reader turns any non-zero
     * value into true.
     */
    private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FavoriteRecipesResponsePayload(items=$items, page=$page, totalPages=$totalPages, totalCount=$totalCount, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
    }


    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<FavoriteRecipesResponsePayload> {
        override fun createFromParcel(parcel: Parcel): FavoriteRecipesResponsePayload {
            return FavoriteRecipesResponsePayload(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteRecipesResponsePayload?> {
            return arrayOfNulls(size)
        }
    }
}
