/*
 * Holds a nullable custom token and instance id, and extends BaseOutput while being Parcelable
 * through parcelize.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NonMemberTokenOutput(val customToken: String?,
                                val instanceId: String?) : BaseOutput(), Parcelable
