// Stand-in for the Rangers AppLog SDK's exposure-config type (com.bytedance.applog, not served), which
// app/exposure/ScrollObserveConfig (AppLog's scroll-exposure config) implements. The app calls no member of it.
package com.bytedance.applog.exposure

interface IExposureConfig
