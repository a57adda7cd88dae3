/*
 * Keeps the persisted Plus token and the in-memory Session copy in step: a non-null token is
 * written as Gson JSON and cached in Session.
 */
package com.calrivik.android.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.calrivik.android.common.Constant
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import com.calrivik.android.data.util.Session

internal suspend fun MutablePreferences.savePlusToken(
    token: PlusTokenResponsePayload?,
    impl: DataStoreHelperImpl
) {
    if (token != null) {
        set(Constant.PreferencesKeys.PLUS_TOKEN_KEY, impl.gson.toJson(token))
        Session.setPlusToken(token)
    } else {
        // A null token clears both the stored key and Session, so neither keeps an old token.
        remove(Constant.PreferencesKeys.PLUS_TOKEN_KEY)
        Session.setPlusToken(null)
    }
}
