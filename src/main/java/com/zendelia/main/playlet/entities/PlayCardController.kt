/*
 * Groups a host view, a CardController and the playlet item it shows, all as reassignable
 * references.
 */
package com.zendelia.main.playlet.entities

import android.view.View

import androidx.annotation.Keep

import card.CardController

@Keep
class PlayCardController(
    var parentView: View,
    var cardController: CardController,
    var playLetItemBean: PlayLetItemBean
)
