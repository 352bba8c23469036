/*
 * Stand-in for android-gif-drawable's GifImageView (served, but it decodes GIFs in native code,
 * which does not load under Robolectric on these machines): a plain ImageView that shows the
 * first frame as the system decodes it.
 */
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

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
