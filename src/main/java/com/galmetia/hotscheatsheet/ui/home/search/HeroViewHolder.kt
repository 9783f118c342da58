/*
 * Binds a hero to a grid cell by writing its name and avatar drawable into the cell's views, and
 * makes a tap post a HeroSelectedEvent on the EventBus.
 */
package com.galmetia.hotscheatsheet.ui.home.search

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.data.model.Hero
import com.galmetia.hotscheatsheet.data.model.resourceName
import com.galmetia.hotscheatsheet.extension.getDrawableByName
import com.galmetia.hotscheatsheet.ui.event.HeroSelectedEvent

import de.greenrobot.event.EventBus

class HeroViewHolder(
  private val view: View,
  private val eventBus: EventBus
) : RecyclerView.ViewHolder(view) {

  fun render(hero: Hero) {
    // The listener is replaced on each render, and it captures that call's hero, so a reused cell
    // reports the hero it now shows.
    view.setOnClickListener {
      eventBus.post(HeroSelectedEvent(hero))
    }
    view.findViewById<TextView>(R.id.cell_hero_home_name).text = hero.name
    view.findViewById<ImageView>(R.id.cell_hero_home_avatar).setImageResource(view.context.getDrawableByName(hero.resourceName))
  }
}
