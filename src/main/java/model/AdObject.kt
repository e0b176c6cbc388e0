package model

/** The ad object a BaseAchieve wraps; any SDK ad type (the Java achieves bind it as Object). */
typealias AdObject = Any
