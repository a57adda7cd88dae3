/*
 * Names the two shapes a campaign can take.
 */
package com.cyrizo.a101.app.ui.common.components.home

enum class CampaignType {
    SQUARE, RECTANGLE
}
