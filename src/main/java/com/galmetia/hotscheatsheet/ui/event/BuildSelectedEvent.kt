/*
 * Holds one immutable build id, set once at construction.
 */
package com.galmetia.hotscheatsheet.ui.event

class BuildSelectedEvent(val buildId: Int)
