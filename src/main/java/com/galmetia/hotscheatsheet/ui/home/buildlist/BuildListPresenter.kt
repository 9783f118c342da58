/*
 * Finds the hero with an exact, case-sensitive name and emits its builds list once. An unknown
 * name throws at the call rather than through onError.
 */
package com.galmetia.hotscheatsheet.ui.home.buildlist

import com.galmetia.hotscheatsheet.data.model.Build
import com.galmetia.hotscheatsheet.data.model.Hero
import io.realm.Realm
import rx.Observable
import javax.inject.Inject

class BuildListPresenter @Inject constructor(val realm: Realm) {

    /** The builds of the hero with this name */
    fun loadBuilds(heroName: String): Observable<List<Build>> =
            Observable.just(realm.where(Hero::class.java).equalTo("name", heroName).findFirst()!!.builds)
}
