/*
 * Stand-in for the Answers kit, which is not served: it sends nothing, and keeps every event
 * logged to it, with its type, name and attributes, in [events].
 */
package com.crashlytics.android.answers

import io.fabric.sdk.android.Fabric
import io.fabric.sdk.android.Kit
import java.util.Collections

class Answers : Kit() {
    val events: MutableList<AnswersEvent<*>> = Collections.synchronizedList(ArrayList())

    fun logContentView(event: ContentViewEvent) { events.add(event) }
    fun logLevelStart(event: LevelStartEvent) { events.add(event) }
    fun logLevelEnd(event: LevelEndEvent) { events.add(event) }
    fun logSearch(event: SearchEvent) { events.add(event) }
    fun logCustom(event: CustomEvent) { events.add(event) }

    companion object {
        /** The kit that was handed to Fabric.with. */
        @JvmStatic
        fun getInstance(): Answers = Fabric.getKit(Answers::class.java)!!
    }
}

abstract class AnswersEvent<T : AnswersEvent<T>>(var name: String? = null) {
    /**
     * Stores any number of attributes of any length, unlike the Answers library, which checks
     * both.
     */
    val attributes = LinkedHashMap<String, Any>()

    fun putCustomAttribute(key: String, value: String) = put(key, value)
    fun putCustomAttribute(key: String, value: Number) = put(key, value)

    @Suppress("UNCHECKED_CAST")
    protected fun put(key: String, value: Any): T = (this as T).also { attributes[key] = value }
}

class CustomEvent(name: String) : AnswersEvent<CustomEvent>(name)

class SearchEvent : AnswersEvent<SearchEvent>() {
    fun putQuery(query: String) = put("query", query)
}

class ContentViewEvent : AnswersEvent<ContentViewEvent>() {
    fun putContentName(contentName: String) = also { name = contentName }
    fun putContentId(contentId: String) = put("contentId", contentId)
}

class LevelStartEvent : AnswersEvent<LevelStartEvent>() {
    fun putLevelName(levelName: String) = also { name = levelName }
}

class LevelEndEvent : AnswersEvent<LevelEndEvent>() {
    fun putLevelName(levelName: String) = also { name = levelName }
}
