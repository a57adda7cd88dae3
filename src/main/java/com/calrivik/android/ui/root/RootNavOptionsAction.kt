/*
 * Holds nav-option builders and RootState reducers as reusable lambda values. Each navOptions
 * value pops the back stack up to a destination with a matching inclusive flag, mirroring the
 * options RootEffectCollector builds inline. Each reducer returns a copy of the state with one
 * field changed.
 */
package com.calrivik.android.ui.root

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.calrivik.android.R

/**
 * Exclusive pop up to root keeps root on the stack; the dashboard pair below pops root too.
 */
internal val popUpRootExclusive: PopUpToBuilder.() -> Unit = { inclusive = false }
internal val navOptionsToOnline: NavOptionsBuilder.() -> Unit = { popUpTo(R.id.rootFragment, popUpRootExclusive) }
internal val popUpRootInclusive: PopUpToBuilder.() -> Unit = { inclusive = true }
internal val navOptionsToDashboard: NavOptionsBuilder.() -> Unit = { popUpTo(R.id.rootFragment, popUpRootInclusive) }
internal val popUpHadiExclusive: PopUpToBuilder.() -> Unit = { inclusive = false }
internal val navOptionsToHadi: NavOptionsBuilder.() -> Unit = { popUpTo(R.id.rootFragment, popUpHadiExclusive) }
/**
 * The three homeFragment pairs are identical, and each also removes homeFragment itself.
 */
internal val popUpHomeInclusiveA: PopUpToBuilder.() -> Unit = { inclusive = true }
internal val navOptionsToProfile: NavOptionsBuilder.() -> Unit = { popUpTo(R.id.homeFragment, popUpHomeInclusiveA) }
internal val popUpHomeInclusiveB: PopUpToBuilder.() -> Unit = { inclusive = true }
internal val navOptionsToHomeB: NavOptionsBuilder.() -> Unit = { popUpTo(R.id.homeFragment, popUpHomeInclusiveB) }
internal val popUpHomeInclusiveC: PopUpToBuilder.() -> Unit = { inclusive = true }
internal val navOptionsToHomeC: NavOptionsBuilder.() -> Unit = { popUpTo(R.id.homeFragment, popUpHomeInclusiveC) }

/**
 * setStateNoOp, setStateNoOpAlt and setStateDefault all clear policyDetailDialog; the two hadiFlag
 * reducers set it to false and true; setStateSmallPadding clears selectedPolicyContent.
 */
internal val setStateNoOp: RootState.() -> RootState = { copy(policyDetailDialog = null) }
internal val setStateNoOpAlt: RootState.() -> RootState = { copy(policyDetailDialog = null) }
internal val setStateWithPaddingA: RootState.() -> RootState = { copy(hadiFlag = false) }
internal val setStateHadiFlag: RootState.() -> RootState = { copy(hadiFlag = true) }
internal val setStateSmallPadding: RootState.() -> RootState = { copy(selectedPolicyContent = null) }
internal val setStateDefault: RootState.() -> RootState = { copy(policyDetailDialog = null) }
