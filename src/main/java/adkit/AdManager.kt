package adkit

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.widget.DspAdVm
import viewmodel.AppViewModelStores

/** The DSP ads' shared state: the app-wide DspAdVm (the one the splash loads), the DSP scenes, the main thread. */
object AdManager {
    /** The same DspAdVm instance that SplashViewModel fills through loadDspConfig. */
    val dspAdVm: DspAdVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
        ViewModelLazy(DspAdVm::class, { AppViewModelStores.getStore() }, { factory }).value
    }

    /** DSP slot scene -> the ad scene it reports and that the server's usageScene lists: 113 job list, 114 job detail. */
    val sceneMap: HashMap<Int, Int> = hashMapOf(113 to 113, 114 to 114)

    val mainHandler = Handler(Looper.getMainLooper())
}
