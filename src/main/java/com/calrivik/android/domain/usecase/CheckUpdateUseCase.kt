/*
 * Turns a remote config JSON string into one update decision, emitted on a flow. Gson parses the
 * string into RemoteConfigModel. The force-update block is checked before the soft-update block,
 * and the first one whose required version is above 248 supplies the dialog texts and store link.
 * Otherwise, or if anything throws, NoUpdateRequired is sent.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.output.RemoteConfigModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CheckUpdateUseCase @Inject constructor(
    private val gson: Gson
){
    operator fun invoke(res: String): Flow<CheckUpdateState> = callbackFlow {
        try {
            val remoteConfig = gson.fromJson(res, RemoteConfigModel::class.java)
            // A missing version counts as 0, so it never passes. For example, a required version
            // of 250 gives 250 > 248 and a force update, while 248 itself does not.
            if((remoteConfig.forceUpdate?.playStoreRequiredVersion?.toInt() ?: 0) >248)
            {
                trySend(
                    CheckUpdateState.ForceUpdateRequired(
                        remoteConfig.forceUpdate?.title,
                        remoteConfig.forceUpdate?.message,
                        remoteConfig.forceUpdate?.actionButtonTitle,
                        remoteConfig.forceUpdate?.playStoreURL
                    )
                )
            }else if((remoteConfig.softUpdate?.playStoreRequiredVersion?.toInt() ?: 0) >248){
                trySend(
                    CheckUpdateState.SoftUpdateRequired(
                        remoteConfig.softUpdate?.title,
                        remoteConfig.softUpdate?.message,
                        remoteConfig.softUpdate?.actionButtonTitle,
                        remoteConfig.softUpdate?.cancelButtonTitle,
                        remoteConfig.softUpdate?.playStoreURL
                    )
                )
            }else trySend(CheckUpdateState.NoUpdateRequired)

        }catch (e: Exception){
            // Any parse or conversion failure is treated as no update, so malformed config never
            // produces a prompt.
            trySend(CheckUpdateState.NoUpdateRequired)
        }

        // callbackFlow needs awaitClose. After its single emission the flow stays open until the
        // collector cancels it.
        awaitClose {
            cancel()
        }
    }

    sealed class CheckUpdateState {
        class ForceUpdateRequired(val title: String?, val message: String?, val buttonText: String?, val url: String?) : CheckUpdateState()
        data object NoUpdateRequired : CheckUpdateState()
        class SoftUpdateRequired(val title: String?, val message: String?, val buttonText: String?, val cancelText: String?, val url: String?) : CheckUpdateState()
    }
}
