/*
 * Realm model of one build. BuildFragment opens its source as a link, and its talents keep their
 * list order.
 */
package com.galmetia.hotscheatsheet.data.model

import io.realm.RealmList
import io.realm.RealmObject

open class Build : RealmObject() {
    open var id: Int = 0
    open var name: String = ""
    open var source: String = ""
    open var sourceImage: String = ""
    open var talents: RealmList<Talent> = RealmList()
}
