// Stand-in for the Rio SDK's retry settings (com.selradex.rio.service.RioRetryConfig), which no registry serves.
package com.selradex.rio.service

/**
 * How a cloud call is repeated when the server answers 570 (busy): up to [count] more attempts, the
 * first after [delay] ms, each wait [rate] times the one before.
 */
data class RioRetryConfig(
    val delay: Long = 500L,
    val count: Int = 3,
    val rate: Double = 1.5,
)
