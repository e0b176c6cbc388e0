package delegate

/** Marks a holder of what a saved-state delegate is built from (handle, saver, initializer). */
interface SavedDelegate
