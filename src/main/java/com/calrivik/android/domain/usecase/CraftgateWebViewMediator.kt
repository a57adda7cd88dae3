package com.calrivik.android.domain.usecase

/**
 * These keys are private to this file, and some differ from the CraftgateEvent names
 * (WAITING_FOR_RESPONSE_FROM_SERVER vs WaitingResponseFromServer).
 */
private const val HEIGHT_CHANGED = "HEIGHT_CHANGED"

private const val MASTERPASS_ACCOUNT_LINKING_STARTED = "MASTERPASS_ACCOUNT_LINKING_STARTED"

private const val MASTERPASS_ACCOUNT_LINKING_END = "MASTERPASS_ACCOUNT_LINKING_END"

private const val SUBMIT_BUTTON_ENABLED = "SUBMIT_BUTTON_ENABLED"

private const val INSTALLMENT_CHANGED = "INSTALLMENT_CHANGED"

private const val LOAD_COMPLETED = "LOAD_COMPLETED"

private const val MODAL_SHOWED = "MODAL_SHOWED"

private const val MODAL_CLOSED = "MODAL_CLOSED"

private const val WAITING_FOR_RESPONSE_FROM_SERVER = "WAITING_FOR_RESPONSE_FROM_SERVER"

private const val REDIRECT_TO_EXTERNAL_PAGE = "REDIRECT_TO_EXTERNAL_PAGE"

private const val EXTERNAL_REQUEST_SENT = "EXTERNAL_REQUEST_SENT"

private const val EXTERNAL_REQUEST_FINISHED = "EXTERNAL_REQUEST_FINISHED"

private const val STATUS_SUCCESS = "SUCCESS"

private const val STATUS_FAILURE = "FAILURE"
