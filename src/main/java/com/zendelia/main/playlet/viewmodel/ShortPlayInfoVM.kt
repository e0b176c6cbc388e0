/*
 * An empty view model that adds nothing to BaseViewModel's behavior.
 */
package com.zendelia.main.playlet.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.zendelia.base.viewmodel.BaseViewModel

@StabilityInferred(parameters = 0)
class ShortPlayInfoVM: BaseViewModel()
