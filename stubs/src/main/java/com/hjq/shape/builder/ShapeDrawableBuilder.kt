// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape, jitpack-only, not served): the shape a
// com.hjq.shape view draws as its background (solid colour or a two-colour gradient, corner radius,
// stroke), read from the view's shape_* attributes and changed by callers, then applied by intoBackground().
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.braveno.jobs.R

class ShapeDrawableBuilder(private val view: View, attrs: AttributeSet?) {
    private var solidColor = 0
    private var gradientColors: IntArray? = null
    private var radius = 0f
    private var strokeColor = 0
    private var strokeWidth = 0

    init {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0)
        if (a.hasValue(R.styleable.ShapeView_shape_startColor) && a.hasValue(R.styleable.ShapeView_shape_endColor)) {
            gradientColors = intArrayOf(
                a.getColor(R.styleable.ShapeView_shape_startColor, 0),
                a.getColor(R.styleable.ShapeView_shape_endColor, 0),
            )
        }
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0f)
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0)
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0)
        val any = a.indexCount > 0
        a.recycle()
        if (any) intoBackground()
    }

    fun setSolidColor(color: Int): ShapeDrawableBuilder = apply {
        solidColor = color
        gradientColors = null
    }

    /** setSolidColor. */
    fun m(color: Int): ShapeDrawableBuilder = setSolidColor(color)

    /** Corner radius in px. */
    fun k(radius: Float): ShapeDrawableBuilder = apply { this.radius = radius }

    /** Left-to-right gradient fill from startColor to endColor. */
    fun n(startColor: Int, endColor: Int): ShapeDrawableBuilder = apply { gradientColors = intArrayOf(startColor, endColor) }

    /** Stroke colour. */
    fun p(color: Int): ShapeDrawableBuilder = apply { strokeColor = color }

    /** Stroke width in px. */
    fun q(width: Int): ShapeDrawableBuilder = apply { strokeWidth = width }

    /** intoBackground. */
    fun e() = intoBackground()

    fun intoBackground() {
        val drawable = GradientDrawable()
        val colors = gradientColors
        if (colors != null) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = colors
        } else {
            drawable.setColor(solidColor)
        }
        drawable.cornerRadius = radius
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        view.background = drawable
    }
}
