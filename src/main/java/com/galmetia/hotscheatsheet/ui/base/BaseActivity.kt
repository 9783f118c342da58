/*
 * Base activity that builds its Dagger component from the application's component and unregisters
 * the injected event bus on destroy. eventBus must be injected before onDestroy runs, or reading
 * the lateinit property throws.
 */
package com.galmetia.hotscheatsheet.ui.base

import android.support.v7.app.AppCompatActivity
import com.galmetia.hotscheatsheet.HotsCheatSheetApplication
import com.galmetia.hotscheatsheet.di.component.ActivityComponent
import com.galmetia.hotscheatsheet.di.component.DaggerActivityComponent
import com.galmetia.hotscheatsheet.di.module.ActivityModule
import de.greenrobot.event.EventBus
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject lateinit var eventBus: EventBus

    /**
     * Builds a new component on each read.
     */
    val activityComponent: ActivityComponent
        get() = DaggerActivityComponent.builder()
                .applicationComponent((application as HotsCheatSheetApplication).component)
                .activityModule(ActivityModule(this))
                .build()

    override fun onDestroy() {
        // A destroyed activity must not receive the events that it registered for.
        eventBus.unregister(this)
        super.onDestroy()
    }
}
