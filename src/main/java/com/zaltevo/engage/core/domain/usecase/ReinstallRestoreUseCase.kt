/*
 * Rebuilds the local database once after a reinstall. The contact component reports contacts left
 * over from the earlier install, and these orphans are saved to the repository. Stored preferences
 * are then cleared.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.PermissionType
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.domain.repo.OrphanContactRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * This class represents a use case for restoring data after app reinstallation.
 */
@Single(binds = [ReinstallRestoreUseCase::class])
class ReinstallRestoreUseCase(
  private val prefs: PreferencesRepository,
  private val componentRepo: ComponentRegistry,
  private val permissionUseCase: PermissionCheckUseCase,
  private val rebuildContentRepo: OrphanContactRepository
) : AsyncUseCase<Context, Unit>(ThreadHelper.executor) {
  public override fun execute(params: Context) {
    // Runs only when the preferences do not mark the database as rebuilt and the full contact
    // check passes. That check requires the contact component plus read and write permission, so
    // the component below is present whenever this branch runs.
    if (!prefs.isDbRebuilt(params) &&
      permissionUseCase.run(PermissionCheckUseCase.Params(params, PermissionType.CONTACT))
    ) {
      val orphans = componentRepo.contactComponent!!.onCleanInstall(params)
      // The orphan listing is logged at verbose level, one entry per line, after this header.
      L.v("--ORPHANS---", true)
      for (orphan in orphans) {
        L.v("$orphan", true)
      }

      // The timing covers only the save, not the orphan lookup above.
      val start = System.currentTimeMillis()
      rebuildContentRepo.saveOrphanContacts(orphans)
      val processingTime = System.currentTimeMillis() - start
      L.d("Re-populating the database after reinstall took $processingTime ms")
      // Preferences are cleared only after the orphans are saved. A save that throws leaves them
      // untouched.
      prefs.clearPreferences(params)
    }
  }
}
