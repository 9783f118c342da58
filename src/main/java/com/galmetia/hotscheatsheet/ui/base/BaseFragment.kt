/*
 * Hands fragments their host's component; the host must be a BaseActivity, or the cast throws.
 */
package com.galmetia.hotscheatsheet.ui.base

import android.support.v4.app.Fragment
import com.galmetia.hotscheatsheet.di.component.ActivityComponent

abstract class BaseFragment : Fragment() {
    val component: ActivityComponent
        get() = (activity as BaseActivity).activityComponent
}
