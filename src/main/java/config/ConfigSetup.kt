package config

/**
 * The launch's configuration step (AppLauncher, with the other libraries once the privacy terms are agreed):
 * marks AppConfig's configuration as loaded.
 */
object ConfigSetup {
    fun init() {
        AppConfig.configLoaded = true
    }
}
