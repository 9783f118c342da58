/*
 * Realm model of one talent, held in a Build's talents list.
 */
package com.galmetia.hotscheatsheet.data.model

import io.realm.RealmObject

open class Talent : RealmObject() {
    open var name: String = ""
    open var level: String = ""
    open var image: String = ""
    open var position: Int = 0
    open var totalOptions: Int = 0
}
