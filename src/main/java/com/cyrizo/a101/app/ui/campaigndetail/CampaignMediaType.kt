/*
 * Names the two kinds of campaign media: image and video.
 */
package com.cyrizo.a101.app.ui.campaigndetail

enum class CampaignMediaType {
    IMAGE,
    VIDEO
}
