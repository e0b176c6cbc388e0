/*
 * Shows a sign-in prompt that the user cannot dismiss with back or an outside tap, so it closes
 * only through its two controls. On bind it logs a page view, starts the countdown view, colors
 * one phrase of the description, and starts a pulse on the jump image. The cancel label closes and
 * logs a click. The jump image closes, logs a different click, and then switches the host
 * activity's bottom navigation to the welfare tab.
 */
package com.zendelia.main.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.playScalePulse
import com.zendelia.main.R
import com.zendelia.main.databinding.DialogHomeSignInLayoutBinding
import app.core.BuryTracker

/**
 * The activity is kept because the jump handler looks up the bottom navigation view in the host's
 * layout, not in the dialog's.
 */
class HomeSignInDialog(private val activity: Activity) : BaseDialog<DialogHomeSignInLayoutBinding>() {

    override fun createBinding(): DialogHomeSignInLayoutBinding {
        return DialogHomeSignInLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()

        setCancelable(false)

        BuryTracker.trackPageView("RECRUIT_APP_AND_C_MINI_PAGE_INDEX_SIGN_IN_WINDOW")

        binding.countDownTimerView.startCountDown(5)

        val descriptionStr = "您有大量金币未领取，金币可用于兑换联系老板次数"
        val spannableString = SpannableString(descriptionStr)
        // The phrase sits inside the literal, so the index is fixed. It starts at 2 and is 7
        // characters long, so the span covers indices 2 to 9, end exclusive.
        val startIndex = descriptionStr.indexOf("大量金币未领取")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5835")),
            startIndex,
            startIndex+"大量金币未领取".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvDescription.text = spannableString

        binding.ivJump.playScalePulse()
        binding.tvCancel.setOnClickListener {
            dismiss()
            BuryTracker.trackClick("RECRUIT_APP_AND_C_MINI_BUTTON_INDEX_SIGN_IN_WINDOW_CLOSE")

        }
        binding.ivJump.setOnClickListener {
            dismiss()
            BuryTracker.trackClick("RECRUIT_APP_AND_C_MINI_BUTTON_INDEX_SIGN_IN_WINDOW")
            // Setting selectedItemId selects the tab as if it were tapped, so the host's selection
            // listener runs. The host layout must contain nav_bottom.
            activity.findViewById<BottomNavigationView>(R.id.nav_bottom).selectedItemId = R.id.tab_welfare
        }
    }

}
