/*
 * Emits one bold, centred title per page for a pager tab row. Each title is coloured by whether it
 * matches the pager's current page. A tap launches a coroutine in the given scope that animates
 * the pager to that title's page.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function2

import unnamed.ColorTabNormal
import unnamed.ColorTabSelected
import unnamed.click

class TabTitles(private val titles : List<String>, private val pagerState: PagerState, private val  scope: CoroutineScope) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list position of each title is used as its page number, so titles must follow page
        // order.
        titles.forEachIndexed { index, title ->
            Text(
                text = title,
                color = if (pagerState.currentPage == index) ColorTabSelected else ColorTabNormal,
                modifier = Modifier
                    .click(onClick = { scope.launch { pagerState.animateScrollToPage(index) } })
                    .padding(vertical = 4.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
    }

}
