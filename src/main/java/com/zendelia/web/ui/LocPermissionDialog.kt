/*
 * Shows a location-tips dialog: createBinding inflates its layout, and onBindData attaches an
 * empty action to the confirm button after base setup.
 */
package com.zendelia.web.ui

import com.zendelia.base.ui.BaseDialog
import com.zendelia.web.databinding.DialogLocationTipsBinding

class LocPermissionDialog : BaseDialog<DialogLocationTipsBinding>() {
  override fun onBindData() {
    super.onBindData()
    setConfirmButton(binding.tvConfirm) {
    }
  }

  override fun createBinding(): DialogLocationTipsBinding {
    return DialogLocationTipsBinding.inflate(layoutInflater)
  }
}
