package com.calrivik.android.data.remote.model.output.superapp

/**
 * The dashboard's hadi entry: id and type go to GenericAny, and only its place in the list is
 * used.
 */
class A101HadiComponent(
    id: String,
    type: String
) : GenericAny(id, type)
