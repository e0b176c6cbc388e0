package com.zendelia.main.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The life-circle VIP centre that the playlet pages open. Its content (LifeVipCenterActivityContent,
 * LifeVipCenterViewModel) belongs to the VIP part; until that part joins it here, the screen is empty.
 */
class LifeVipCenterActivity : AppCompatActivity()
