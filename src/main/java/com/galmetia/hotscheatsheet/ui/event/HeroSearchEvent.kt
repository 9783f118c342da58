/*
 * Holds one immutable reference to the query text given at construction.
 */
package com.galmetia.hotscheatsheet.ui.event

class HeroSearchEvent(val query: CharSequence)
