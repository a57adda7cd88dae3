/*
 * A two-state value telling whether a connection is available or unavailable.
 */
package com.calrivik.android.navigation.ui

sealed class ConnectionState {
    data object Unavailable : ConnectionState()
    data object Available : ConnectionState()
}
