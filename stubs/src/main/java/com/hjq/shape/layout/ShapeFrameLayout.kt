// Stand-in for ShapeView (com.hjq.shape, jitpack-only, not served): draws the shape of its shape_* attributes
// (see ShapeDrawableBuilder) as its background.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
