/*
 * Receives the id of a tapped search row.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter

interface HelpAndSupportListener {
    fun onSearchItemClicked(id: String)
}
