// Stand-in for the Rio SDK's exception (com.selradex.rio.service.model.exception.CloudNullException), which no registry serves.
package com.selradex.rio.service.model.exception

/** A cloud object request that succeeded but brought no object. */
class CloudNullException(message: String?) : Exception(message)
