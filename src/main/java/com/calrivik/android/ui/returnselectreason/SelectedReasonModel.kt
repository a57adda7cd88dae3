/*
 * Parcelable result pairing a product id with the Reason chosen for it on the picker screen.
 */
package com.calrivik.android.ui.returnselectreason

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.Reason
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectedReasonModel(
    var productId: String,
    val reasonModel: Reason
) : Parcelable
