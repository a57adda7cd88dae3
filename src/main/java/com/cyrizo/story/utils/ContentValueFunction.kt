/*
 * Exposes VFGContentManager.getValueFromContent as one shared function object taking a key and
 * optional arguments.
 */
package com.cyrizo.story.utils

class ContentValueFunction private constructor() : (String, Array<String>?) -> Any?  {

    override fun invoke(key: String, args: Array<String>?): Any? {
        return VFGContentManager.getValueFromContent(key,args)
    }
    companion object {
        val instance = ContentValueFunction()
    }
}
