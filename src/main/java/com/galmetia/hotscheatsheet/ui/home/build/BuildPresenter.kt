/*
 * Finds the build with a given id in Realm and emits it once. An unknown id throws at the call
 * itself, not through onError.
 */
package com.galmetia.hotscheatsheet.ui.home.build

import com.galmetia.hotscheatsheet.data.model.Build
import io.realm.Realm
import rx.Observable
import javax.inject.Inject

class BuildPresenter @Inject constructor(val realm: Realm) {

    /** The build with this id */
    fun loadBuild(buildId: Int): Observable<Build> =
            Observable.just(realm.where(Build::class.java).equalTo("id", buildId).findFirst()!!)
}
