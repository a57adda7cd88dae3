/*
 * Holds the values the personal info screen shows, plus loading and agreement dialog flags.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.ui.base.State

/**
 * The two var fields are changed in place by the state collector after it navigates.
 */
data class MyPersonalInfoState(
    val isLoading: Boolean = false,
    val name: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val msisdn: String? = null,
    val birthday: String? = null,
    val gender: String? = null,
    val agreementPolicy: AgreementPolicy? = null,
    var isShowAgreementPolicyDialog : Boolean? = null,
    var dialogShown : Boolean = false
) : State
