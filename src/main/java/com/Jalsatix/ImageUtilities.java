/*
 * Static helpers that give bitmaps a white frame: rotateAndFrame tilts the image by a random angle
 * on a canvas big enough to hold it, and scaleAndFrame resizes an image to fit a box and outlines
 * it. Both draw with the same stroke paint, whose anti-alias flag scaleAndFrame switches off and
 * restores around its draw.
 */
package com.Jalsatix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

final class ImageUtilities {
    private static final Random sRandom = new Random();

    private static final float ROTATION_ANGLE_MIN = 2.5f;
    private static final float ROTATION_ANGLE_EXTRA = 5.5f;

    private static final float PHOTO_BORDER_WIDTH = 3.0f;
    private static final int PHOTO_BORDER_COLOR = 0xffffffff;

    private static final Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Paint sStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        sStrokePaint.setStrokeWidth(PHOTO_BORDER_WIDTH);
        sStrokePaint.setStyle(Paint.Style.STROKE);
        sStrokePaint.setColor(PHOTO_BORDER_COLOR);
    }

    static Bitmap rotateAndFrame(Bitmap bitmap) {
        // The sign is chosen with even odds, so the tilt goes either way.
        final boolean pickPositiveAngle = sRandom.nextFloat() >= 0.5f;
        // The magnitude falls in [2.5, 8.0) degrees.
        final float angle = (sRandom.nextFloat() * ROTATION_ANGLE_EXTRA + ROTATION_ANGLE_MIN) *
                (pickPositiveAngle ? 1 : -1);

        final double radAngle = Math.toRadians(angle);
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        final double cosAngle = Math.abs(Math.cos(radAngle));
        final double sinAngle = Math.abs(Math.sin(radAngle));

        final int strokedWidth = (int) (bitmapWidth + 2 * PHOTO_BORDER_WIDTH);
        final int strokedHeight = (int) (bitmapHeight + 2 * PHOTO_BORDER_WIDTH);

        // Bounding box of the rotated framed rectangle; e.g. 100x100 at 5 degrees gives stroked
        // 106 and 106*0.087+106*0.996 ≈ 114.8, truncated to 114.
        final int width = (int) (strokedHeight * sinAngle + strokedWidth * cosAngle);
        final int height = (int) (strokedWidth * sinAngle + strokedHeight * cosAngle);

        // Centers the unframed image; for the 114 example, x = (114-100)/2 = 7.
        final float x = (width - bitmapWidth) / 2.0f;
        final float y = (height - bitmapHeight) / 2.0f;

        Bitmap decored = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(decored);
        // Rotating about the canvas center tilts the image and its frame together.
        canvas.rotate(angle, width / 2.0f, height / 2.0f);
        canvas.drawBitmap(bitmap, x, y, sPaint);
        canvas.drawRect(x, y, bitmapWidth + x, bitmapHeight + y, sStrokePaint);

        return decored;
    }

    static Bitmap scaleAndFrame(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // The smaller ratio keeps the aspect and fits both sides; e.g. 200x100 into 50x50 gives
        // scale 0.25 and 50x25.
        float scale = Math.min(width / (float) bitmapWidth, height / (float) bitmapHeight);
        bitmapWidth = (int) (bitmapWidth * scale);
        bitmapHeight = (int) (bitmapHeight * scale);

        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);

        // A size that already fits gives back the same bitmap, which may be immutable; the frame is
        // then drawn on a mutable copy.
        Bitmap decored = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(decored);
        sStrokePaint.setAntiAlias(false);
        // The outline runs from (1,1) to two pixels inside the right and bottom edges; for a 50x25
        // image that is (48,23).
        canvas.drawRect(1, 1, bitmapWidth - 1 - 1, bitmapHeight - 1 - 1, sStrokePaint);
        sStrokePaint.setAntiAlias(true);

        return decored;
    }
}
