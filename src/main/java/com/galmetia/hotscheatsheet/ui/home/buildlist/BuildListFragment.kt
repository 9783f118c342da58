/*
 * Shows the builds for one hero in a scrolling list. getInstance stores the hero name in the
 * fragment arguments. On each start, onStart injects the dependencies, reads that name back and
 * asks the presenter for the builds. It fills the recycler once the list arrives, sets the host
 * toolbar title and logs a content view.
 */
package com.galmetia.hotscheatsheet.ui.home.buildlist

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.analytics.FabricAnalytics
import com.galmetia.hotscheatsheet.data.model.Build
import com.galmetia.hotscheatsheet.ui.base.BaseFragment
import com.galmetia.hotscheatsheet.ui.home.HomeActivity
import kotlinx.android.synthetic.main.fragment_build_list.*
import javax.inject.Inject

class BuildListFragment: BaseFragment() {

    @Inject
    lateinit var adapter: BuildListAdapter
    @Inject
    lateinit var analytics: FabricAnalytics
    @Inject
    lateinit var presenter: BuildListPresenter

    companion object {
        private val HERO_NAME_PARAM_KEY = "heroId"

        /**
         * Use this factory to create the fragment, because extractHeroFromArguments requires the
         * name under this same key.
         */
        fun getInstance(heroName: String) = BuildListFragment().apply {
            arguments = Bundle().apply {
                putString(HERO_NAME_PARAM_KEY, heroName)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_build_list, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Injection must run before the presenter, adapter or analytics are touched, since
        // lateinit fields throw until they are assigned.
        component.inject(this)
        val heroName = extractHeroFromArguments()
        loadBuildList(heroName)
        (activity as HomeActivity).updateToolbar(heroName + " Builds", arrayListOf<Int>())
        analytics.logBuildListContentView(heroName)
    }

    private fun loadBuildList(heroName: String) {
        // setupBuildList runs again for every list the presenter emits.
        presenter.loadBuilds(heroName).subscribe { buildList ->
            setupBuildList(buildList)
        }
    }

    private fun setupBuildList(builds: List<Build>) {
        fragment_build_list_recycler.setHasFixedSize(true)
        fragment_build_list_recycler.layoutManager = LinearLayoutManager(activity)
        // The data is set before the adapter is attached, so the first layout already sees the
        // builds.
        adapter.builds = builds
        fragment_build_list_recycler.adapter = adapter
    }

    private fun extractHeroFromArguments(): String {
        // Throws if the fragment was not created through getInstance.
        return arguments.getString(HERO_NAME_PARAM_KEY)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
