/*
 * Builds the H5ViewModel from the store given by ViewModelStoreSupplier and the application
 * factory. ViewModelProvider returns an instance already held in that store, so callers share one
 * while the store keeps it. Locking on the class serializes concurrent calls.
 */
package app.web.jsbridge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.viewmodel.H5ViewModel

object H5ViewModelSupplier : () -> ViewModel {

    override fun invoke() = synchronized(H5ViewModel::class.java) {
        val application = Utils.getApp()
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ViewModelLazy(H5ViewModel::class, ViewModelStoreSupplier, ViewModelFactorySupplier(factory)).value
    }
}
