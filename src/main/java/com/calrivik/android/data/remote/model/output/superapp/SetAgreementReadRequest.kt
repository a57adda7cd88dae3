/*
 * Parcelable request of five nullable agreement flags; each defaults to null, so a caller passes
 * only the flags it sets.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetAgreementReadRequest(
    val membershipAgreement: Boolean? = null,
    val clarificationAgreement: Boolean? = null,
    val communicationExplicitConsentAgreement: Boolean? = null,
    val explicitConsentAgreement: Boolean? = null,
    val tomPayClarificationAgreement: Boolean? = null
) : Parcelable
