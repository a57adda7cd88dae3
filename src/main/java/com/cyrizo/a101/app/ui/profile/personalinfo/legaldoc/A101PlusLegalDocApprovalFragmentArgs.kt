/*
 * Carries the approval screen's only navigation argument, a flag saying whether the customer
 * contract must be updated, and moves it to and from a Bundle or a SavedStateHandle. Every path
 * uses the same key, so reading back the output of toBundle with fromBundle, or of
 * toSavedStateHandle with fromSavedStateHandle, gives an equal instance. A missing key always
 * gives false, the same as the constructor default.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class A101PlusLegalDocApprovalFragmentArgs(
    val isCustomerContractUpdateNecessary: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_customer_contract_update_necessary", this.isCustomerContractUpdateNecessary)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("is_customer_contract_update_necessary", this.isCustomerContractUpdateNecessary)
        return result
    }

    override fun toString(): String {
        return StringBuilder("A101PlusLegalDocApprovalFragmentArgs(").append("isCustomerContractUpdateNecessary=").append(this.isCustomerContractUpdateNecessary).append(")").toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusLegalDocApprovalFragmentArgs {
            val isCustomerContractUpdateNecessary: Boolean
            bundle.classLoader = A101PlusLegalDocApprovalFragmentArgs::class.java.classLoader
            // An absent key falls back to false, so an empty Bundle yields
            // isCustomerContractUpdateNecessary=false instead of failing.
            if (bundle.containsKey("is_customer_contract_update_necessary")) {
                isCustomerContractUpdateNecessary = bundle.getBoolean("is_customer_contract_update_necessary")
            } else {
                isCustomerContractUpdateNecessary = false
            }

            return A101PlusLegalDocApprovalFragmentArgs(isCustomerContractUpdateNecessary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): A101PlusLegalDocApprovalFragmentArgs {
            // This is nullable because the handle may hold a null under the key. A present key
            // with a null value makes require throw IllegalArgumentException, while an absent key
            // falls back to false.
            val isCustomerContractUpdateNecessary :Boolean?
            if (savedStateHandle.contains("is_customer_contract_update_necessary")) {
                isCustomerContractUpdateNecessary = savedStateHandle["is_customer_contract_update_necessary"]
                require(isCustomerContractUpdateNecessary != null) { "Argument \"is_customer_contract_update_necessary\" of type boolean does not support null values" }
            } else {
                isCustomerContractUpdateNecessary = false
            }

            return A101PlusLegalDocApprovalFragmentArgs(isCustomerContractUpdateNecessary)
        }
    }
}
