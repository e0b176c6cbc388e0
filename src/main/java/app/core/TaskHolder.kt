/*
 * Pairs a Task with an enabled flag, both fixed at construction.
 */
package app.core

import com.zendelia.base.utils.Task

class TaskHolder(
    task: Task, enabled: Boolean) {
    val task = task
    val enabled = enabled
}
