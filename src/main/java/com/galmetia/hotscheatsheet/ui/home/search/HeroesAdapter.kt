/*
 * RecyclerView adapter for the hero grid. Each cell is inflated from cell_hero_home with the
 * activity context and gets a HeroViewHolder that holds the injected event bus. setHeroes only
 * swaps the list, so the caller must notify the adapter before rows change.
 */
package com.galmetia.hotscheatsheet.ui.home.search

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.data.model.Hero
import com.galmetia.hotscheatsheet.di.qualifier.ActivityContext

import de.greenrobot.event.EventBus

import javax.inject.Inject

class HeroesAdapter @Inject constructor(
  @ActivityContext val context: Context,
  val eventBus: EventBus
) : RecyclerView.Adapter<HeroViewHolder>() {

  private var heroes: List<Hero> = emptyList()

  fun setHeroes(heroes: List<Hero>) {
    this.heroes = heroes
  }

  override fun getItemCount(): Int {
    return heroes.size
  }

  override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): HeroViewHolder {
    // attachToRoot is false because the RecyclerView attaches the view itself.
    val view = LayoutInflater.from(context).inflate(R.layout.cell_hero_home, parent!!, false)
    return HeroViewHolder(view, eventBus)
  }

  override fun onBindViewHolder(holder: HeroViewHolder?, position: Int) {
    // The RecyclerView passes only positions below getItemCount, so the index stays in range.
    holder!!.render(heroes[position])
  }
}
