package com.zendelia.main.ui.activity

import android.text.Editable
import android.text.TextWatcher

internal class InputTextWatcher(
    private val activity: ReleaseRecruitmentActivity2
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString()
        val currentValue = ReleaseRecruitmentActivity2.getReleaseViewModelFromActivity(activity).inputText.value
        // Skipping unchanged text avoids re-sending a value the view model already holds.
        if (text != currentValue) {
            // A null editable is stored as empty text.
            ReleaseRecruitmentActivity2.getReleaseViewModelFromActivity(activity).updateInputText(text ?: "")
        }
    }
}
