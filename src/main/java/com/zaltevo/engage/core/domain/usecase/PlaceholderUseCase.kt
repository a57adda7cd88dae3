package com.zaltevo.engage.core.domain.usecase

import android.content.Context

/**
 * Placeholder use case.
 */
class PlaceholderUseCase protected constructor() : BackgroundUseCase<Context, Unit>(null) {
  /**
   * @suppress Do not use this.
   */
  override fun run(params: Context) {
    // This always throws, so this use case must never be run.
    throw NullPointerException()
  }
}
