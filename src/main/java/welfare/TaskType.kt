package welfare

/** 福利页任务分栏：每日任务、常规任务；title 为分栏标题 */
enum class TaskType(val title: String) {
    DAILY("每日任务"),
    REGULAR("常规任务"),
}
