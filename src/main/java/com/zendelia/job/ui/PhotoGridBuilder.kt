/*
 * Fills a lazy grid with one cell per entry of the shared photo list. An empty entry becomes the
 * add button, and any other entry becomes a thumbnail with a delete badge. The list and the
 * activity's photosFull flag are the only state, so edits made here and in
 * ComplainActivity.onPhotosPicked both change what the grid shows. Adding asks PictureHelper for
 * no more than the remaining capacity. Deleting restores the add slot when it had been dropped for
 * a full list.
 */
package com.zendelia.job.ui

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.ComposeImage
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.job.R
import picture.PictureHelper

class PhotoGridBuilder(
    private val photos: SnapshotStateList<String>,
    private val activity: ComplainActivity
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        populatePhotoGrid(scope)
    }

    private fun populatePhotoGrid(scope: LazyGridScope) {
        scope.apply {
            // One cell per entry, the add slot included. There are at most maxPhotos cells,
            // because onPhotosPicked trims anything past that.
            items(photos.size) { index ->
                val photo = photos[index]
                Box(
                    modifier = Modifier.height(100.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The empty string marks the add slot, which stays last in the list while the
                    // list is not full.
                    if (photo.isEmpty()) {
                        Image(
                            painter = painterResource(id = R.drawable.job_add_icon),
                            contentDescription = "add",
                            modifier = Modifier
                                .fillMaxSize()
                                .clickableNoRipple {
                                    // Counts only real photos, ignoring the add slot.
                                    val validPhotos = ArrayList<String>().apply {
                                        photos.forEach {
                                            if (!TextUtils.isEmpty(it)) add(it)
                                        }
                                    }
                                    // Requests only the remaining room; for example, 4 photos with
                                    // maxPhotos of 6 allows 2 more.
                                    PictureHelper.requestPermission(
                                        activity,
                                        activity.maxPhotos - validPhotos.size,
                                        type = 2
                                    )
                                },
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        ComposeImage(
                            photo,
                            Modifier
                                .clickable {
                                    // The slot is always last, so filtering it out keeps every
                                    // photo at its grid index for openPreview.
                                    val validPhotos = ArrayList<String>().apply {
                                        photos.forEach {
                                            if (!TextUtils.isEmpty(it)) add(it)
                                        }
                                    }
                                    PictureHelper.openPreview(activity, index, validPhotos)
                                }
                                .fillMaxSize()
                                .clip(RoundedCornerShape(8.dp))
                        )
                        // Small close badge in the top-end corner of the thumbnail.
                        Image(
                            painter = painterResource(id = R.drawable.job_close_icon),
                            contentDescription = "clean",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(12.dp)
                                .clickableNoRipple {
                                    // Removes the first entry equal to this path, so when paths
                                    // are duplicated the earliest copy is the one removed.
                                    photos.remove(photo)
                                    // When the list was full the slot had been dropped, so
                                    // appending "" at the end brings the add button back; for
                                    // example, deleting one of 6 photos leaves 5 plus the slot.
                                    if (activity.photosFull) {
                                        activity.photosFull = false
                                        photos.add("")
                                    }
                                }
                        )
                    }
                }
            }
        }
    }
}
