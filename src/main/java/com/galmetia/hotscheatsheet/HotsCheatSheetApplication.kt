/*
 * Seeds the Realm database at startup by handing a freshly opened Realm to RealmSeedData, which
 * fills it only when empty. It also exposes a Dagger component built around this application.
 */
package com.galmetia.hotscheatsheet

import android.app.Application

import com.galmetia.hotscheatsheet.data.local.RealmSeedData
import com.galmetia.hotscheatsheet.di.component.ApplicationComponent
import com.galmetia.hotscheatsheet.di.component.DaggerApplicationComponent
import com.galmetia.hotscheatsheet.di.module.ApplicationModule

import io.realm.Realm

class HotsCheatSheetApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // This Realm is not closed here because seed() closes it after its optional import.
        val realm = Realm.getInstance(this)
        RealmSeedData(realm, this).seed()
    }

    val component: ApplicationComponent
        get() {
            // A new component is built on every access
            return DaggerApplicationComponent.builder()
                    .applicationModule(ApplicationModule(this))
                    .build()
        }

    companion object {
        fun get() {
        }
    }
}
