/*
 * A class with no fields, so Gson writes any instance as {}.
 */
package com.cyrizo.a101.app.data.model.profile

class EmptyRequest
