/*
 * Carries no data, so only its type tells a receiver anything.
 */
package com.galmetia.hotscheatsheet.ui.event

class OpenInBrowserMenuEvent
