package image.fetch

import j.DataSource
import j.ImageSource

/**
 * A [FetchResult] holding the raw [ImageSource] of a fetched resource.
 */
internal data class ResourceImageResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult()
