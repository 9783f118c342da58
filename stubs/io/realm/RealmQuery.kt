/* Stand-in for Realm's query and results (see Realm.kt): filters the objects of one class. */
package io.realm

import rx.Observable

class RealmQuery<E : RealmObject>(private val objects: List<E>) {

    fun equalTo(fieldName: String, value: Any?) = RealmQuery(objects.filter { read(it, fieldName) == value })

    fun contains(fieldName: String, value: String, casing: Case) = RealmQuery(objects.filter {
        (read(it, fieldName) as String).contains(value, ignoreCase = casing == Case.INSENSITIVE)
    })

    fun count(): Long = objects.size.toLong()

    fun findAll() = RealmResults(objects)

    fun findFirst(): E? = objects.firstOrNull()

    private fun read(realmObject: E, fieldName: String): Any? =
            realmObject.javaClass.getDeclaredField(fieldName).apply { isAccessible = true }.get(realmObject)
}

class RealmResults<E : RealmObject>(private val objects: List<E>) : AbstractList<E>() {
    /** Queries run synchronously here, so results are loaded once they exist. */
    val isLoaded = true

    override val size get() = objects.size

    override fun get(index: Int) = objects[index]

    fun asObservable(): Observable<RealmResults<E>> = Observable.just(this)
}
