/*
 * Component that passes id and type to GenericAny and holds promotion containers, with an empty
 * list as the default.
 */
package com.calrivik.android.data.remote.model.output.superapp

class PromotionComponent(
    id: String,
    type: String,
    val items: List<PromotionContainer> = listOf()
) : GenericAny(id, type)
