/*
 * Receives the full question item whose row was tapped.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter

interface SSSListener {
    fun onSSSItemClicked(item: SSSItem)
}
