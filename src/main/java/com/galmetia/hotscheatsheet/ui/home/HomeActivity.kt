/*
 * Hosts the hero cheat sheet in one fragment container. It starts with the hero search list, then
 * swaps in a build list or a single build when selection events arrive on the event bus. The
 * toolbar menu is wired once it is inflated. Search text is debounced and posted as search events.
 * The keep-screen-on item flips a window flag and saves the choice in user preferences. Two other
 * items only post events for the shown fragment to handle. Fragments read the current query
 * through searchTerm and call updateToolbar to choose which menu items show.
 */
package com.galmetia.hotscheatsheet.ui.home

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView
import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.analytics.FabricAnalytics
import com.galmetia.hotscheatsheet.data.local.UserPreferences
import com.galmetia.hotscheatsheet.ui.base.BaseActivity
import com.galmetia.hotscheatsheet.ui.base.BaseFragment
import com.galmetia.hotscheatsheet.ui.event.BuildSelectedEvent
import com.galmetia.hotscheatsheet.ui.event.HeroSearchEvent
import com.galmetia.hotscheatsheet.ui.event.HeroSelectedEvent
import com.galmetia.hotscheatsheet.ui.event.OpenInBrowserMenuEvent
import com.galmetia.hotscheatsheet.ui.event.UndoNextSkillMenuEvent
import com.galmetia.hotscheatsheet.ui.home.build.BuildFragment
import com.galmetia.hotscheatsheet.ui.home.buildlist.BuildListFragment
import com.galmetia.hotscheatsheet.ui.home.search.HeroesFragment

import io.fabric.sdk.android.Fabric

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

class HomeActivity : BaseActivity(), HeroesFragment.SearchActivity {

    /**
     * Filled by the injection in onCreate, so it must not be read before that call.
     */
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var analytics: FabricAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fabric.with(this, Crashlytics(), Answers())
        // Injection has to come before registering on the bus and before the menu is built,
        // because both paths read the injected fields.
        activityComponent.inject(this)
        setContentView(R.layout.activity_home)
        // Registering lets the two onEvent methods below receive hero and build selections.
        eventBus.register(this)

        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)

        // The first fragment is added only on a fresh start. On recreation the fragment manager
        // restores the previous one, and adding again would stack a second list in the container.
        if (savedInstanceState == null) {
            val initialFragment = HeroesFragment()
            supportFragmentManager.beginTransaction()
                    .add(R.id.activity_home_fragment, initialFragment)
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)

        val searchItem: MenuItem = menu.findItem(R.id.search)
        setupSearchView(searchItem)

        val keepOnMenuItem: MenuItem = menu.findItem(R.id.keep_on)
        setupKeepScreenOnMenu(keepOnMenuItem)
        // Restores the saved keep-on state each time the menu is built. The click listener set
        // above handles later toggles.
        setupKeepScreenOnIcon(keepOnMenuItem)

        val openInBrowserItem: MenuItem = menu.findItem(R.id.openInBrowser)
        setupOpenInBrowserMenu(openInBrowserItem)

        val undoNextSkillActionItem: MenuItem = menu.findItem(R.id.undoNextSkill)
        setupUndoNextSkillMenu(undoNextSkillActionItem)

        // Returning the superclass result lets the base activity decide whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    private fun setupUndoNextSkillMenu(undoNextSkillActionItem: MenuItem) {
        undoNextSkillActionItem.setOnMenuItemClickListener {
            eventBus.post(UndoNextSkillMenuEvent())
            true
        }
    }

    private fun setupOpenInBrowserMenu(openInBrowserItem: MenuItem) {
        openInBrowserItem.setOnMenuItemClickListener {
            eventBus.post(OpenInBrowserMenuEvent())
            true
        }
    }

    private fun setupSearchView(searchItem: MenuItem) {
        val searchView = searchItem.actionView as SearchView
        // Only the text left standing for 200 ms is logged and posted. Typing "abc" quickly emits
        // just "abc", not "a" and "ab".
        RxSearchView.queryTextChanges(searchView)
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    analytics.logSearchEvent(it.toString())
                    eventBus.post(HeroSearchEvent(it))
                }
    }

    /**
     * Returns an empty string when the toolbar menu has no search item yet or its action view is
     * not a SearchView.
     */
    override fun searchTerm(): String {
        return ((findViewById(R.id.toolbar) as Toolbar).menu.findItem(R.id.search)
                ?.actionView
                ?.let { it as? SearchView}
                ?.query ?: "").toString()
    }

    private fun setupKeepScreenOnIcon(keepOnMenuItem: MenuItem) {
        // Only the on state needs work here. When the preference is off, the window flag and the
        // inflated icon are left as they are.
        if(userPreferences.keepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            keepOnMenuItem.setIcon(R.drawable.ic_wb_sunny_white)
        }
    }

    private fun setupKeepScreenOnMenu(keepOnMenuItem: MenuItem) {
        keepOnMenuItem.setOnMenuItemClickListener {
            // The window's current flag decides the direction, not the stored preference. A zero
            // result from the bitwise and means the flag is off, so this click turns it on.
            val message = if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                keepOnMenuItem.setIcon(R.drawable.ic_wb_sunny_white)
                userPreferences.keepOn = true
                analytics.logKeepScreenOnEvent("On")
                "Screen will keep turned on"
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                keepOnMenuItem.setIcon(R.drawable.ic_wb_sunny_black)
                userPreferences.keepOn = false
                analytics.logKeepScreenOnEvent("Off")
                "Screen will turn off normally"
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            true
        }
    }

    fun onEvent(event: HeroSelectedEvent) {
        hideKeyboard()
        // A hero with more than one build opens the build list. Otherwise its first build opens
        // directly.
        addFragment(if (event.hero.builds.size > 1) {
            BuildListFragment.getInstance(event.hero.name)
        } else {
            BuildFragment.getInstance(event.hero.builds[0].id)
        })
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = currentFocus
        // When nothing has focus, a new View stands in so the hide call still gets a view to take
        // the token from.
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun onEvent(event: BuildSelectedEvent) {
        val fragment = BuildFragment.getInstance(event.buildId)
        addFragment(fragment)
    }

    /**
     * Replaces whatever fragment the container holds with the new one and records the step on the
     * back stack. Pressing Back pops the transaction, removing the new fragment and restoring the
     * old one with the last two slide animations.
     */
    private fun addFragment(newFragment: BaseFragment) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.activity_home_fragment)
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .remove(currentFragment)
                .add(R.id.activity_home_fragment, newFragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Sets the toolbar's title, shows its menu items at visibleMenuPositions (0 for the first
     * item) and hides the others.
     */
    fun updateToolbar(title: String, visibleMenuPositions: List<Int>) {
        (findViewById(R.id.toolbar) as Toolbar).title = title
        (0..(findViewById(R.id.toolbar) as Toolbar).menu.size() - 1).forEach {
            (findViewById(R.id.toolbar) as Toolbar).menu.getItem(it).isVisible = visibleMenuPositions.contains(it)

        }
    }
}
