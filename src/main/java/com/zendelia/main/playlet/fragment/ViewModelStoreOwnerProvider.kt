/*
 * Narrows an untyped provider into a ViewModelStoreOwner supplier. The provided value must
 * implement ViewModelStoreOwner, since null or any other value makes the cast throw.
 */
package com.zendelia.main.playlet.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** 调用 provider 并把结果作为 ViewModelStoreOwner 返回。 */
private class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
