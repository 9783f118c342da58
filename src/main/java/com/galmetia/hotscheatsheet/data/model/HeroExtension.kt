/*
 * Makes a resource name from the hero's name. For example, "Frost-Weaver" gives "frost_weaver" and
 * "Ember Knight" gives "ember_knight".
 */
package com.galmetia.hotscheatsheet.data.model

val Hero.resourceName: String
        get() = name.replace("[-. ']".toRegex(), "_").lowercase()
