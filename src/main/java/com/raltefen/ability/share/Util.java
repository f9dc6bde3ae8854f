/*
 * Static helpers that turn images into the forms a share message needs. They turn a bitmap into
 * PNG bytes, crop a bitmap to its centre square, turn any drawable into a bitmap, turn bytes back
 * into a bitmap and read a url's body into bytes. The methods share no state and can be called in
 * any order.
 */
package com.raltefen.ability.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers for share messages: thumbnails as bytes, square crops, drawables and downloads.
 */
public class Util {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. Compressing must come before
        // recycle, which leaves the bitmap unusable.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * The largest centred square of the bitmap.
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For a 400 by 300 bitmap, side is 300 and the crop starts at x 50, y 0.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap comes back as is, not a drawn copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size report -1, and createBitmap rejects sizes below 1, hence the
        // floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Null when the bytes are missing or no image.
     */
    public static Bitmap getBitmapFromByte(byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Downloads the url's body; blocks, so it runs off the main thread. Null on any failure.
     */
    public static byte[] getHtmlByteArray(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any other code, such as 404, gives null without reading the body.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    return out.toByteArray();
                }
            } finally {
                // Runs on every path out, after the try block has closed the stream.
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
