/*
 * Three separate callback constants, each doing nothing when invoked.
 */
package com.calrivik.android.ui.compose.online.campaign.list

internal object CampaignListNoOpLambda {
    val FIRST_ACTION: () -> Unit = {}
    val SECOND_ACTION: () -> Unit = {}
    val THIRD_ACTION: () -> Unit = {}
}
