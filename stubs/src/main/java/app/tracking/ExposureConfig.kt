// Stand-in for the Rangers AppLog SDK (not served) under a stripped package: the exposure-config type that
// app/exposure/ScrollObserveConfig (AppLog's scroll-exposure config) implements. The app calls no member of it.
package app.tracking

interface ExposureConfig
