/*
 * Callback that fills an ImageView from an image source of any type for ImageCarouselLayout.
 */
package app.banner.listeners;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void load(Context context, Object imgUrl, ImageView imageView);
}
