/*
 * Maps one of six fixed variant numbers to a function that returns a copy of a PlusUIState with
 * some flags changed. The companion holds one shared instance per variant, so callers use named
 * reducers rather than raw numbers.
 */
package com.cyrizo.a101.app.ui.profile.plus

// Pure function (state -> new state)

class PlusStateReducer(
    private val variant: Int
) : (PlusUIState) -> PlusUIState {

    /**
     * Every branch goes through copy(), so any field a branch does not name keeps its value from
     * the input. For example, a state with loading=true and noSavings=false passed through variant
     * 1 comes back with loading=false and noSavings=true. No variant ever sets noSavings or
     * showEmptyErrorLayout back to false, so clearError and resetState leave both as they were.
     */
    override fun invoke(state: PlusUIState): PlusUIState {
        return when (variant) {
            0 -> state.copy(
                loading = true
            )

            1 -> state.copy(
                loading = false,
                noSavings = true
            )

            2 -> state.copy(
                loading = false,
                noSavings = true
            )

            3 -> state.copy(
                loading = false,
                showEmptyErrorLayout = true
            )

            4 -> state.copy(
                loading = false
            )

            5 -> state.copy(
                loading = false
            )

            else -> state.copy(loading = false)
        }
    }

    companion object {
        /**
         * loading = true
         */
        @JvmField
        val showLoading = PlusStateReducer(0)

        /**
         * loading = false
         * noSavings = true
         */
        @JvmField
        val hideLoading = PlusStateReducer(1)

        /**
         * loading = false
         * noSavings = true
         */
        @JvmField
        val showError = PlusStateReducer(2)

        /**
         * loading = false
         * showEmptyErrorLayout = true
         */
        @JvmField
        val showEmpty = PlusStateReducer(3)

        /**
         * loading = false
         */
        @JvmField
        val clearError = PlusStateReducer(4)

        /**
         * loading = false
         */
        @JvmField
        val resetState = PlusStateReducer(5)
    }
}
