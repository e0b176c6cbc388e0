// Stand-in for ShapeView (com.hjq.shape, jitpack-only, not served): draws the shape of its shape_* attributes
// (see ShapeDrawableBuilder) as its background.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
