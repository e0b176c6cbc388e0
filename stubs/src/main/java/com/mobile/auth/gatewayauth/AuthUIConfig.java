// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: the auth page is never shown.
package com.mobile.auth.gatewayauth;

/** Look of the auth page. The stand-in never shows the page, so the settings are taken and dropped. */
public class AuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyColor(int a0, int a1) {
            return this;
        }

        public Builder setAppPrivacyOne(String a0, String a1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String a0, String a1) {
            return this;
        }

        public Builder setAuthPageActIn(String a0, String a1) {
            return this;
        }

        public Builder setAuthPageActOut(String a0, String a1) {
            return this;
        }

        public Builder setCheckBoxHeight(int a0) {
            return this;
        }

        public Builder setCheckBoxWidth(int a0) {
            return this;
        }

        public Builder setCheckboxHidden(boolean a0) {
            return this;
        }

        public Builder setCheckedImgDrawable(android.graphics.drawable.Drawable a0) {
            return this;
        }

        public Builder setLightColor(boolean a0) {
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(android.graphics.drawable.Drawable a0) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String a0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a0) {
            return this;
        }

        public Builder setLogBtnText(String a0) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int a0) {
            return this;
        }

        public Builder setLogBtnWidth(int a0) {
            return this;
        }

        public Builder setLogoHeight(int a0) {
            return this;
        }

        public Builder setLogoHidden(boolean a0) {
            return this;
        }

        public Builder setLogoImgPath(String a0) {
            return this;
        }

        public Builder setNavHidden(boolean a0) {
            return this;
        }

        public Builder setNavReturnImgDrawable(android.graphics.drawable.Drawable a0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a0) {
            return this;
        }

        public Builder setNumberColor(int a0) {
            return this;
        }

        public Builder setNumberSizeDp(int a0) {
            return this;
        }

        public Builder setNumberTypeface(android.graphics.Typeface a0) {
            return this;
        }

        public Builder setPageBackgroundPath(String a0) {
            return this;
        }

        public Builder setPrivacyAlertAlignment(int a0) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertBtnTextColorPath(String a0) {
            return this;
        }

        public Builder setPrivacyAlertContentAlignment(int a0) {
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertContentColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int a0) {
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int a0) {
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int a0) {
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] a0) {
            return this;
        }

        public Builder setPrivacyAlertEntryAnimation(String a0) {
            return this;
        }

        public Builder setPrivacyAlertHeight(int a0) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean a0) {
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean a0) {
            return this;
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean a0) {
            return this;
        }

        public Builder setPrivacyAlertOneColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertOperatorColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertPageBackgroundDrawable(android.graphics.drawable.Drawable a0) {
            return this;
        }

        public Builder setPrivacyAlertThreeColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int a0) {
            return this;
        }

        public Builder setPrivacyAlertTwoColor(int a0) {
            return this;
        }

        public Builder setPrivacyAlertWidth(int a0) {
            return this;
        }

        public Builder setPrivacyBefore(String a0) {
            return this;
        }

        public Builder setPrivacyConectTexts(String[] a0) {
            return this;
        }

        public Builder setPrivacyMargin(int a0) {
            return this;
        }

        public Builder setPrivacyOperatorIndex(int a0) {
            return this;
        }

        public Builder setPrivacyState(boolean a0) {
            return this;
        }

        public Builder setPrivacyTextSize(int a0) {
            return this;
        }

        public Builder setProtocolGravity(int a0) {
            return this;
        }

        public Builder setScreenOrientation(int a0) {
            return this;
        }

        public Builder setSloganHidden(boolean a0) {
            return this;
        }

        public Builder setSloganOffsetY(int a0) {
            return this;
        }

        public Builder setSloganTextColor(int a0) {
            return this;
        }

        public Builder setSloganTextSizeDp(int a0) {
            return this;
        }

        public Builder setStatusBarColor(int a0) {
            return this;
        }

        public Builder setStatusBarHidden(boolean a0) {
            return this;
        }

        public Builder setStatusBarUIFlag(int a0) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean a0) {
            return this;
        }

        public Builder setSwitchAccText(String a0) {
            return this;
        }

        public Builder setSwitchAccTextColor(int a0) {
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int a0) {
            return this;
        }

        public Builder setSwitchOffsetY(int a0) {
            return this;
        }

        public Builder setUncheckedImgDrawable(android.graphics.drawable.Drawable a0) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String a0) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String a0) {
            return this;
        }

        public Builder setWebNavColor(int a0) {
            return this;
        }

        public Builder setWebNavTextColor(int a0) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int a0) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int a0) {
            return this;
        }

        /**
         * Each call gives a new, empty config that is the same whatever was set before. In the
         * SDK, create() returns a config that holds the values passed to these setters, and the
         * auth page is laid out from them.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
