/*
 * Resolves a drawable's resource id from its name; 0 means no match.
 */
package com.galmetia.hotscheatsheet.extension

import android.content.Context

fun Context.getDrawableByName(resourceName: String): Int
        = resources.getIdentifier(resourceName, "drawable", this.packageName)
