/*
 * True only when the joined-campaigns list exists and holds the code.
 */
@file:JvmName("SessionKt")

package com.cyrizo.a101.app.data.remote.service

fun Session.joinedCampaignsContains(campaignCode: String?) =
    joinedCampaignsIdList?.contains(campaignCode) ?: false
