// Stand-in for pl.droidsonroids.gif, which can't be had here (it decodes with a native library
// the JVM can't load). It is the image view the GIF layout declares: a plain ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
