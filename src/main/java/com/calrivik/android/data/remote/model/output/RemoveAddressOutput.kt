/*
 * Parcelable output type declaring no properties of its own beyond BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RemoveAddressOutput :
    BaseOutput(),Parcelable
