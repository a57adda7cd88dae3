/*
 * Maps each build variant to an auth or campaign base URL, passing the chosen string through
 * backendUrl. LIVE and STORE share hosts, and DEV uses one test host for both.
 */
package com.cyrizo.a101.app.data.di

import com.calrivik.android.common.util.backendUrl
import com.cyrizo.a101.app.integration.BuildVariant

object BaseUrlProvider {
    fun getBaseUrl(buildVariant: BuildVariant): String {
        // The when is an expression with no else, so adding a BuildVariant case stops compilation
        // until a URL is chosen here.
        return backendUrl(when (buildVariant) {
            BuildVariant.DEV -> "https://api.test-env.shop.example/api/"
            BuildVariant.LIVE -> "https://auth.shop.example/api/"
            BuildVariant.PREPROD -> "https://auth.preprod.shop.example/api/"
            BuildVariant.STORE -> "https://auth.shop.example/api/"
        })
    }

    fun getCampaignBaseUrl(buildVariant: BuildVariant): String {
        return backendUrl(when (buildVariant) {
            BuildVariant.DEV -> "https://api.test-env.shop.example/api/"
            BuildVariant.LIVE -> "https://campaign.shop.example/api/"
            BuildVariant.PREPROD -> "https://campaign.preprod.shop.example/api/"
            BuildVariant.STORE -> "https://campaign.shop.example/api/"
        })
    }
}
