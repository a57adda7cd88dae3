/*
 * Carries a subscription-management request as plain strings: shop id and secret, phone, email,
 * did, and one value per email, push or SMS message kind.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionsManageReq(
    val did: String,
    val phone: String,
    val shop_secret: String,
    val shop_id: String,
    val email_bulk: String,
    val email_chain: String,
    val email_transactional: String,
    val mobile_push_bulk: String,
    val sms_bulk: String,
    val sms_chain: String,
    val sms_transactional: String,
    val email: String
) : Parcelable
