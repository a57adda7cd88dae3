package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RepeatOnResumedLambda(
    private val fragment: A101PlusLegalDocApprovalFragment
) : suspend (CoroutineScope) -> Unit {
    
    /**
     * repeatOnLifecycle suspends until the view lifecycle is destroyed. The launch calls use the
     * block's own scope, not scope, so each RESUMED period gets fresh collectors.
     */
    override suspend fun invoke(scope: CoroutineScope) {
         // Each time the view lifecycle reaches RESUMED, start both collectors; they are cancelled when it drops below.
         fragment.getViewLifecycleOwner().repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            block = { 
                launch { UiStateCollectingLambda(fragment).invokeSuspend() }
                launch { UiEventCollectingLambda(fragment).invokeSuspend() }
             }
         )
    }
}
