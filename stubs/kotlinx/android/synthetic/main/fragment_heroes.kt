/* Stand-in for the kotlin-android-extensions view properties of fragment_heroes.xml: the plugin does not load here. */
package kotlinx.android.synthetic.main.fragment_heroes

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.galmetia.hotscheatsheet.R

val Fragment.fragment_home_recycler_hero: RecyclerView
    get() = view!!.findViewById(R.id.fragment_home_recycler_hero)
