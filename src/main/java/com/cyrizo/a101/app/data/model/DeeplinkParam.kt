/*
 * Describes a deep link target as a page name plus an optional string map, which Gson fills from
 * pageName and params. The parcel layout is the page name, then a marker: 0 for a null map, or 1
 * followed by the entry count and each key and value pair. createFromParcel rebuilds the map from
 * that layout.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

class DeeplinkParam (
    @SerializedName("pageName")
    var pageName: String?,
    @SerializedName("params")
    val params: HashMap<String, String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeeplinkParam> {
            override fun createFromParcel(parcel: Parcel): DeeplinkParam {
                val pageName = parcel.readString()
                var map: HashMap<String?, String?>? = null
                val state = parcel.readInt()
                // For a null map only the 0 marker was written, so map stays null and no count is
                // read. An empty map writes 1 and then 0, and it comes back as an empty map, not
                // as null.
                if (state != 0) {
                    val size = parcel.readInt()
                    map = HashMap(size)
                    for (i in 0 until size) {
                        val key: String? = parcel.readString()
                        val value: String? = parcel.readString()
                        map.put(key, value)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return DeeplinkParam(pageName, map as HashMap<String, String>?)
            }

            override fun newArray(size: Int): Array<DeeplinkParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(pageName)
            params?.let { map ->
                writeInt(1)
                writeInt(map.size)
                map.entries.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
                ?: writeInt(0)
        }
    }
}
