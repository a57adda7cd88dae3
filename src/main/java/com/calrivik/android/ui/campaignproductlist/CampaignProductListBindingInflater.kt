/*
 * Exposes the generated binding's inflate function as a function object, so it can be passed
 * wherever a layout-inflating lambda is expected.
 */
package com.calrivik.android.ui.campaignproductlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentCampaignProductListBinding

object CampaignProductListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignProductListBinding by FragmentCampaignProductListBinding::inflate
