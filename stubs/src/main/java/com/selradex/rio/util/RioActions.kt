// Stand-in for the Rio SDK's request kinds (com.selradex.rio.util.RioActions), which no registry serves.
package com.selradex.rio.util

/** What a request to the cloud does: fetch (or create) a cloud object instance, or call one of its methods. */
enum class RioActions { GET_CLOUD_OBJECT, CALL }
