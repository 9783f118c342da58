/*
 * Dagger component that fills the @Inject fields of the home activity and its three fragments. It
 * draws on ApplicationComponent's bindings and on ActivityModule's activity context. Objects
 * scoped @PerActivity are shared only within one built component, and BaseActivity builds a new
 * component on every read of activityComponent.
 */
package com.galmetia.hotscheatsheet.di.component

import com.galmetia.hotscheatsheet.di.PerActivity
import com.galmetia.hotscheatsheet.di.module.ActivityModule
import com.galmetia.hotscheatsheet.ui.home.HomeActivity
import com.galmetia.hotscheatsheet.ui.home.build.BuildFragment
import com.galmetia.hotscheatsheet.ui.home.buildlist.BuildListFragment
import com.galmetia.hotscheatsheet.ui.home.search.HeroesFragment
import dagger.Component

/**
 * Injects the activity and its fragments, with the dependencies of [ApplicationComponent].
 */
@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface ActivityComponent {
    fun inject(activity: HomeActivity)
    fun inject(fragment: HeroesFragment)
    fun inject(fragment: BuildListFragment)
    fun inject(fragment: BuildFragment)
}
