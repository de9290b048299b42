// Stand-in for GifImageView of the GifImageView library (com.felipecsl.gifimageview), which no
// registry serves. It shows the first frame of the GIF; it does not animate.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the GIF bytes and shows the first frame. */
    public void setBytes(byte[] bytes) {
        setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** Starts the animation: with the first frame only there is nothing more to run. */
    public void a() {
    }
}
