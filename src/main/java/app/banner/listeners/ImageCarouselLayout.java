/*
 * Stacks one full-size, centre-cropped ImageView per image source in a FrameLayout, puts a
 * translucent mask on top, and cross-fades between the images by alpha. Images are loaded only
 * through the loader set when setImageUrls runs, so setImageLoader must be called first.
 * updateAlpha needs setImageUrls to have run, since imageViews starts as null.
 */
package app.banner.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.tool.kit.Colors;

import java.util.ArrayList;
import java.util.List;

public class ImageCarouselLayout extends FrameLayout {

    /**
     * Holds only the image views, not the mask, so its indices match the list given to
     * setImageUrls.
     */
    public List<View> imageViews;
    public ImageLoader imageLoader;

    public ImageCarouselLayout(Context context) {
        super(context);
    }

    public void updateAlpha(int lightIndex,
                            int darkIndex,
                            float alpha) {

        // With lightIndex 1, darkIndex 2 and alpha 0.3, view 1 shows at 0.3 and view 2 at 0.7, and
        // the rest are hidden; if both indices are equal, that view gets alpha.
        for (int i = 0; i < imageViews.size(); i++) {
            if (i == lightIndex) {
                imageViews.get(i).setAlpha(alpha);
            } else if (i == darkIndex) {
                imageViews.get(i).setAlpha(1 - alpha);
            } else {
                imageViews.get(i).setAlpha(0);
            }
        }
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setImageUrls(List<?> imageUrls) {
        // Clearing first lets the method run again to replace every image and the mask.
        removeAllViews();

        imageViews = new ArrayList<>();
        for (Object url : imageUrls) {
            ImageView view = new ImageView(getContext());
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (imageLoader != null) {
                imageLoader.load(getContext(), url, view);
            }

            imageViews.add(view);
            addView(view);
        }

        // The mask goes on last so it draws above every image; updateAlpha(0, 0, 1) then shows
        // only the first image.
        addView(getMask());
        updateAlpha(0, 0, 1);
    }

    private View getMask() {
        ViewGroup.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View mask = new View(getContext());
        mask.setLayoutParams(params);
        mask.setBackgroundResource(Colors.transparent_black_10);

        return mask;
    }
}
