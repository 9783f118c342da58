/*
 * Holds one immutable reference to the Hero passed at construction.
 */
package com.galmetia.hotscheatsheet.ui.event

import com.galmetia.hotscheatsheet.data.model.Hero

class HeroSelectedEvent(val hero: Hero)
