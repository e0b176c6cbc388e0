package drawable.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import drawable.base.BaseDrawable;

/**
 * A filled arrow that runs from the top edge down to its tip at the bottom center.
 * The path is rebuilt only when the bounds change.
 */
public class ArrowDrawable extends BaseDrawable {

	/**
	 * Both start at 0, so bounds of 0x0 never build the path and an empty path is drawn.
	 */
	public int lastWidth = 0;
	public int lastHeight = 0;
	public final Path path = new Path();

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		int width = bounds.width();
		int height = bounds.height();
		if (lastWidth != width || lastHeight != height) {
			// Shaft thickness scales with the width
			int shaftThickness = width * 30 / 225;
			path.reset();
			float shaftHeight = shaftThickness;
			// 0.70710677 is cos 45°. With a thickness of 30, headInset is about 21.2 and headWidth
			// about 42.4.
			float headInset = shaftHeight * 0.70710677f;
			float headWidth = shaftHeight / 0.70710677f;
			float right = width;
			float centerX = right / 2.0f;
			float bottom = height;
			path.moveTo(centerX, bottom);
			float middleY = bottom / 2.0f;
			path.lineTo(0.0f, middleY);
			float headTopY = middleY - headInset;
			path.lineTo(headInset, headTopY);
			float halfShaft = shaftHeight / 2.0f;
			float shaftLeft = centerX - halfShaft;
			float shaftBottom = bottom - headWidth - halfShaft;
			path.lineTo(shaftLeft, shaftBottom);
			path.lineTo(shaftLeft, 0.0f);
			float shaftRight = centerX + halfShaft;
			path.lineTo(shaftRight, 0.0f);
			path.lineTo(shaftRight, shaftBottom);
			path.lineTo(right - headInset, headTopY);
			path.lineTo(right, middleY);
			path.close();
			lastWidth = width;
			lastHeight = height;
		}
		canvas.drawPath(path, paint);
	}

}
