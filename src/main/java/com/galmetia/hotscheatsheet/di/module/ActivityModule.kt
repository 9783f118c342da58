/*
 * Binds the @ActivityContext Context to the activity this module is built with. HeroesAdapter
 * inflates its cells with it.
 */
package com.galmetia.hotscheatsheet.di.module

import android.app.Activity
import android.content.Context
import com.galmetia.hotscheatsheet.di.qualifier.ActivityContext
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {
    @Provides @ActivityContext fun provideContext(): Context = activity
}
