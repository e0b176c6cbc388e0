// Stand-in for KunMinX UnPeek-LiveData (com.kunminx.arch:unpeek-livedata, not served).
// A MutableLiveData that does not replay ("peek") a value set before an observer subscribed: each
// observer is told only of the values set after it started observing. A value handed to the constructor counts as
// the first value: an observer that starts before any later value is set sees it.
package com.kunminx.architecture.ui.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T> {
    private var setCount = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    constructor() : super()

    constructor(value: T) : super(value)

    override fun setValue(value: T?) {
        setCount++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val seen = if (setCount == 0 && isInitialized) -1 else setCount
        return Observer<T> { if (setCount > seen) observer.onChanged(it) }.also { wrappers[observer] = it }
    }
}
