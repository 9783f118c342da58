/*
 * Fills one talent cell. render writes the talent's name, level, one-based position out of its
 * option count and image into the cell's views, and marks the selected cell with a border
 * drawable.
 */
package com.galmetia.hotscheatsheet.ui.home.build

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.data.model.Talent
import com.galmetia.hotscheatsheet.ui.customviews.TalentPositions
import com.squareup.picasso.Picasso

class TalentViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    fun render(talent: Talent, selected: Boolean) {
        view.findViewById<RelativeLayout>(R.id.talentLayout).background = background(selected)
        view.findViewById<TextView>(R.id.talentName).text = talent.name
        // Position is zero-based, so position 0 of 3 options reads "Position: 1/3".
        view.findViewById<TextView>(R.id.talentPositioning).text = "Position: ${talent.position + 1}/${talent.totalOptions}"
        view.findViewById<TextView>(R.id.talentLevel).text = talent.level
        view.findViewById<TalentPositions>(R.id.talentPositions).totalPositions(talent.totalOptions)
        view.findViewById<TalentPositions>(R.id.talentPositions).selectPosition(talent.position)
        // Picasso loads the image from talent.image into the cell's ImageView.
        Picasso.with(view.context).load(talent.image).into(view.findViewById<ImageView>(R.id.talentImage))
    }

    private fun background(selected: Boolean): Drawable? {
        // Returning null for unselected cells clears a border left by an earlier bind, because
        // RecyclerView reuses cells.
        return if (selected) ContextCompat.getDrawable(view.context, R.drawable.border_next_skill) else null
    }
}
