package com.galmetia.hotscheatsheet.di.qualifier

import javax.inject.Qualifier

/**
 * Contexts with this qualifier provides the current's activity context
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
