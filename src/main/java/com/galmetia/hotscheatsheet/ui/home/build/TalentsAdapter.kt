/*
 * Shows a list of talents in a RecyclerView and highlights the one at selectedPosition. nextSkill
 * and previousSkill move that highlight one row, rebind only the two affected rows, and report the
 * resulting index to analytics. talents must be assigned before the list is shown, since
 * getItemCount reads it.
 */
package com.galmetia.hotscheatsheet.ui.home.build

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.analytics.FabricAnalytics
import com.galmetia.hotscheatsheet.data.model.Talent
import com.galmetia.hotscheatsheet.di.qualifier.ActivityContext

import javax.inject.Inject

class TalentsAdapter @Inject constructor(@ActivityContext private val context: Context,
                                         private val analytics: FabricAnalytics) : RecyclerView.Adapter<TalentViewHolder>() {

    /**
     * Reading this before it is assigned throws, so it must be set before the RecyclerView first
     * asks for the count.
     */
    lateinit var talents: List<Talent>
    /**
     * Index of the highlighted row. It starts at the first talent.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return talents.size
    }

    override fun onBindViewHolder(holder: TalentViewHolder?, position: Int) {
        holder!!.render(talents[position], position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): TalentViewHolder? {
        val view = LayoutInflater.from(context).inflate(R.layout.cell_talent, parent, false)
        return TalentViewHolder(view)
    }

    fun nextSkill() {
        // Stops at the last index. With 5 talents, selectedPosition stays at 4.
        if (selectedPosition < talents.size - 1) {
            selectedPosition++
            notifyItemChanged(selectedPosition - 1)
            notifyItemChanged(selectedPosition)
        }
        // This is logged even when the move was blocked, so the same index can be reported more
        // than once.
        analytics.nextSkillEvent(selectedPosition)
    }

    fun previousSkill() {
        if (selectedPosition > 0) {
            selectedPosition--
            notifyItemChanged(selectedPosition + 1)
            notifyItemChanged(selectedPosition)
        }
        analytics.previousSkillEvent(selectedPosition)
    }
}
