/*
 * Draws the publish button's content: an icon, a 2 dp gap and a white label. The icon and label
 * depend on the current tab and the publish flag. Both LiveData sources are observed as Compose
 * state, so a change in either recomposes Content.
 */
package com.zendelia.main.ui.fragment

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.ComposeLocalImage
import app.core.WidthSpacer
import com.zendelia.main.R

private class PublishButtonContent(private val host: MainFragment) {
    companion object {
        private fun buttonModifier(): Modifier = Modifier.size(15.dp)

        private fun iconResource(tabState: State<Int?>): Int {
            // A null tab counts as tab 0 and shows the add-publish icon. Any other tab value shows
            // the lighting icon.
            return if ((tabState.value ?: 0) == 0)
                R.drawable.ic_add_publish
            else
                R.drawable.ic_lighting
        }

        private fun currentModifier(state: State<Modifier>): Modifier = state.value

        private fun buttonIcon(state: State<Int>): Int = state.value

        private fun buttonText(state: State<Boolean?>, tabState: State<Int?>): String {
            // On tab 0 the label depends on the flag being exactly true, so null acts like false.
            // Every other tab, for example 1, gets the third label whatever the flag holds.
            return if ((tabState.value ?: 0) == 0) {
                if (state.value == true) "发布找活" else "我的找活"
            } else {
                "发布招工"
            }
        }
    }

    @Composable
    fun Content() {
        val canPublishState = host.overlayViewModel.publishShowLiveData().observeAsState()
        val tabState = host.tabViewModelHost().getTabLiveData().observeAsState()
        // derivedStateOf reads tabState inside its block, so the icon id follows tab changes.
        // remember keeps that one derived state across recompositions.
        val iconResId = remember {
            derivedStateOf {
                iconResource(tabState)
            }
        }
        // This block reads no state, so it yields the same 15 dp size modifier for the whole life
        // of the composition.
        val modifier = remember {
            derivedStateOf {
                buttonModifier()
            }
        }
        ComposeLocalImage(
            modifier = currentModifier(modifier),
            imageResId = buttonIcon(iconResId)
        )
        WidthSpacer(space = 2.dp)
        // The label is read directly during composition rather than derived, so it tracks both
        // canPublishState and tabState.
        Text(
            text = buttonText(canPublishState, tabState),
            color = Color.White
        )
    }
}
