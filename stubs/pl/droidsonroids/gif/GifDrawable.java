// Stand-in for pl.droidsonroids.gif, which can't be had here (it decodes with a native library
// the JVM can't load). It is a drawable showing the first frame of the given GIF bytes, decoded
// with BitmapFactory; there is no animation.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(byte[] bytes) throws IOException {
        super(null, decode(bytes));
    }

    private static Bitmap decode(byte[] bytes) throws IOException {
        Bitmap bitmap = null;
        if (bytes != null) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        if (bitmap == null) {
            throw new IOException("Could not decode the GIF bytes");
        }
        return bitmap;
    }
}
