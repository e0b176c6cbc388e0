/*
 * Runs a loop that ticks once per second, advances a local clock and sends every registered task
 * through a channel to a consumer loop, which runs each task on the Default dispatcher. Both loops
 * share the clock lastTime: updateTime keeps it from falling behind the system time, and the
 * consumer passes it to tryRun. When tryRun returns true, the task is marked complete and removed.
 * The companion holds one scheduler, created by start, and its updateTime and removeTask do
 * nothing until start has run.
 */
package com.zendelia.base.utils

import app.core.TaskHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

class TaskScheduler(
    private val scope: CoroutineScope,
) {
    companion object {
        /**
         * Stays null until start runs, so companion calls made before that are skipped without
         * effect.
         */
        private var instance: TaskScheduler? = null

        // 只创建一个调度器实例
        @Synchronized
        fun start(scope: CoroutineScope) {
            // Later calls to start with another scope are ignored, so the first scope owns both
            // loops.
            if (instance == null) instance =
                TaskScheduler(scope)
        }

        // 更新本地时间
        fun updateTime(time: Long) {
            instance?.updateTime(time)
        }

        fun removeTask(task: Task) {
            instance?.removeTask(task)
        }
    }


    private val getChannel: Channel<TaskHolder> get() = channel.value
    private val getTasks get() = tasks.value

    /**
     * CopyOnWriteArraySet lets dispatchTasks iterate over the tasks while removeTask deletes from
     * another coroutine, without a ConcurrentModificationException.
     */
    private val tasks: Lazy<CopyOnWriteArraySet<Task>> = lazy {
        CopyOnWriteArraySet<Task>()
    }

    // 本地时间
    private var lastTime = System.currentTimeMillis()
        private set

    /**
     * The channel has no buffer, so each send in dispatchTasks suspends until the consumer loop
     * receives it.
     */
    private val channel: Lazy<Channel<TaskHolder>> = lazy {
        Channel<TaskHolder>()
    }

    init {
        // The loops start from the constructor, so creating the instance is enough to begin
        // scheduling.
        launchLoops()
    }

    // 启动任务调度器的主循环
    private fun launchLoops() {
        scope.launch {
            // 每秒推进一次本地时间并分发任务
            launch(Dispatchers.IO) {
                delay(1000L)

                while (true) {
                    // For example, a lastTime of 10_000 becomes 11_000, and if the system time is
                    // 11_400, updateTime raises it to 11_400.
                    lastTime += 1000L

                    // 本地时间不早于系统当前时间
                    updateTime(lastTime)
                    // 只负责分发协程任务
                    launch(Dispatchers.IO) {
                        // Sending from a child coroutine keeps the tick loop from waiting on the
                        // channel sends.
                        dispatchTasks()
                    }
                    // 每秒跑1遍
                    delay(1000L)
                }
            }

            // 持续检查将要执行的任务
            launch(Dispatchers.IO) {
                // tryRun gets the scope of the consumer loop, so anything a task launches lives
                // under that loop and not under the short per-task child.
                val taskScope = this
                while (true) {
                    val data = getChannel.receive()

                    launch(Dispatchers.Default) {
                        // 真正运行前再判断一次任务是否已完成
                        try {
                            // The completion check runs again because the task may have been
                            // removed between its send and its receive.
                            if (!data.task.isComplete &&
                                data.task.tryRun(taskScope, lastTime, data.enabled)
                            ) {
                                removeTask(data.task)
                            }
                        } catch (e: Exception) {
                            // Catching the exception here keeps it from reaching the parent
                            // coroutine and ending both loops.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every task is sent with enabled set to false, so a scheduled pass never forces tryRun.
     */
    private suspend fun dispatchTasks() {
        // 把所有任务发送到通道中
        getTasks.apply {
            if (isEmpty()) return@apply

            forEach {
                getChannel.send(
                    TaskHolder(
                        task = it,
                        enabled = false
                    )
                )
            }
        }
    }


    // 更新本地时间，不早于系统当前时间
    fun updateTime(time: Long) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, a time of 5_000 with a system time of 7_000 gives 7_000, while a time of
        // 9_000 gives 9_000.
        lastTime = if (time <= currentTimeMillis) currentTimeMillis else time
    }


    // 删除任务
    fun removeTask(task: Task) {
        // The task is marked complete first, so holders for it that are already in the channel are
        // skipped by the consumer check.
        task.isComplete = true
        getTasks.remove(task)
    }

}
