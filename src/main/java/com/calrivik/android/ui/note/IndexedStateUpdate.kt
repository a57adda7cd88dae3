package com.calrivik.android.ui.note

/**
 * [NoteCallbackLambda] under the name its Java callers construct it by (the home screen's
 * indexed state update is its case 28).
 */
class IndexedStateUpdate<in P, out R>(captured: Any, caseIndex: Int) : NoteCallbackLambda<P, R>(captured, caseIndex)
