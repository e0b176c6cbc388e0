package delegate

/** Marks a holder of one state value. */
interface StateDelegate
