package com.galmetia.hotscheatsheet.analytics

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.ContentViewEvent
import com.crashlytics.android.answers.CustomEvent
import com.crashlytics.android.answers.LevelEndEvent
import com.crashlytics.android.answers.LevelStartEvent
import com.crashlytics.android.answers.SearchEvent
import com.galmetia.hotscheatsheet.data.model.Build

import javax.inject.Inject

/** Logs different events of the app */
class FabricAnalytics @Inject constructor(val answers:Answers) {
    /** Will track the different content being consumed by the user */
    fun logBuildListContentView(heroName: String) {
        val contentViewEvent = ContentViewEvent()
                .putContentName("Build List")
                .putContentId(heroName)
        answers.logContentView(contentViewEvent)
    }

    /** Will track the different content being consumed by the user */
    fun logBuildContentView(build: Build) {
        val contentViewEvent = ContentViewEvent()
                .putContentName("Build View")
                .putCustomAttribute("source",build.source)
                .putContentId(build.id.toString())
        answers.logContentView(contentViewEvent)

    }

    /** Will track an event when the user starts to view a build */
    fun logViewBuildStart() {
        val levelStartEvent = LevelStartEvent()
                .putLevelName("View Build")
        answers.logLevelStart(levelStartEvent)
    }

    /** Will track an event when the user stops viewing a build */
    fun logViewBuildEnd() {
        val levelEndEvent = LevelEndEvent()
                .putLevelName("View Build")
        answers.logLevelEnd(levelEndEvent)
    }

    /** Will track Search related events */
    fun logSearchEvent(query: String) {
        val searchEvent = SearchEvent()
                .putCustomAttribute("search_type", "Hero Search")
                .putQuery(query)
        answers.logSearch(searchEvent)
    }

    fun logOpenInBrowserEvent(build: Build) {
        val customEvent = CustomEvent("Open In Browser Event")
                .putCustomAttribute("id", build.name)
        answers.logCustom(customEvent)
    }

    fun logKeepScreenOnEvent(action: String) {
        val customEvent = CustomEvent("Keep Screen On Event")
                .putCustomAttribute("toggle", action)
        answers.logCustom(customEvent)
    }

    fun previousSkillEvent(selectedPosition: Int) {
        val customEvent = CustomEvent("Previous Skill Event")
                .putCustomAttribute("position", selectedPosition)
        answers.logCustom(customEvent)
    }

    fun nextSkillEvent(selectedPosition: Int) {
        val customEvent = CustomEvent("Next Skill Event")
                .putCustomAttribute("position",selectedPosition)
        answers.logCustom(customEvent)
    }
}
