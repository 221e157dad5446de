/*
 * An ImageSpan that centres its drawable vertically in the text line. getSize rewrites the font
 * metrics so the line is sized around the image, and draw moves the drawable into the middle of
 * the line box. Both methods depend on the drawable's bounds.
 */
package app.exam;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 垂直居中的图片占位类
 * 能适应行的高度
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        try {
            Drawable drawable = getDrawable();
            canvas.save();
            // Centres the image between the line's top and bottom: for a line from 100 to 150 and
            // a bounds bottom of 40, (50 - 40) / 2 + 100 = 105.
            int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;

            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        try {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();//原图大小
            if (fm != null) {
                //重置内容绘制大小
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                // 字体高度
                int fontHeight = fmPaint.bottom - fmPaint.top;
                // 图片高度
                int drHeight = rect.bottom - rect.top;
                // 需要上移才能居中
                int top = drHeight / 2 - fontHeight / 4;
                // 需要下移才能居中
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The reported width is the bounds' right edge; if anything above throws, the catch
            // reports a width of 20 instead.
            return rect.right;//返回图片宽度
        } catch (Exception e) {
            return 20;
        }
    }
}
