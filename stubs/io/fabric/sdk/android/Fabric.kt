/* Stand-in for Fabric, which is not served: it keeps the kits handed to it. */
package io.fabric.sdk.android

import android.content.Context

abstract class Kit

class Fabric private constructor(val kits: List<Kit>) {
    companion object {
        private var fabric: Fabric? = null

        @JvmStatic
        fun with(context: Context, vararg kits: Kit): Fabric = Fabric(kits.toList()).also { fabric = it }

        @JvmStatic
        fun <T : Kit> getKit(type: Class<T>): T? = fabric?.kits?.filterIsInstance(type)?.firstOrNull()
    }
}
