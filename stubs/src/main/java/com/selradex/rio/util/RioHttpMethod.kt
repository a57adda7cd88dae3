// Stand-in for the Rio SDK's HTTP method enum (com.selradex.rio.util.RioHttpMethod), which no registry serves.
package com.selradex.rio.util

enum class RioHttpMethod { GET, POST, PUT, DELETE }
