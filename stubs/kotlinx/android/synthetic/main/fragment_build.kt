/* Stand-in for the kotlin-android-extensions view properties of fragment_build.xml: the plugin does not load here. */
package kotlinx.android.synthetic.main.fragment_build

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.Button
import com.galmetia.hotscheatsheet.R

val Fragment.fragment_build_recycler: RecyclerView
    get() = view!!.findViewById(R.id.fragment_build_recycler)

val Fragment.fragment_build_next_skill: Button
    get() = view!!.findViewById(R.id.fragment_build_next_skill)
