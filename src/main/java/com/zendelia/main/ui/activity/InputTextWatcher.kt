/*
 * Watches an edit field and forwards its text to ReleaseRecruitmentViewModel, with either activity
 * variant able to supply the model; only afterTextChanged acts, and it updates the model when the
 * text changed.
 */
package com.zendelia.main.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel

/** Pushes edited text into the view model when it differs from the stored value. */
class InputTextWatcher(private val viewModel: ReleaseRecruitmentViewModel) : TextWatcher {
  constructor(activity: ReleaseRecruitmentActivity) : this(activity.viewModel)
  constructor(activity: ReleaseRecruitmentActivity2) : this(activity.releaseRecruitmentViewModel)

  override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(editable: Editable?) {
    val nextText = editable?.toString()
    if (nextText != viewModel.inputTextState().value) {
      // A null editable differs from any stored string, so it is written as an empty string.
      viewModel.updateInputText(nextText ?: "")
    }
  }
}
