package com.zendelia.main.ui.activity

import android.text.Editable
import android.text.TextWatcher

/** Pushes edited text into the view model when it differs from the stored value. */
class InputTextWatcher(private val activity: ReleaseRecruitmentActivity) : TextWatcher {
  override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(editable: Editable?) {
    val nextText = editable?.toString()
    // Only differing text is sent, so writing the stored value back into the field triggers no
    // further update.
    if (nextText != activity.viewModel.inputTextState().value) {
      // A null editable is stored as the empty string.
      activity.viewModel.updateInputText(nextText ?: "")
    }
  }
}
