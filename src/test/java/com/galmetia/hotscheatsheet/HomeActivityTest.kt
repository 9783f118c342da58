/*
 * Robolectric tests that drive HomeActivity through the hero grid, search, build list, build page,
 * talent stepping, browser menu and keep-on toggle. They check the toolbar, the visible rows and
 * the Answers events that the stubbed kit records. start() sets up an activity and idles the main
 * looper. waitFor polls for results that come from other threads. Every controller is kept so that
 * @After destroys each activity a test started.
 */
package com.galmetia.hotscheatsheet

import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.crashlytics.android.answers.Answers
import com.galmetia.hotscheatsheet.ui.home.HomeActivity
import com.galmetia.hotscheatsheet.ui.home.search.HeroesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Holds more than one controller in the keep-on test, which starts a second activity.
     */
    private val controllers = ArrayList<ActivityController<HomeActivity>>()
    private lateinit var activity: HomeActivity

    /**
     * setup() runs create, start, postCreate, resume and visible; idling afterwards runs work
     * posted during those steps.
     */
    private fun start() {
        controllers += Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controllers.last().get()
        idle()
    }

    /**
     * Destroying runs onDestroy, which unregisters each activity from the event bus.
     */
    @After
    fun destroy() = controllers.forEach { it.destroy() }

    /**
     * Runs main-looper tasks due within one second of Robolectric's clock; it does not wait for
     * other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Waits for work of other threads (the search's debounce, Picasso) that ends on the main looper. */
    private fun <T> waitFor(expected: T, actual: () -> T) {
        // Up to 50 tries 100 ms apart, about 5 seconds in all. A final assert then reports the
        // last value.
        for (attempt in 1..50) {
            if (actual() == expected) break
            Thread.sleep(100)
            idle()
        }
        assertEquals(expected, actual())
    }

    private val toolbar get() = activity.findViewById<Toolbar>(R.id.toolbar)

    /**
     * Counts only the children attached now, so rows scrolled off screen are left out.
     */
    private fun rows(list: Int) = activity.findViewById<RecyclerView>(list).let { recycler ->
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun texts(list: Int, text: Int) = rows(list).map { it.findViewById<TextView>(text).text.toString() }

    private fun heroes() = texts(R.id.fragment_home_recycler_hero, R.id.cell_hero_home_name)

    private fun tap(list: Int, text: Int, name: String) {
        // first throws NoSuchElementException if no row shows the name.
        rows(list).first { it.findViewById<TextView>(text).text == name }.performClick()
        idle()
    }

    private fun tapHero(name: String) = tap(R.id.fragment_home_recycler_hero, R.id.cell_hero_home_name, name)

    private fun menu(item: Int) {
        // Invokes the item as though it were selected, so the screen's menu handling runs.
        toolbar.menu.performIdentifierAction(item, 0)
        idle()
    }

    /**
     * Ids of the visible items, in menu order.
     */
    private fun visibleMenuItems() = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }
            .filter { it.isVisible }.map { it.itemId }

    /**
     * Formats each event as type, name and attributes. An event with no name shows null, as in
     * "SearchEvent null {...}".
     */
    private fun events() = Answers.getInstance().events.map { "${it.javaClass.simpleName} ${it.name} ${it.attributes}" }

    @Test
    fun startShowsTheSeededHeroes() {
        start()
        // Names are compared in grid order.
        assertEquals(listOf("Ember Knight", "Frost-Weaver", "Stormcaller", "Iron Golem"), heroes())
        // Each avatar is found under the hero's resourceName, spaces and dashes made underscores
        assertTrue(rows(R.id.fragment_home_recycler_hero).all {
            it.findViewById<ImageView>(R.id.cell_hero_home_avatar).drawable != null
        })
        assertEquals("Hots Cheat Sheet", toolbar.title)
        // On the grid, search is the only visible item.
        assertEquals(listOf(R.id.search), visibleMenuItems())
        // A recreated activity keeps the one restored grid
        controllers.last().recreate()
        activity = controllers.last().get()
        idle()
        // Exactly one HeroesFragment means recreation did not add a second grid on top of the
        // restored one.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is HeroesFragment })
    }

    @Test
    fun searchFiltersTheHeroesIgnoringCase() {
        start()
        val searchView = toolbar.menu.findItem(R.id.search).actionView as SearchView
        fun search(query: String, expected: List<String>) {
            // Passing false for submit only changes the text. Filtering follows later from another
            // thread, hence waitFor.
            searchView.setQuery(query, false)
            waitFor(expected) { heroes() }
        }
        search("KNIG", listOf("Ember Knight"))
        // "st" matches inside "Frost-Weaver" and at the start of "Stormcaller", ignoring case, and
        // matches neither other name.
        search("st", listOf("Frost-Weaver", "Stormcaller"))
        search("Nobody", listOf())
        // An empty query is contained in every name, so all four heroes return.
        search("", listOf("Ember Knight", "Frost-Weaver", "Stormcaller", "Iron Golem"))
        assertTrue(events().contains("SearchEvent null {search_type=Hero Search, query=KNIG}"))
        // Stopping releases the grid's search subscription and starting again makes a new one
        val publisher = (activity.supportFragmentManager.fragments.single() as HeroesFragment).searchPublisher
        controllers.last().pause().stop()
        // No observers left proves the subscription ended by onStop.
        assertFalse(publisher.hasObservers())
        controllers.last().start().resume()
        search("KNIG", listOf("Ember Knight"))
    }

    @Test
    fun heroWithSeveralBuildsOpensItsBuildListThenABuildAndBackLeadsToTheGrid() {
        start()
        tapHero("Ember Knight")
        // The title is the hero's name followed by " Builds".
        assertEquals("Ember Knight Builds", toolbar.title)
        val builds = R.id.fragment_build_list_recycler
        assertEquals(listOf("Burning Blade", "Smoke Wall"), texts(builds, R.id.nameAndDescription))
        // Source images load off the main thread, so the test waits until both rows have a
        // drawable.
        waitFor(listOf(true, true)) { rows(builds).map { it.findViewById<ImageView>(R.id.sourceImage).drawable != null } }
        assertTrue(events().contains("ContentViewEvent Build List {contentId=Ember Knight}"))
        tap(builds, R.id.nameAndDescription, "Smoke Wall")
        assertEquals("Smoke Wall", toolbar.title)
        assertEquals(listOf("Soot Cloak", "Smolder"), texts(R.id.fragment_build_recycler, R.id.talentName))
        // The first back press returns to the build list, and the second returns to the grid.
        activity.onBackPressed()
        idle()
        assertEquals("Ember Knight Builds", toolbar.title)
        assertEquals(listOf("Burning Blade", "Smoke Wall"), texts(builds, R.id.nameAndDescription))
        activity.onBackPressed()
        idle()
        assertEquals("Hots Cheat Sheet", toolbar.title)
        assertEquals(4, heroes().size)
    }

    @Test
    fun heroWithOneBuildOpensItAtOnce() {
        start()
        tapHero("Frost-Weaver")
        // A hero with a single build skips the list and opens that build directly.
        assertEquals("Glacier Lock", toolbar.title)
        // These three ids are the menu positions 1, 2 and 3 that BuildFragment passes to
        // updateToolbar.
        assertEquals(listOf(R.id.keep_on, R.id.openInBrowser, R.id.undoNextSkill), visibleMenuItems())
    }

    @Test
    fun buildScreenStepsThroughTheTalentsAndOpensTheSourceInTheBrowser() {
        start()
        tapHero("Frost-Weaver")
        // A row counts as marked when it has a background.
        fun marked() = rows(R.id.fragment_build_recycler).map { it.background != null }
        assertEquals(listOf(true, false, false), marked())
        val nextSkill = activity.findViewById<View>(R.id.fragment_build_next_skill)
        nextSkill.performClick()
        nextSkill.performClick()
        idle()
        // Two taps move the mark from talent 0 to talent 2.
        assertEquals(listOf(false, false, true), marked())
        menu(R.id.undoNextSkill)
        assertEquals(listOf(false, true, false), marked())
        menu(R.id.undoNextSkill)
        menu(R.id.undoNextSkill)
        // The second and third undo both leave the mark on talent 0, and each still logs position
        // 0, as the expected events show.
        assertEquals(listOf(true, false, false), marked())

        menu(R.id.openInBrowser)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://builds.example.com/frost-weaver/glacier-lock", intent.dataString)
        // contentId is the build's id, 3. SearchEvents are filtered out because they depend on
        // search timing.
        assertEquals(listOf("ContentViewEvent Build View {source=https://builds.example.com/frost-weaver/glacier-lock, contentId=3}",
                "LevelStartEvent View Build {}",
                "CustomEvent Next Skill Event {position=1}", "CustomEvent Next Skill Event {position=2}",
                "CustomEvent Previous Skill Event {position=1}", "CustomEvent Previous Skill Event {position=0}",
                "CustomEvent Previous Skill Event {position=0}", "CustomEvent Open In Browser Event {id=Glacier Lock}"),
                events().filter { !it.startsWith("SearchEvent") })
        controllers.last().pause().stop()
        // onStop logs the end of the build view.
        assertEquals("LevelEndEvent View Build {}", events().last())
    }

    @Test
    fun keepScreenOnTogglesAndIsRestoredInANewActivity() {
        start()
        tapHero("Iron Golem")
        // The infix and binds tighter than !=, so this reads (flags and FLAG_KEEP_SCREEN_ON) != 0.
        fun keepOn() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        // Mode 0 is MODE_PRIVATE; this is the file and key that UserPreferences uses.
        val preferences = activity.getSharedPreferences("user_preferences", 0)
        menu(R.id.keep_on)
        assertTrue(keepOn())
        assertEquals("Screen will keep turned on", ShadowToast.getTextOfLatestToast())
        assertTrue(preferences.getBoolean("keepOn", false))
        menu(R.id.keep_on)
        assertEquals(false, keepOn())
        assertEquals("Screen will turn off normally", ShadowToast.getTextOfLatestToast())
        assertEquals(false, preferences.getBoolean("keepOn", true))
        // The third toggle leaves the setting on, so the next activity must restore it from
        // preferences.
        menu(R.id.keep_on)
        start()
        assertTrue(keepOn())
    }
}
