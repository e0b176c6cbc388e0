/*
 * Holds a quick adapter with its diff configuration, a callback that forwards list updates to that
 * adapter, an executor that posts work to the main thread, and a copy-on-write list of the current
 * items.
 */
package app.adapter.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * @describe 修改列表数据的工具类
 */
class AdapterDiffer<T>(
    val adapter: BaseQuickAdapter<T, *>,
    val config: DiffConfig<T>
) {
    //适配器的单个刷新事件回调
    private val listUpdateCallback: ListUpdateCallback = BrvahListUpdateCallback(adapter)

    //主线程
    private val mainThreadExecutor: Executor = MainThreadExecutor()

    //优先使用配置中的执行器，未配置时使用主线程执行器
    var backgroundThreadExecutor: Executor = config.backgroundThreadExecutor ?: mainThreadExecutor

    /**
     * Copy-on-write, so readers on any thread iterate a stable snapshot while each write replaces
     * the backing array.
     */
    private val currentList: MutableList<T> = CopyOnWriteArrayList<T>()

    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Posting queues the command on the main looper, so it runs later on the UI thread
            // even when called from that thread.
            handler.post(command)
        }
    }
}
