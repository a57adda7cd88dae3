// Stand-in for the Rio SDK's auth states (com.selradex.rio.model.RioClientAuthStatus), which no registry serves.
package com.selradex.rio.model

enum class RioClientAuthStatus { SIGNED_IN, SIGNED_OUT, AUTHENTICATING }
