/*
 * Serializable callbacks the permission-error fragment calls after settings return.
 */
package com.cyrizo.a101.app.ui.markets

import java.io.Serializable

interface OnPermissionErrorClick : Serializable {
    fun onPermissionGranted()
    fun onGpsOpened()
}
