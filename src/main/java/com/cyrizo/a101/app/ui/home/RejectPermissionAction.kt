package com.cyrizo.a101.app.ui.home

/**
 * Calls [AccountRepository.rejectUserMatchingPermission] and routes the
 * emissions to [HomeStateCollector].
 */
internal suspend fun HomeViewModel.rejectPermissionAction() {
    // Suspends until the repository flow completes.
    accountRepository.rejectUserMatchingPermission().collect(HomeStateCollector(this, 1))
}
