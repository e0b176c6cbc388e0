/*
 * Base for an ad group that maps Long keys to BaseAchieve classes, not instances. Subclasses
 * supply the group id, fill the map in bindAchieves, and handle setup and permissions.
 */
package com.zendelia.module.ad.provider.ad.entity

import android.app.Application
import android.content.Context
import com.zendelia.module.ad.provider.ad.achieve.BaseAchieve

abstract class GroupAD {
    private val achieves: HashMap<Long, Class<out BaseAchieve<*>>> =
        HashMap<Long, Class<out BaseAchieve<*>>>()
    abstract fun getGroupId(): Long
    abstract fun bindAchieves()
    fun getAchieve(key: Long): Class<out BaseAchieve<*>>? {
        return achieves[key]
    }

    /**
     * Returns the live map, so changes made through it affect this group.
     */
    fun getAllAchieve(): HashMap<Long, Class<out BaseAchieve<*>>> {
        return achieves
    }

    /**
     * An existing key is replaced. The group is returned so calls can be chained.
     */
    fun putAchieve(key: Long, achieve: Class<out BaseAchieve<*>>): GroupAD {
        achieves[key] = achieve
        return this
    }

    fun removeAchieve(key: Long): GroupAD {
        achieves.remove(key)
        return this
    }

    abstract fun initAdGroup(application: Application, onSuccess: () -> Unit, onFailure: (() -> Unit)? = null)
    abstract fun requestPermissionIfNecessary(context: Context)
}
