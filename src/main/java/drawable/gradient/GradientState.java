/*
 * Holds every setting a gradient drawable needs, passed through Android's ConstantState so
 * newDrawable can build a GradientDrawable from it. The setters for alpha, fill colors, stroke
 * colors, stroke width and corner radii end by calling updateOpaque, which caches in mOpaque
 * whether the current alpha, radius, positions and colors allow an opaque result; setPositions,
 * setRadius and the size, inset and center setters do not. The copy constructor duplicates arrays
 * and padding so a copy can be changed apart from its source.
 */
package drawable.gradient;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Constant state shared by gradient drawables: shape, colors, stroke, corners, size, insets and gravity.
 */
public class GradientState extends Drawable.ConstantState {

    /**
     * Returned as is by getChangingConfigurations.
     */
    public int mChangingConfigurations;

    /**
     * Any non-zero value makes updateOpaque report not opaque.
     */
    public int mAlpha = 0;

    public int mShape = 0;

    public GradientOrientation mOrientation = GradientOrientation.TOP_BOTTOM;
    public int[] mColors;
    public int[] mStrokeColors;
    public float[] mCornerRadii;
    public boolean mUseSolidColor;
    public boolean mUseStrokeColor;
    public int mSolidColor;
    /**
     * Defaults to -1; updateOpaque checks the stroke color only when the width is above 0.
     */
    public int mStrokeWidth = -1;
    public int mStrokeColor;
    public float mCornerRadiusX;
    public float mCornerRadiusY;
    public float mRadius;

    public float[] mPositions;
    public Rect mPadding;
    public int mWidth = -1;
    public int mHeight = -1;
    public float mInnerRadius;
    public float mThickness;
    public boolean mDither;
    public int mInsetLeft;
    public int mInsetTop;
    public int mInsetRight;
    public int mInsetBottom;
    public int mLevelMin;
    public int mLevelMax;
    public float mCenterX = 0.5f;
    public float mCenterY = 0.5f;
    public float mGradientRadius = 0.5f;

    /**
     * These cached arrays are not copied by the copy constructor, so a copy starts with them null.
     */
    public int[] mCachedColors;
    public int[] mCachedStrokeColors;
    public float[] mCachedOffsets;
    public float[] mCachedStrokeOffsets;

    public int mGravity = 17;

    public boolean mMutated;

    // Kept up to date by updateOpaque()
    public boolean mOpaque;

    public GradientState() {
    }

    /**
     * Arrays are cloned and the padding copied into a new Rect, so editing the copy's arrays
     * leaves orig untouched; mOrientation and mOpaque are copied as they are, not recomputed.
     */
    public GradientState(GradientState orig) {
        mChangingConfigurations = orig.mChangingConfigurations;

        mAlpha = orig.mAlpha;
        mShape = orig.mShape;
        mOrientation = orig.mOrientation;

        if (orig.mColors != null) {
            mColors = orig.mColors.clone();
        }
        if (orig.mStrokeColors != null) {
            mStrokeColors = orig.mStrokeColors.clone();
        }

        if (orig.mCornerRadii != null) {
            mCornerRadii = orig.mCornerRadii.clone();
        }

        mUseSolidColor = orig.mUseSolidColor;
        mUseStrokeColor = orig.mUseStrokeColor;
        mSolidColor = orig.mSolidColor;
        mStrokeWidth = orig.mStrokeWidth;
        mStrokeColor = orig.mStrokeColor;
        mCornerRadiusX = orig.mCornerRadiusX;
        mCornerRadiusY = orig.mCornerRadiusY;
        mRadius = orig.mRadius;

        if (orig.mPositions != null) {
            mPositions = orig.mPositions.clone();
        }

        if (orig.mPadding != null) {
            mPadding = new Rect(orig.mPadding);
        }

        mWidth = orig.mWidth;
        mHeight = orig.mHeight;

        mInnerRadius = orig.mInnerRadius;
        mThickness = orig.mThickness;

        mLevelMin = orig.mLevelMin;
        mLevelMax = orig.mLevelMax;

        mCenterX = orig.mCenterX;
        mCenterY = orig.mCenterY;
        mGradientRadius = orig.mGradientRadius;
        mDither = orig.mDither;
        mMutated = orig.mMutated;
        mOpaque = orig.mOpaque;
        mInsetLeft = orig.mInsetLeft;
        mInsetTop = orig.mInsetTop;
        mInsetRight = orig.mInsetRight;
        mInsetBottom = orig.mInsetBottom;

        mGravity = orig.mGravity;
    }

    @Override
    public int getChangingConfigurations() {
        return mChangingConfigurations;
    }

    public void setShape(int shape) {
        mShape = shape;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        // The Resources argument is not used; both newDrawable overloads build the same way.
        return new GradientDrawable(this);
    }

