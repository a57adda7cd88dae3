// Stand-in for the Rio SDK's exception (com.selradex.rio.service.model.exception.NullBodyException), which no registry serves.
package com.selradex.rio.service.model.exception

/** A cloud call that brought no response. */
class NullBodyException(message: String?) : Exception(message)
