package com.zaltevo.engage.core.util

import com.zaltevo.engage.core.util.log.L

/**
* Represents the restrictions applied to the Engage SDK based on detected conditions.
*/
sealed class EngageRestriction(
  val restrictionLevel: Int,
  val restrictionMessage: String
) {
  /**
   * Any level above 0 counts as restricted. NotRestricted uses 0.
   */
  val isRestricted: Boolean
    get() = restrictionLevel > 0

  // no restrictions
  class NotRestricted : EngageRestriction(0,
    "Engage SDK is not restricted.")

  // restricted because multiple engage-config.json files were found
  class MultipleConfigsRestriction : EngageRestriction(1, "Engage SDK is restricted because multiple engage-config.json files were found in the assets folder.") {
      /**
       * Logs an error each time an instance is created.
       */
      init {
        L.e("The Engage SDK is marked as restricted because multiple conflicting engage-config.json filed were found.")
      }
  }
}
