/*
 * Bundles an optional latitude and longitude, which default to the Session coordinates at
 * construction time, and parcels each one as a presence int followed by a double.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcel
import android.os.Parcelable
import com.calrivik.android.data.local.model.writeDoubleValue
import com.calrivik.android.data.util.Session

data class CustomProperties(
	val latitude: Double? = Session.lat,
	val longitude: Double? = Session.lng
) : Parcelable {
	/**
	 * Both values are passed explicitly, so an unparceled object keeps the sent coordinates rather
	 * than the current Session ones.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() != 0) parcel.readDouble() else null,
			if (parcel.readInt() != 0) parcel.readDouble() else null
	)

	/**
	 * A null coordinate writes only the 0 flag, matching the constructor, which reads a double
	 * only after a nonzero flag.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (latitude == null) parcel.writeInt(0) else parcel.writeDoubleValue(1, latitude)
		if (longitude == null) parcel.writeInt(0) else parcel.writeDoubleValue(1, longitude)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CustomProperties> {
			override fun createFromParcel(parcel: Parcel): CustomProperties {
				return CustomProperties(parcel)
			}

			override fun newArray(size: Int): Array<CustomProperties?> {
				return arrayOfNulls(size)
			}
		}
	}
}
