/*
 * Shows a three-column grid of heroes that reloads when the search query changes. Each onStart
 * injects dependencies, registers on the EventBus, configures the grid and builds a
 * BehaviorSubject seeded with the host activity's current term. Queries from HeroSearchEvent posts
 * flow through the presenter's loadHeroes, and only loaded results reach the adapter. onStop
 * unregisters and unsubscribes, so each start builds a fresh pipeline. The host activity is cast
 * to both HomeActivity and SearchActivity, so it must be both.
 */
package com.galmetia.hotscheatsheet.ui.home.search

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.ui.base.BaseFragment
import com.galmetia.hotscheatsheet.ui.event.HeroSearchEvent
import com.galmetia.hotscheatsheet.ui.home.HomeActivity

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_heroes.*

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

class HeroesFragment : BaseFragment() {

  @Inject
  lateinit var presenter: HeroesPresenter
  @Inject lateinit var eventBus: EventBus
  @Inject lateinit var adapter: HeroesAdapter

  lateinit var searchPublisher : BehaviorSubject<String>
  lateinit var searchSubscription : Subscription

  override fun onCreateView(
    inflater: LayoutInflater?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    Timber.d("Heroesfragment on create view")
    return inflater!!.inflate(R.layout.fragment_heroes, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    Timber.d("Heroesfragment on activity created")
  }

  override fun onStart() {
    super.onStart()
    Timber.d("HeroesFragment on start")
    // Injection runs here, not at creation, so presenter, eventBus and adapter can be used only
    // from this point on.
    component.inject(this)
    eventBus.register(this)
    setupHeroRecyclerView()
    setupSearchObservable()
  }

  override fun onResume() {
    super.onResume()
    Timber.d("HeroesFragment on resume")
    (activity as HomeActivity).updateToolbar("Hots Cheat Sheet", arrayListOf(0))
  }

  override fun onStop() {
    super.onStop()
    eventBus.unregister(this)
    searchSubscription.unsubscribe()
  }

  private fun setupHeroRecyclerView() {
    fragment_home_recycler_hero.setHasFixedSize(true)
    fragment_home_recycler_hero.layoutManager = GridLayoutManager(activity, 3)
  }

  // Seeds the search with the host activity's current term and reloads heroes on every new query
  private fun setupSearchObservable() {
    val query = (activity as SearchActivity).searchTerm()
    // A BehaviorSubject passes its latest value to a new subscriber, so the seeded term starts a
    // load right away.
    searchPublisher = BehaviorSubject.create(query)
    searchSubscription = searchPublisher.observeOn(AndroidSchedulers.mainThread())
      .flatMap(presenter.loadHeroes())
      .filter { heroes -> heroes.isLoaded }
      .subscribe { heroes ->
        adapter.setHeroes(heroes)
        fragment_home_recycler_hero.adapter = adapter
        adapter.notifyDataSetChanged()
      }
  }

  interface SearchActivity {
    fun searchTerm(): String
  }

  fun onEvent(event: HeroSearchEvent) {
    // The query is pushed into the subject as text, which starts a new load through the pipeline
    // built in onStart.
    searchPublisher.onNext(event.query.toString())
  }
}
