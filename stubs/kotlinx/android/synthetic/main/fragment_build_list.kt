/* Stand-in for the kotlin-android-extensions view properties of fragment_build_list.xml: the plugin does not load here. */
package kotlinx.android.synthetic.main.fragment_build_list

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.galmetia.hotscheatsheet.R

val Fragment.fragment_build_list_recycler: RecyclerView
    get() = view!!.findViewById(R.id.fragment_build_list_recycler)
