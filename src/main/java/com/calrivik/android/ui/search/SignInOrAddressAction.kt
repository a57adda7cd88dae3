/*
 * Picks the next step for a user who lacks sign-in or a usable address, checking login first and
 * then whether an address exists.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

fun SearchFragment.SignInOrAddressAction()
{
	when
	{
		!Session.isLoggedIn() ->
		{
			viewModel.setEvent(SearchEvent.SignInClicked)
		}
		
		Session.hasAddress().not() ->
		{
			viewModel.setEvent(SearchEvent.AddNewAddressClicked)
		}
		
		else -> if(Session.selectedAddress?.location?.lat.isNull())
		{
			Session.addressSelectionFromHome = true
			Session.migratedAddress = Session.selectedAddress
			viewModel.setEvent(SearchEvent.AddNewAddressClicked)
		}
	}
}
