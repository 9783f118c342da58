/*
 * Shows one build, found by the id stored in getInstance's arguments. On each start it injects
 * itself, registers on the event bus, loads the build through BuildPresenter and fills the talents
 * list. On stop it unregisters. While it is registered, the UndoNextSkillMenuEvent and
 * OpenInBrowserMenuEvent from the bus step the adapter back or open the build's source. Analytics
 * logs the view's start, end and content.
 */
package com.galmetia.hotscheatsheet.ui.home.build

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.analytics.FabricAnalytics
import com.galmetia.hotscheatsheet.data.model.Build
import com.galmetia.hotscheatsheet.ui.base.BaseFragment
import com.galmetia.hotscheatsheet.ui.event.OpenInBrowserMenuEvent
import com.galmetia.hotscheatsheet.ui.event.UndoNextSkillMenuEvent
import com.galmetia.hotscheatsheet.ui.home.HomeActivity
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.fragment_build.*
import javax.inject.Inject

class BuildFragment : BaseFragment() {

    @Inject
    lateinit var adapter: TalentsAdapter
    @Inject
    lateinit var presenter: BuildPresenter
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var analytics: FabricAnalytics

    /**
     * Set in setupBuild, which runs inside onStart because the presenter's observable emits at
     * once on subscribe.
     */
    private lateinit var build: Build

    companion object {
        private val BUILD_ID_PARAM_KEY = "buildId"

        /**
         * Puts the id in the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun getInstance(buildId: Int) = BuildFragment().apply {
            arguments = Bundle().apply {
                putInt(BUILD_ID_PARAM_KEY, buildId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_build, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each restart injects again from a newly built component.
        component.inject(this)
        // EventBus 2 finds the handlers by the method name onEvent, so renaming them stops
        // delivery.
        eventBus.register(this)
        // Requires the fragment to come from getInstance; otherwise arguments is null. The
        // subscription is not kept.
        presenter.loadBuild(arguments.getInt(BUILD_ID_PARAM_KEY)).subscribe { build ->
            setupBuild(build)
        }
        // Paired with logViewBuildEnd in onStop, so each start and stop cycle logs one start and
        // one end.
        analytics.logViewBuildStart()
    }

    private fun setupBuild(build: Build) {
        this.build = build
        // Positions in menu_home: keep_on, openInBrowser and undoNextSkill
        (activity as HomeActivity).updateToolbar(build.name, arrayListOf(1, 2, 3))
        fragment_build_recycler.layoutManager = LinearLayoutManager(activity)
        adapter.talents = build.talents
        // Talents are assigned before the adapter is attached, so the first layout already sees
        // them.
        fragment_build_recycler.adapter = adapter
        // Only advancing is wired here; stepping back arrives as UndoNextSkillMenuEvent.
        fragment_build_next_skill.setOnClickListener { adapter.nextSkill() }
        analytics.logBuildContentView(build)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        analytics.logViewBuildEnd()
    }

    /**
     * Delivered only between onStart and onStop, while this fragment is registered.
     */
    fun onEvent(event: UndoNextSkillMenuEvent) {
        adapter.previousSkill()
    }

    fun onEvent(event: OpenInBrowserMenuEvent) {
        // Logged before startActivity, which throws if no app can handle the link.
        analytics.logOpenInBrowserEvent(build)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(build.source)))
    }
}
