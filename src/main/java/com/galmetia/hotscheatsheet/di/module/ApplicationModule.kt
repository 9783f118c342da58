/*
 * Supplies app-wide objects from the single application instance: the application as Application
 * and as @ApplicationContext Context, a Realm, the EventBus and the Answers kit. No provider is
 * scoped, so each injection calls its method again.
 */
package com.galmetia.hotscheatsheet.di.module

import android.app.Application
import android.content.Context
import com.crashlytics.android.answers.Answers
import com.galmetia.hotscheatsheet.HotsCheatSheetApplication
import com.galmetia.hotscheatsheet.di.qualifier.ApplicationContext
import dagger.Module
import dagger.Provides
import de.greenrobot.event.EventBus
import io.realm.Realm

@Module
class ApplicationModule(private val application: HotsCheatSheetApplication) {
    @Provides fun provideApplication(): Application = application

    @Provides @ApplicationContext fun provideContext(): Context = application

    /**
     * Each injected object, for example each presenter, gets its own Realm.getInstance result, and
     * nothing here closes it.
     */
    @Provides fun provideRealm(): Realm = Realm.getInstance(application)

    /** Every screen shares the default bus */
    @Provides fun provideEventBus(): EventBus = EventBus.getDefault()

    /** The kit that HomeActivity hands to Fabric.with */
    @Provides fun provideAnswers(): Answers = Answers.getInstance()
}
