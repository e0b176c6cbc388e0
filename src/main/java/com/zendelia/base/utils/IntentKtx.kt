/*
 * Passes a function to another screen through an Intent by storing it in a process-wide registry
 * and putting only a string key in the extra. The key combines the owner's identity, the function
 * and the caller's key. An observer on the owner's lifecycle removes the entry when the owner is
 * finishing or destroyed, so the receiver must look it up while the owner lives.
 */
package com.zendelia.base.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 将Function传递过去,
 * 注意时效性,只能在Activity,Fragment,Lifecycle内有效
 */
private const val  KEY_FUNCTION_TAG = "functionExtraTag"
val extraTag: String by lazy { KEY_FUNCTION_TAG }
/**
 * Shared by every caller for the life of the process; entries leave only through the observers
 * below.
 */
val registry: HashMap<String, Function<*>> by lazy { HashMap() }

/**
 * Class name plus identity hash in hex, so two owners of one class differ unless their hashes
 * collide.
 */
fun identity(any: Any): String =
    "${any::class.java.name}@${Integer.toHexString(System.identityHashCode(any))}"

/**
 * Layout: functionExtraTag_<owner identity>_<function text>_<function class>_<key>.
 */
fun functionKey(owner: LifecycleOwner, key: String, value: Function<*>): String {
    return buildString {
        append(extraTag)
        append('_')
        append(identity(owner))
        append('_')
        append(value)
        append('_')
        append(value::class.java.name)
        append('_')
        append(key)
    }
}

fun Intent.putLifecycleExtra(owner: LifecycleOwner, key: String, value: Function<*>) {
    val keyOwner = functionKey(owner, key, value)
    // The extra holds the registry key, not the function, so the receiver reads the key and
    // fetches the function from registry.
    putExtra(key, keyOwner)
    registry.put(keyOwner, value)

    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // On pause the entry goes only if the activity, or a fragment's host activity, is
                // finishing; otherwise it waits for ON_DESTROY.
                Lifecycle.Event.ON_PAUSE -> {
                    when (source) {
                        is Activity -> {
                            if (source.isFinishing) {
                                registry.remove(keyOwner)
                            }
                        }

                        is Fragment -> {
                            source.activity?.let {
                                if (it.isFinishing) {
                                    registry.remove(keyOwner)
                                }
                            }
                        }
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    registry.remove(keyOwner)
                }

                else -> {}
            }
        }
    })
}
