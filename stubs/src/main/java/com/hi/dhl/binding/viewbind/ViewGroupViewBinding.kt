// Stand-in for hi-dhl Binding's ViewGroup binding delegate (com.hi.dhl.binding, not served): on first read
// it inflates the binding class into the ViewGroup that owns the property and keeps it.
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewGroupViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val inflater: LayoutInflater,
) : ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        binding?.let { return it }
        val inflated = try {
            classes.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, thisRef, true)
        } catch (e: NoSuchMethodException) {
            // A <merge> layout's binding has only inflate(inflater, parent), which always attaches.
            classes.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, thisRef)
        }
        @Suppress("UNCHECKED_CAST")
        return (inflated as T).also { binding = it }
    }
}
