/*
 * Reads the onlineDid, kapidaDid and hadiDid values through the view model and copies each into
 * the session, skipping the assignment whenever that session is null.
 */
package com.calrivik.android.ui

import com.calrivik.android.data.util.Session

suspend fun fetchAndStoreDids(viewModel: MainViewModel) { val onlineDid = viewModel.readDid("onlineDid"); Session.personaDidAndSeanceSession?.onlineDid = onlineDid; val kapidaDid = viewModel.readDid("kapidaDid"); Session.personaDidAndSeanceSession?.kapidaDid = kapidaDid; val hadiDid = viewModel.readDid("hadiDid"); Session.personaDidAndSeanceSession?.hadiDid = hadiDid }
