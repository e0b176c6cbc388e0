package report

import app.core.BuryTracker

/** Reports a job search to the tracking service: its work-type categories, its areas and where it started. */
object SearchReporter {
    fun reportSearch(categories: List<String?>, areas: List<Any?>, source: Int) {
        BuryTracker.reportButton(
            "SEARCH_JOB",
            source.toString(),
            extra = hashMapOf(
                "classification" to categories.filterNotNull().joinToString(","),
                "areaId" to areas.filterNotNull().joinToString(",")
            )
        )
    }
}
