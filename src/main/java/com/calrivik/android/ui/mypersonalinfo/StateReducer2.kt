/*
 * Reduces MyPersonalInfoState by an integer mode. The companion instances carry only that mode, so
 * they are shared between callers.
 */
package com.calrivik.android.ui.mypersonalinfo

class StateReducer2(private val mode: Int) : (MyPersonalInfoState) -> MyPersonalInfoState {
    companion object {
        val LOADING = StateReducer2(0)
        val FAIL = StateReducer2(1)
        val ERROR = StateReducer2(2)
    }

    override fun invoke(currentState: MyPersonalInfoState): MyPersonalInfoState {
        // Mode 0 sets isLoading. Any other value, such as FAIL (1) or ERROR (2), turns a state
        // with isLoading=true and the dialog shown into one where both are false.
        return when (mode) {
            0 -> { // LOADING
                currentState.copy(
                    isLoading = true
                )
            }
            else -> { // FAIL, ERROR
                currentState.copy(
                    isLoading = false,
                    isShowAgreementPolicyDialog = false
                )
            }
        }
    }
}
