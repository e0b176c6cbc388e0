/*
 * Bundles the executors and item callback used for diffing. The nested builder supplies a
 * background executor when none is set, and every such build shares one two-thread pool.
 */
package app.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T>(
    mainThreadExecutor: Executor?,
    backgroundThreadExecutor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>
) {
    public val mainThreadExecutor: Executor? = mainThreadExecutor

    public val backgroundThreadExecutor: Executor = backgroundThreadExecutor

    public val diffCallback: DiffUtil.ItemCallback<T> = diffCallback

    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * 创建配置
         */
        fun build(): DiffConfig<T> {
            if (backgroundThreadExecutor == null) {
                // The lock ensures that simultaneous first builds create a single pool, which
                // every later build then reuses.
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = defaultExecutor
            }
            // The non-null assertion holds because the field was filled above whenever it was
            // null.
            return DiffConfig(mainThreadExecutor, backgroundThreadExecutor!!, mDiffCallback)
        }

        companion object {
            private val lock = Any()
            private var defaultExecutor: Executor? = null
        }
    }
}
