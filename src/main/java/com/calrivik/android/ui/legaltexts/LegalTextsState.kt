/*
 * Single-flag screen state, true while an agreement request is in flight.
 */
package com.calrivik.android.ui.legaltexts

import com.calrivik.android.ui.base.State

data class LegalTextsState(val isLoading : Boolean = false): State
