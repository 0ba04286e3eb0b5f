/*
 * Draws a centred row of count dots, enlarging the current dot and the next one in proportion to
 * scroll progress. Banner page listeners feed it through onPageScrolled, and every setter triggers
 * a redraw. setSize and onMeasure fix the height at twice dotSize.
 */
package app.banner.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class PageIndicator extends View {

	public int spacing;
	public int dotSize;
	public int position;
	public int selectedIndex;
	public float positionOffset;
	public int count;
	public int color;
	public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public int width;
	public int height;

	public PageIndicator(Context context) {
		super(context);
	}

	/**
	 * Resets to dot 0 fully enlarged: with positionOffset 1, dot 0 grows by 1 and dot 1 grows by
	 * 0.
	 */
	public void setCount(int pCount) {
		count = pCount;
		position = 0;
		selectedIndex = 1;
		positionOffset = 1;
		invalidate();
	}

	public void onPageScrolled(int pPosition, int pNextPosition, float pPositionOffset) {
		position = pPosition;
		selectedIndex = pNextPosition;
		// The offset is inverted so the current dot shrinks as the scroll goes on; at pager offset
		// 0.25 the current dot grows by 0.75 and the next dot by 0.25.
		positionOffset = 1 - pPositionOffset;
		invalidate();
	}

	public void setSize(int pSize) {
		dotSize = pSize;
		setMeasuredDimension(width, height = dotSize * 2);
		invalidate();
	}

	public void setPadding(int pPadding) {
		spacing = pPadding;
		invalidate();
	}

	public void setColor(int pColor) {
		color = pColor;
		paint.setColor(pColor);
		invalidate();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = MeasureSpec.getSize(widthMeasureSpec);

		height = dotSize * 2;

		setMeasuredDimension(width, height);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Each dot takes middleSize (half of dotSize) of width, and its radius runs from
		// middleSize / 2 up to middleSize when fully grown.
		final int middleSize = dotSize / 2;
		
		final int totalWidth = count * middleSize + (count - 1) * spacing;
		
		final int startCenterX = width / 2;

		// With count 3, dotSize 20, spacing 10 and width 200, totalWidth is 50 and startX is 75,
		// so the centres fall at 80, 100 and 120.
		final int startX = startCenterX - totalWidth / 2;
		
		for (int i = 0; i < count; i++) {
			final float grow = i == position ? positionOffset : i == selectedIndex ? 1 - positionOffset : 0;
			canvas.drawCircle(startX + i * (middleSize + spacing) + middleSize / 2f, height / 2f, middleSize / 2f * (1 + grow), paint);
		}
	}

}
