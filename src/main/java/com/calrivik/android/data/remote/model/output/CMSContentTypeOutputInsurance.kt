/*
 * Parcelable output extending BaseOutput that wraps one nullable AgreementContent value.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CMSContentTypeOutputInsurance(
    val agreement: AgreementContent?
) : BaseOutput(), Parcelable
