/*
 * Asserts nothing; it fails only if setup, drawing or writing throws. NATIVE graphics mode makes
 * Robolectric draw real pixels into the bitmap.
 */
package com.galmetia.hotscheatsheet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.galmetia.hotscheatsheet.ui.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream
import java.time.Duration

/** Starts the app under Robolectric, prints the heroes of the grid and saves the screen to target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val grid = activity.findViewById<RecyclerView>(R.id.fragment_home_recycler_hero)
        (0 until grid.childCount).forEach {
            println(grid.getChildAt(it).findViewById<TextView>(R.id.cell_hero_home_name).text)
        }
        val screen = activity.window.decorView
        // Sized to the decor view after layout. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The target folder must already exist, because FileOutputStream does not create it. PNG
        // ignores the quality of 100.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
