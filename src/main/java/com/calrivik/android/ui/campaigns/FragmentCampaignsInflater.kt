/*
 * Keeps the generated inflate function for the campaigns fragment's binding as a value visible
 * only within this file.
 */
package com.calrivik.android.ui.campaigns

import android.view.LayoutInflater
import android.view.ViewGroup

import com.calrivik.android.databinding.FragmentCampaignsBinding

private val instance: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignsBinding = FragmentCampaignsBinding::inflate
