package unnamed

/** The kinds of quick message a chat sends (its extMessageType): a recruiter's and a job seeker's. */
enum class QuickMessageType { QUICK_RECRUITMENT, QUICK_FIND_JOB }
