/*
 * Declares the singleton-scoped Dagger graph whose bindings come from ApplicationModule, with one
 * provision method per shared object so that any holder of the component can fetch it.
 */
package com.galmetia.hotscheatsheet.di.component

import android.app.Application
import android.content.Context
import com.crashlytics.android.answers.Answers
import com.galmetia.hotscheatsheet.data.local.UserPreferences
import com.galmetia.hotscheatsheet.di.module.ApplicationModule
import com.galmetia.hotscheatsheet.di.qualifier.ApplicationContext
import dagger.Component
import de.greenrobot.event.EventBus
import io.realm.Realm
import javax.inject.Singleton

/**
 * This is used to store common dependencies, across activities.
 */
@Singleton
@Component(modules = arrayOf(ApplicationModule::class))
interface ApplicationComponent {
    fun application(): Application
    @ApplicationContext fun context(): Context
    fun inject(app: Application)
    fun realm(): Realm
    fun eventBus(): EventBus
    fun answers(): Answers
    fun userPreferences(): UserPreferences
}
