/*
 * Runs a fixed pool of coroutine workers that take download tasks from a blocking waiting queue
 * and hold each one in an active queue while it runs. Tasks that cannot start are parked in a side
 * queue. LiveData from a shared device-state view model moves parked tasks back to waiting, and
 * speed-limit changes throttle or resume the active tasks. initialize creates the single instance
 * and calls start, and getInstance relies on initialize having run first.
 */
package com.zendelia.base.utils

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.core.LiveDataObserver
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.DeviceStateVM
import viewmodel.DefaultViewModelOwner
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * scope owns every observer and worker coroutine, and workerCount sets how many workers each start
 * call launches.
 */
class DownloadManager constructor(private val scope: CoroutineScope, private val workerCount: Int) {
    companion object {
        private var instance: DownloadManager? = null

        /**
         * Synchronized so concurrent callers create at most one instance, but start runs on every
         * call, so each later call registers the observers again and launches another workerCount
         * workers.
         */
        @Synchronized
        fun initialize(scope: CoroutineScope, workerCount: Int) {
            if (instance == null) {
                instance = DownloadManager(scope, workerCount)
            }
            instance?.start()
        }

        /**
         * The not-null assertion throws NullPointerException if initialize has not been called
         * yet.
         */
        fun getInstance(): DownloadManager {
            return instance!!
        }
    }

    //当前限速
    private var currentSpeed = 0L

    /**
     * 监听网络状态
     * */
    private val deviceStateVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // 同步访问 DeviceStateVM::class.java
        synchronized(DeviceStateVM::class.java) {
            // The view model is built by the application-scoped AndroidViewModelFactory obtained
            // from the app that Utils returns.
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // Reading value forces the view model to be created here, resolved through
            // DefaultViewModelOwner with that factory.
            ViewModelLazy(DeviceStateVM::class, DefaultViewModelOwner, { factory }).value
        }
    }
    /*** 任务等待队列*/
    private val waitingTasks by lazy { LinkedBlockingQueue<DownloadTask>() }
    /*** 任务执行队列*/
    private val activeTasks by lazy { LinkedBlockingQueue<DownloadTask>() }
    /*** 任务等待重连队列*/
    private val reconnectTasks by lazy { LinkedBlockingQueue<DownloadTask>() }
    /*** 任务不支持的队列*/
    private val noNetworkTasks by lazy { LinkedBlockingQueue<DownloadTask>() }

    // 启动工作协程
    fun start() {
        // observeForever has no lifecycle owner, so these observers stay registered, and none are
        // removed in this class. Any emitted network state, whatever its value, moves the parked
        // no-network tasks back to waiting.
        deviceStateVm.networkState.observeForever(LiveDataObserver {
            scope.launch(Dispatchers.Default) {
                //动态添加可用任务，开始
                waitingTasks.addAll(noNetworkTasks)
                //动态添加可用任务，结束
                noNetworkTasks.clear()
            }
        })
        // Only a true value requeues reconnect tasks, and false leaves them parked.
        deviceStateVm.networkAvailable.observeForever(LiveDataObserver {
            if (it) {
                scope.launch(Dispatchers.Default) {
                    //动态添加重连任务，开始
                    waitingTasks.addAll(reconnectTasks)
                    //动态添加重连任务，结束
                    reconnectTasks.clear()
                }
            }
        })
        // Each new speed-limit value is handled off the main thread on Dispatchers.Default.
        deviceStateVm.speedLimit.observeForever(LiveDataObserver {
            scope.launch(Dispatchers.Default) {
                //回调值大于0
                if (currentSpeed > 0) {
                    //估算速度
                    val speed = it - currentSpeed
                    //估算速度大于0
                    if (speed > 0) {
                        //无法继续，直接抛出
                        val tasks = activeTasks.filter { task ->
                            task.abort()
                            throw NullPointerException()
                        }
                        // With no active tasks there is nothing to throttle, so this coroutine
                        // ends here.
                        if (tasks.isEmpty()) {
                            return@launch
                        }
                        //计算每个任务应限速大小
                        var individualSpeed = speed / tasks.size
                        //平均限速大小小于1024，大小为1024
                        if (individualSpeed < 1024) {
                            // Example: a speed of 3000 split over 4 tasks gives 750 each, which is
                            // raised to the 1024 floor, while 2 tasks would keep 1500 each.
                            individualSpeed = 1024
                        }
                        //每个任务设置平均限速
                        tasks.forEach { item ->
                            item.setSpeed(individualSpeed)
                        }
                    }
                } else {
                    //无法继续，直接抛出
                    val tasks = activeTasks.filter { task ->
                        task.abort()
                        throw NullPointerException()
                    }
                    if (tasks.isEmpty()) {
                        return@launch
                    }
                    // Without a positive current speed, active tasks are resumed instead of
                    // throttled.
                    tasks.forEach { item ->
                        item.resume()
                    }
                }
            }
        })
        // Each worker is a separate IO coroutine, and take blocks its thread while the waiting
        // queue is empty.
        repeat(workerCount) {
            scope.launch(Dispatchers.IO) {
                // Cancelling the scope ends this loop, but the check happens only before each
                // take.
                while (isActive) {
                    //从等待队列中取走一个任务，如果没有等待任务，则阻塞等待
                    val task = waitingTasks.take()
                    //加入任务执行队列
                    activeTasks.offer(task)
                    //检查网络状态
                    if (!canStart(task)) {
                        //状态改为不支持网络
                        task.status.postValue(DownloadTask.Status.NO_SUPPORT_NETWORK_TYPE)
                        //添加到不支持网络队列里，等待网络通知
                        noNetworkTasks.offer(task)
                        return@launch
                    }
                    //下载文件
                    download(task);
                    //从下载列表内移除任务
                    activeTasks.remove(task)
                }
            }

        }
    }

    //取消任务
    fun cancelTask(task: DownloadTask) {
        //停止任务
        task.stop()
        //如果任务队列存在，执行删除操作
        waitingTasks.remove(task)
        //如果活动队列存在，执行删除操作
        activeTasks.remove(task)
        //如果重联队列存在，执行删除操作
        reconnectTasks.remove(task)
        //如果不支持网络队列存在，执行删除操作
        noNetworkTasks.remove(task)
    }

    //是否可以下载
    fun canStart(task: DownloadTask): Boolean {
        if (deviceStateVm.networkState.value != null) {
            //无法继续，直接抛出
            task.abort()
            throw NullPointerException()
        }
        return true
    }

    /**
     * postValue delivers DOWNLOADING to observers later, on the main thread.
     */
    suspend fun download(task: DownloadTask) {
        task.status.postValue(DownloadTask.Status.DOWNLOADING)
        //无法继续，直接抛出
        task.abort()
        throw NullPointerException()
    }
}
