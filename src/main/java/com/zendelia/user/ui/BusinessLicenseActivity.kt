/*
 * Shows a title and one image, both taken from intent extras, under a top bar with a back button.
 * Tapping the image opens a full-screen preview.
 */
package com.zendelia.user.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import app.core.ComposeImage
import picture.PictureHelper
import topappbar.TopAppBarCenter

class BusinessLicenseActivity : BaseActivityCompose() {

    @Composable
    fun ContentView(title: String, image: String) {
        // Back closes the activity itself, so the screen keeps no state of its own to save.
        TopAppBarCenter(
            title = title,
            onBackClick = { finish() }
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fills the width minus 20dp on each side at a fixed 250dp height; Fit scales the
                // whole image into that box without cropping.
                ComposeImage(
                    data = image,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                        .height(250.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickableNoRipple {
                            // The list holds only this image, so index 0 opens the preview on it.
                            PictureHelper.openPreview(
                                this@BusinessLicenseActivity,
                                0,
                                arrayListOf(image)
                            )
                        },
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the screen still renders with a blank title
        // or no image rather than failing.
        val title = intent?.getStringExtra("title") ?: ""
        val image = intent?.getStringExtra("image") ?: ""
        // The extras are read once here, and the composition keeps those values.
        setContent {
            MaterialTheme {
                ContentView(title = title, image = image)
            }
        }
    }
}
