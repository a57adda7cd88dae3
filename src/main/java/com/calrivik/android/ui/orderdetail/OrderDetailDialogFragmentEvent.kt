/*
 * Sealed base type for events of the order detail dialog.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.ui.base.Event

sealed class OrderDetailDialogFragmentEvent : Event
