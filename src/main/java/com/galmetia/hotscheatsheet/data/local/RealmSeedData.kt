package com.galmetia.hotscheatsheet.data.local

import android.content.Context

import com.galmetia.hotscheatsheet.R
import com.galmetia.hotscheatsheet.data.model.Hero
import com.galmetia.hotscheatsheet.di.qualifier.ApplicationContext

import io.realm.Realm

import javax.inject.Inject

import timber.log.Timber

/** Seeds the Realm Database with hero data from a bundled JSON resource */
class RealmSeedData @Inject constructor(val realm: Realm,
                                        @ApplicationContext val context: Context) {
    /** Creates the hero data if the database holds none yet */
    fun seed() {
        if (realm.where(Hero::class.java).count() == 0L) {
            Timber.d("Creating hero list!")
            realm.beginTransaction()

            createHeroData()

            realm.commitTransaction()
        }
        realm.close()
        Timber.d("Hero list created!")
    }

    /** Imports the hero JSON into the Realm DB */
    private fun createHeroData() {
        val dataStream = context.getResources().openRawResource(R.raw.etl)
        realm.createAllFromJson(Hero::class.java, dataStream)
    }
}
