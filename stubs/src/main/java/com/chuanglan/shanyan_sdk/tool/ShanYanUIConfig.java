// Stand-in for the Shanyan one-key login SDK, which no registry serves: init and the auth page report "unavailable", so the app goes on to its phone + SMS login.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.CustomViewClickListener;

/** Look of the auth page. The stand-in never shows the page, so the settings are taken and dropped. */
public class ShanYanUIConfig {
    public static class Builder {
        public Builder setFitsSystemWindows(boolean b) { return this; }

        public Builder setAuthBGImgPath(Drawable d) { return this; }

        public Builder setAuthNavHidden(boolean b) { return this; }

        public Builder setLogoHidden(boolean b) { return this; }

        public Builder setLogoOffsetY(int v) { return this; }

        public Builder setLogoHeight(int v) { return this; }

        public Builder setNumFieldOffsetY(int v) { return this; }

        public Builder setNumberSize(int v) { return this; }

        public Builder setNumberBold(boolean b) { return this; }

        public Builder setSloganOffsetY(int v) { return this; }

        public Builder setSloganTextSize(int v) { return this; }

        public Builder setSloganTextColor(int color) { return this; }

        /**
         * The view and its click listener are dropped as well, so onClick is never called here,
         * whereas the real SDK adds the view to its auth page and reports taps on it.
         */
        public Builder addCustomView(View view, boolean finish, boolean landscape, CustomViewClickListener l) { return this; }

        public Builder setLogBtnOffsetY(int v) { return this; }

        public Builder setLogBtnWidth(int v) { return this; }

        public Builder setLogBtnText(String text) { return this; }

        public Builder setLogBtnTextSize(int v) { return this; }

        public Builder setLogBtnImgPath(Drawable d) { return this; }

        public Builder setCheckedImgPath(Drawable d) { return this; }

        public Builder setUncheckedImgPath(Drawable d) { return this; }

        public Builder setCheckBoxWH(int w, int h) { return this; }

        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }

        public Builder setPrivacyState(boolean b) { return this; }

        public Builder setPrivacyOffsetBottomY(int v) { return this; }

        public Builder setPrivacyOffsetGravityLeft(boolean b) { return this; }

        public Builder setCheckBoxMargin(int l, int t, int r, int b) { return this; }

        public Builder setPrivacyOffsetX(int v) { return this; }

        public Builder setPrivacyTextSize(int v) { return this; }

        public Builder setAppPrivacyColor(int base, int link) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setOperatorPrivacyAtLast(boolean b) { return this; }

        public Builder setPrivacyText(String a, String b, String c, String d, String e) { return this; }

        public Builder setPrivacySmhHidden(boolean b) { return this; }

        public Builder setCheckBoxTipDisable(boolean b) { return this; }

        public Builder setVirtualKeyTransparent(boolean b) { return this; }

        public Builder setBackPressedAvailable(boolean b) { return this; }

        /**
         * build() gives a blank config each time, so setAuthThemeConfig receives nothing to apply,
         * unlike the real builder, whose result carries every value set above.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
