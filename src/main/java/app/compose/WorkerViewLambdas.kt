/*
 * Holds a ColumnScope Composable lambda that draws nothing, for slots needing empty content.
 */
package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object WorkerViewLambdas {

   // 空内容的 Composable
    val workerViewLambda: @Composable ColumnScope.() -> Unit = {

    }

}
