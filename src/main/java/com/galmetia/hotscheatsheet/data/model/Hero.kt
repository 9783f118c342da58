/*
 * Realm model of a hero, looked up by exact name, with its builds.
 */
package com.galmetia.hotscheatsheet.data.model

import io.realm.RealmList
import io.realm.RealmObject

open class Hero : RealmObject() {
    open var name: String = ""
    open var builds: RealmList<Build> = RealmList()
}
