/*
 * A Parcelable with no properties, so its parcel carries no data.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AttributesCampaignProducts : Parcelable
