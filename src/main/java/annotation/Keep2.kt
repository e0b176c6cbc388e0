package annotation

/** Marks a class that the code looks up at run time (isAnnotationPresent), so it is kept at run time. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Keep2
