/*
 * Shows builds in a RecyclerView. It inflates one cell per view holder and hands each holder the
 * injected eventBus. builds must be assigned before the list asks for its size.
 */
package com.galmetia.hotscheatsheet.ui.home.buildlist

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.data.model.Build
import com.galmetia.hotscheatsheet.di.qualifier.ActivityContext

import de.greenrobot.event.EventBus

import javax.inject.Inject

class BuildListAdapter @Inject constructor(@ActivityContext val context: Context, val eventBus: EventBus) : RecyclerView.Adapter<BuildListViewHolder>() {

    lateinit var builds: List<Build>

    override fun getItemCount(): Int {
        return builds.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BuildListViewHolder {
        // parent!! throws if parent is null. Passing false for attachToRoot leaves attaching the
        // view to RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.cell_build_list, parent!!, false)
        return BuildListViewHolder(view, eventBus)
    }

    override fun onBindViewHolder(holder: BuildListViewHolder?, position: Int) {
        // holder!! throws on a null holder. render fills the cell from the build at this index.
        holder!!.render(builds[position])
    }
}
