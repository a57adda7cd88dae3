package com.zaltevo.engage.core.domain.usecase

import android.content.Context

/**
 * Placeholder use case.
 */
class PlaceholderUseCase protected constructor() : UseCase<Context, Unit>() {
  /**
   * @suppress Do not use this.
   */
  override fun execute(params: Context) {
    // This always throws, so this use case must never be run.
    throw NullPointerException()
  }
}
