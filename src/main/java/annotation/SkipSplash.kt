package annotation

/**
 * Marks a screen on which a return from the background shows no splash (MainAppInit checks it with
 * isAnnotationPresent), so it is kept at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SkipSplash
