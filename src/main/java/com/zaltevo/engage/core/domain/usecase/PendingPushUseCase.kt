/*
 * Recovers push content that was never delivered. It reads the stored token and API key for the
 * given context and asks the repository for undelivered items. Each item is turned into a push
 * message, and only content messages are handed on to be shown. An EngageException from any step
 * is logged, and the rest of the batch is skipped.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.repo.UndeliveredContentRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * This class represents a use case for handling pending push messages.
 */
@Single(binds = [PendingPushUseCase::class])
internal class PendingPushUseCase(
  private val contentRepo: UndeliveredContentRepository,
  private val pushActionUseCase: PushActionUseCase,
  private val contentPushUseCase: PushContentUseCase,
  private val prefs: PreferencesRepository
) : UseCase<Context, Unit>() {
  override fun execute(params: Context) {
    try {
      val contentResp = contentRepo.getUndeliveredContents(
        prefs.getToken(params),
        prefs.getApiKey(params)
      )
      // Items are processed in the order the repository returns them, and each dispatch is
      // fire-and-forget, so displays may finish in a different order.
      contentResp.forEach {
        val pushMessage = pushActionUseCase.execute(it)
        if (pushMessage is PushMessage.ContentMessage) {
          // No callback is passed, so this loop neither waits for display nor learns if it failed.
          // The "Call Home" label tags this delivery path for the content use case.
          AsyncUseCase.executeWithoutCallback(
            contentPushUseCase,
            PushContentUseCase.PushParams(
              params,
              pushMessage,
              deliveryMethod = "Call Home"
            )
          )
        }
      }
    } catch (exception: EngageException) {
      // Only EngageException is caught here. Any other exception thrown by the repository or the
      // action use case reaches the caller.
      L.e(exception.message)
    }
  }
}
