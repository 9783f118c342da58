/*
 * LinearLayout that shows a row of small square boxes, one per option, and can paint one of them
 * in the accent colour. totalPositions must run before selectPosition, because selectPosition
 * indexes the boxes that totalPositions adds.
 */
package com.galmetia.hotscheatsheet.ui.customviews

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galmetia.hotscheatsheet.R

/** A row of boxes, one for each option of a talent's level, with the chosen one highlighted */
class TalentPositions(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * 12dp in pixels. For example, density 2.0 gives 24 px boxes, each with an 8 px right margin.
     */
    private val boxSize = (12 * resources.displayMetrics.density).toInt()

    /**
     * Rebuilds the row from scratch, so any earlier selection is cleared. A total of zero leaves
     * the row empty.
     */
    fun totalPositions(total: Int) {
        removeAllViews()
        (0 until total).forEach {
            addView(View(context).apply { setBackgroundColor(color(R.color.talent_position)) },
                    LayoutParams(boxSize, boxSize).apply { rightMargin = boxSize / 3 })
        }
    }

    /**
     * Does not reset the other boxes, so two calls leave two boxes highlighted. An index outside 0
     * until total makes getChildAt return null, and the call then throws.
     */
    fun selectPosition(position: Int) {
        getChildAt(position).setBackgroundColor(color(R.color.accent))
    }

    private fun color(id: Int) = ContextCompat.getColor(context, id)
}
