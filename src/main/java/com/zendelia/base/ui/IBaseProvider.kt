/*
 * Gives ARouter providers an empty init so implementers need not override it.
 */
package com.zendelia.base.ui

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IBaseProvider : IProvider {
    /** No initialization by default. */
    override fun init(context: Context) {}
}
