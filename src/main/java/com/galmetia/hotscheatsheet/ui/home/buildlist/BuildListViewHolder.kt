/*
 * Binds one Build to a list row by showing its name and loading its source image with Picasso.
 * Tapping the row posts a BuildSelectedEvent carrying the build id on the shared EventBus.
 */
package com.galmetia.hotscheatsheet.ui.home.buildlist

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.data.model.Build
import com.galmetia.hotscheatsheet.ui.event.BuildSelectedEvent
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus

class BuildListViewHolder(val view: View, val eventBus: EventBus): RecyclerView.ViewHolder(view) {

    fun render(build: Build) {
        // The listener is replaced on every render, so a recycled row posts the id of the build it
        // currently shows.
        view.setOnClickListener {
            eventBus.post(BuildSelectedEvent(build.id))
        }

        (view.findViewById(R.id.nameAndDescription) as TextView).text = build.name

        Picasso.with(view.context)
            .load(build.sourceImage)
            .into(view.findViewById(R.id.sourceImage) as ImageView)
    }
}
