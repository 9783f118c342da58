/*
 * Stand-in for Realm's Android library, whose native part cannot load on the JVM: an in-memory
 * database that every Realm.getInstance(context) in the process shares.
 */
package io.realm

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream
import java.lang.reflect.ParameterizedType

abstract class RealmObject

class RealmList<E : RealmObject> : ArrayList<E>()

enum class Case { SENSITIVE, INSENSITIVE }

class Realm private constructor() {
    private var transaction: MutableList<RealmObject>? = null

    /**
     * Copies the objects at this moment, so a query built now never sees later commits, unlike
     * Realm's auto-updating results.
     */
    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> =
            RealmQuery(synchronized(tables) { tables[clazz].orEmpty().map { clazz.cast(it) } })

    fun beginTransaction() {
        transaction = ArrayList()
    }

    fun commitTransaction() {
        synchronized(tables) { transaction!!.forEach { tables.getOrPut(it.javaClass) { ArrayList() }.add(it) } }
        transaction = null
    }

    /**
     * Does nothing here, whereas Realm's close releases the instance; the shared tables stay after
     * it.
     */
    fun close() {}

    /** Builds one object of [clazz] for each JSON object of the stream, with its nested lists. */
    fun <E : RealmObject> createAllFromJson(clazz: Class<E>, inputStream: InputStream) {
        val json = JSONArray(inputStream.bufferedReader().use { it.readText() })
        (0 until json.length()).forEach { create(clazz, json.getJSONObject(it)) }
    }

    private fun <E : RealmObject> create(clazz: Class<E>, json: JSONObject): E {
        val instance = clazz.newInstance()
        json.keys().forEach { key ->
            val field = clazz.getDeclaredField(key).apply { isAccessible = true }
            val value = json.get(key)
            field.set(instance, if (value is JSONArray) {
                @Suppress("UNCHECKED_CAST")
                val type = (field.genericType as ParameterizedType).actualTypeArguments[0] as Class<RealmObject>
                RealmList<RealmObject>().apply {
                    (0 until value.length()).forEach { add(create(type, value.getJSONObject(it))) }
                }
            } else value)
        }
        transaction!!.add(instance)
        return instance
    }

    companion object {
        private val tables = HashMap<Class<*>, MutableList<RealmObject>>()

        @JvmStatic
        fun getInstance(context: Context): Realm = Realm()
    }
}