    /**
     * @return true if the alpha byte of the color is 0xFF
     */
    public static boolean isOpaque(int c) {
        // Shift then mask isolates the top byte: 0xFF112233 gives 0xFF (opaque), 0x80112233 gives
        // 0x80 (not opaque).
        return (0xff & (c >> 24)) == 0xff;
    }

    /**
     * Recomputes {@link #mOpaque} from the current alpha, corners, stroke and colors.
     */
    public final void updateOpaque() {
        // The checks run in order and the first failing one sets the result.
        if (mAlpha != 0) {
            mOpaque = false;
            return;
        }

        // A positive mRadius or any gradient positions make the state count as not opaque.
        if (!(mRadius > 0.0f) && mPositions == null) {
            // A visible stroke has to be opaque as well
            if (mStrokeWidth > 0 && !isOpaque(mStrokeColor)) {
                mOpaque = false;
                return;
            }
            // A solid fill decides the result on its own, skipping the gradient and stroke color
            // lists.
            if (mUseSolidColor) {
                mOpaque = isOpaque(mSolidColor);
                return;
            }
            // Every gradient color must be opaque, e.g. {0xFF000000, 0x80FFFFFF} fails on the
            // second.
            if (mColors != null) {
                for (int i : mColors) {
                    if (!isOpaque(i)) {
                        mOpaque = false;
                        return;
                    }
                }
            }
            // Then a single stroke color decides; otherwise every stroke gradient color must be
            // opaque.
            if (mUseStrokeColor) {
                mOpaque = isOpaque(mStrokeColor);
                return;
            }
            if (mStrokeColors != null) {
                for (int i : mStrokeColors) {
                    if (!isOpaque(i)) {
                        mOpaque = false;
                        return;
                    }
                }
            }
            mOpaque = true;
            return;
        }

        mOpaque = false;
    }

    public void setPositions(float[] positions) {
        // mOpaque is recomputed only by the next setter that calls updateOpaque.
        mPositions = positions;
        // Clearing positions also resets the radius to 0.
        if (positions == null){
            mRadius = 0;
        }
    }

    public void setRadius(float radius) {
        // Negative values clamp to 0, e.g. -3 becomes 0; setting a radius also clears mPositions.
        if (radius < 0) {
            radius = 0;
        }
        mRadius = radius;
        mPositions = null;
    }

    public void setCenter(float x, float y) {
        mCenterX = x;
        mCenterY = y;
    }

    public void setGradientRadius(float gradientRadiusPx) {
        mGradientRadius = gradientRadiusPx;
    }

    public void setInsetTop(int insetRight) {
         mInsetTop = insetRight;
    }

    public void setInsetRight(int insetRight) {
        mInsetRight = insetRight;
    }

    public void setInsetBottom(int insetBottom) {
         mInsetBottom = insetBottom;
    }

    public void setInsetLeft(int insetLeft) {
        mInsetLeft = insetLeft;
    }

    public void setAlpha(int alpha) {
        mAlpha = alpha;
        updateOpaque();
    }

    /**
     * Stored as given; -1 is the default for both.
     */
    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setColors(int... colors) {

        // null means a transparent solid fill (Color.TRANSPARENT has alpha 0, so not opaque);
        // mColors is left as it was.
        if (colors == null) {
            mUseSolidColor = true;
            mSolidColor = Color.TRANSPARENT;
        } else if (colors.length == 1) {
            mUseSolidColor = true;
            mSolidColor = colors[0];
            mColors = null;
        } else {
            // Two or more colors, or an empty array from a call with no arguments, become the
            // gradient; the caller's array itself is stored.
            mUseSolidColor = false;
            mSolidColor = Color.TRANSPARENT;
            mColors = colors;
        }

        updateOpaque();
    }


    public void setStrokeColors(int... colors) {
        // Same three cases as setColors, applied to the stroke fields.
        if (colors == null) {
            mUseStrokeColor = true;
            mStrokeColor = Color.TRANSPARENT;
        } else if (colors.length == 1) {
            mUseStrokeColor = true;
            mStrokeColor = colors[0];
            mStrokeColors = null;
        } else {
            mUseStrokeColor = false;
            mStrokeColor = Color.TRANSPARENT;
            mStrokeColors = colors;
        }

        updateOpaque();
    }

    public void setCornerRadius(float cornerRadiusX, float cornerRadiusY) {
        mCornerRadiusX = cornerRadiusX;
        mCornerRadiusY = cornerRadiusY;
        updateOpaque();
    }

    /**
     * Set stroke width for the drawable.
     *
     * @param strokeWidth Stroke width in pixels.
     */
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        updateOpaque();
    }

    @Override
    public Drawable newDrawable() {
        return new GradientDrawable(this);
    }
}
