/*
 * Gates LiveData delivery on a dialog display state: values reach the caller's observer only while
 * the status reads RESUME, either at once or after a main-thread delay. In non-direct mode, values
 * that arrive while not resumed are held as one pending value and replayed on the next RESUME. In
 * direct mode, they are dropped.
 */
package com.zendelia.base.ktx

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.DialogState
import kotlin.jvm.internal.Ref

/**
 * 带展示状态的 LiveData 观察
 */
fun <T> LiveData<T>.observeWithDisplayStatus(
    displayStatus: LiveData<DialogState>, owner: LifecycleOwner,
    direct: Boolean = false,
    delayed: Boolean = false,
    delayMillis: Long = 0,
    observer: Observer<T>
) {
    // 创建一个临时的 MutableLiveData 来接收延迟后的数据
    val delayedData = MutableLiveData<T>().apply {
        // The caller's observer only sees values forwarded through delayedData, bound to the
        // owner's lifecycle.
        observe(owner, observer)
    }
    if(!direct){
        val pending = Ref.ObjectRef<T?>()
        // Counts source emissions so a stale delayed post does not overwrite a newer pending
        // value; e.g. values with seq 1 and 2 arrive, then the post for seq 1 sees version 2 and
        // keeps nothing.
        val version = Ref.IntRef()
        observe(owner) { value ->
            val seq = ++version.element
            // 清除暂存的数据
            pending.element = null
            if (displayStatus.value == DialogState.RESUME) {
                if (delayed)
                    mainHandler.postDelayed({
                        if (displayStatus.value == DialogState.RESUME) {
                            delayedData.value = value
                        } else {
                            if (seq == version.element) pending.element = value
                        }
                    }, delayMillis)
                else delayedData.value = value
            } else pending.element = value
        }

        // Replays only the latest pending value, since each new emission replaces it.
        displayStatus.observe(owner) { status ->
            if (status == DialogState.RESUME) {
                // 处理暂存的数据
                pending.element?.let { pendingValue ->
                    if (delayed)
                        mainHandler.postDelayed({
                            if (displayStatus.value == DialogState.RESUME) {
                                delayedData.value = pendingValue
                                // Pending is cleared only if still resumed when the post runs;
                                // otherwise it waits for the next RESUME.
                                pending.element = null
                            }
                        }, delayMillis)
                    else {
                        delayedData.value = pendingValue
                        pending.element = null
                    }
                }
            }
        }
    } else {
        // Observes forever, so values arrive even while the owner is inactive; they are always
        // posted through the handler, even when delayed is false.
        observeForeverUntilDestroy(owner, FunctionObserver<T> {
            if (displayStatus.value == DialogState.RESUME) {
                mainHandler.postDelayed({
                    if (displayStatus.value == DialogState.RESUME) {
                        delayedData.value = it
                    }
                }, delayMillis)
            }
        })
    }
}

/**
 * 在生命周期销毁时，自动 removeObserver 防止 observeForever 导致内存泄漏
 */
fun <T> LiveData<T>.observeForeverUntilDestroy(owner: LifecycleOwner, observer: Observer<T>) {
    // The observer stays attached from now until ON_DESTROY, regardless of whether the owner is
    // started.
    observeForever(observer)
    // 当 owner 生命周期结束时，移除该 observer
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeObserver(observer)
        }
    })
}

private val mainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}
