package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

// Callbacks that do nothing, passed to the TOM companies dialog.
class NoOpAction private constructor() : Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        /**
         * Two separate instances give the dialog a distinct object for each callback.
         */
        val NOOP_DEFAULT = NoOpAction()
        val NOOP_ALTERNATE = NoOpAction()
    }
}
