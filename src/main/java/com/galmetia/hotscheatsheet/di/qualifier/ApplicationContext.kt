package com.galmetia.hotscheatsheet.di.qualifier

import javax.inject.Qualifier

/**
 * Contexts with this qualifier provides the application context
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
