package address

/** Common base of the feature repositories (LoginRepository, ComplainRepository). */
open class BaseRepository
