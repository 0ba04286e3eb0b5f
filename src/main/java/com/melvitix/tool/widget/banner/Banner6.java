/*
 * Looping image carousel on ViewPager, built like Banner but with three copies on each side.
 * setImages pads the page list so the first real image sits at loopOffset 3. It also installs the
 * Banner6 page-change listener, transformer, auto-scroll task and handler, plus a timed scroller
 * when a speed is set. Unlike Banner, it does not make the pager focusable and leaves the card
 * background at its default. Loader and card settings must be set before setImages, since
 * createItem reads them while it builds pages.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.base.ViewPagerAdapter;

import app.banner.listeners.Banner6AutoScrollHandler;
import app.banner.listeners.Banner6AutoScrollTask;
import app.banner.listeners.Banner6ItemClickListener;
import app.banner.listeners.Banner6PageChangeListener;
import app.banner.listeners.Banner6PageTransformer;
import app.banner.listeners.ImageCarouselLayout;
import app.banner.listeners.ImageLoader;
import app.banner.listeners.PageIndicator;
import app.banner.listeners.ScrollerWithDuration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Banner6 extends ViewPager implements LifecycleObserver {

    public static int defaultStyle = 1;
    public ImageLoader imageLoader;
    /**
     * Previous image list. setImages compares against it by toString to decide whether to rebuild.
     */
    public List<?> images;
    /**
     * Pages in adapter order, including three loop copies at each end for two or more images.
     */
    public List<Item> items;
    public long duration;
    public int scrollSpeed;
    public ViewPagerAdapter adapter;
    /**
     * Set by the first multi-image setImages call. While it is null, setImages adds a page-change
     * listener, so later calls do not add another.
     */
    public Handler loopHandler;
    /**
     * Count of copies before the first real page. Only the multi-image path sets it, to 3.
     */
    public int loopOffset;
    public OnItemClickListener onItemClickListener;
    public OnPageScrollListener onPageScrollListener;
    public ImageCarouselLayout backdropView;
    public OnPageChangeListener onPageChangeListener;
    public PageIndicator indicatorView;
    public PageTransformer pageTransformer;
    public int displayStyle;
    public int cardCornerRadius;
    public int cardElevation;
    public int cardMargin;

    public float touchDownX = 0f;
    public float touchDownY = 0f;


    public Banner6(Context context) {
        super(context);
    }

    public Banner6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return super.onTouchEvent(event);
    }

    /**
     * The wrapper loader looks up imageLoader on every load, so it follows later setImageLoader
     * calls and does nothing while it is null.
     */
    public void setBackdropView(ImageCarouselLayout backdropView) {
        this.backdropView = backdropView;
        backdropView.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object image, ImageView imageView) {
                if (imageLoader != null) {
                    imageLoader.load(context, image, imageView);
                }
            }
        });
    }

    public void setCardCornerRadius(int cardCornerRadius) {
        this.cardCornerRadius = cardCornerRadius;
    }

    public void setCardElevation(int cardElevation) {
        this.cardElevation = cardElevation;
    }

    public void setCardMargin(int cardMargin) {
        this.cardMargin = cardMargin;
    }

    /**
     * Style 1 lets pages draw into a 1 px unclipped side padding. Other values clip and clear the
     * padding.
     */
    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
        if (displayStyle == 1) {
            setClipToPadding(false);
            setPadding(1, 0, 1, 0);
        } else {
            setClipToPadding(true);
            setPadding(0, 0, 0, 0);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        boolean isSame = false;
        // Pages are rebuilt unless both lists are non-null, the same size and equal element by
        // element by toString.
        if (this.images != null && images != null && this.images.size() == images.size()) {
            isSame = true;
            for (int i = 0; i < this.images.size(); i++) {
                if (!this.images.get(i).toString().equals(images.get(i).toString())) {
                    isSame = false;
                    break;
                }
            }
        }

        if (!isSame) {
            this.images = images;
            items = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                items.add(createItem(images.get(i), i));
            }
            if (images.size() > 1) {
                // 为实现完全无缝的导航，在首尾各添加 3 个 item
                if (this.images.size() > 1) {
                    // With images A,B,C,D the three inserts at index 0 give B,C,D,A,B,C,D, and the
                    // three appends add A,B,C. The real A sits at index 3.
                    int index = this.images.size() - 1;
                    items.add(0, createItem(this.images.get(index), index));
                    index = this.images.size() - 2;
                    items.add(0, createItem(this.images.get(index), index));
                    // With only two images there is no third-to-last image, so the last one is
                    // reused. A,B becomes B,A,B,A,B,A,B,A, and the real A still sits at index 3.
                    index = this.images.size() > 2 ? (this.images.size() - 3) : (this.images.size() - 1);
                    items.add(0, createItem(this.images.get(index), index));
                    items.add(createItem(this.images.get(0), 0));
                    items.add(createItem(this.images.get(1), 1));
                    // The third appended copy falls back to image 0 when only two images exist,
                    // keeping the A,B order going.
                    index = this.images.size() > 2 ? 2 : 0;
                    items.add(createItem(this.images.get(index), index));
                }
                loopOffset = 3;
                // Keeps all pages alive, for example a limit of 9 for the ten pages built from
                // four images.
                setOffscreenPageLimit(items.size() - 1);
                if (scrollSpeed != 0) {
                    ScrollerWithDuration scroller = null;
                    try {
                        // Swaps ViewPager's private scroller for one timed by scrollSpeed. Any
                        // reflection failure is printed and the default scroller is kept.
                        Field mScroller = ViewPager.class.getDeclaredField("mScroller"); //NoSuchFieldException
                        scroller = new ScrollerWithDuration(getContext(), new LinearOutSlowInInterpolator());
                        scroller.scrollDuration = scrollSpeed;
                        mScroller.setAccessible(true);
                        mScroller.set(this, scroller);//IllegalAccessException
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (loopHandler == null) {
                    Banner6PageChangeListener onPageChangeListener = new Banner6PageChangeListener(this);
                    addOnPageChangeListener(onPageChangeListener);
                }
                // The default transformer is created only when none was stored before.
                if (pageTransformer == null) {
                    pageTransformer = new Banner6PageTransformer(this);
                }
                setPageTransformer(false, pageTransformer);
                // Posted, so the task runs after this method finishes and the adapter is in place.
                post(new Banner6AutoScrollTask(this));
                if (loopHandler == null) {
                    loopHandler = new Banner6AutoScrollHandler(this);
                }

                // Only the real images and their count go to the backdrop and indicator.
                if (backdropView != null) {
                    backdropView.setImageUrls(this.images);
                }
                if (indicatorView != null) {
                    indicatorView.setCount(this.images.size());
                }
            }
            // Each page, copy or real, gets a click listener bound to its own Item.
            ArrayList<View> views = new ArrayList<>();
            for (Item item : items) {
                views.add(item.view);
                item.view.setOnClickListener(new Banner6ItemClickListener(this, item));
            }
            adapter = new ViewPagerAdapter(views);
            setAdapter(adapter);
        }
    }

    public void setIndicatorView(PageIndicator indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setOnPageScrollListener(OnPageScrollListener listener) {
        this.onPageScrollListener = listener;
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.pageTransformer = transformer;
    }

    public void setSpeed(int speed) {
        this.scrollSpeed = speed;
    }

    /**
     * Builds a page: a full-size frame with a centered card, inset by cardMargin, that holds a
     * center-cropped image. The card settings are read at build time. The image stays empty when
     * no loader is set.
     */
    public final Item createItem(Object image, int position) {
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout itemFrame = new FrameLayout(getContext());
        itemFrame.setLayoutParams(layout);

        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        cardParams.gravity = Gravity.CENTER;
        CardView cardLayout = new CardView(getContext());
        cardLayout.setRadius(cardCornerRadius);
        cardLayout.setCardElevation(cardElevation);
        cardParams.setMargins(cardMargin, cardMargin, cardMargin, cardMargin);
        cardLayout.setLayoutParams(cardParams);
        itemFrame.addView(cardLayout);

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (imageLoader != null) {
            imageLoader.load(getContext(), image, imageView);
        }
        cardLayout.addView(imageView);
        return new Item(position, itemFrame);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * A page view plus the index of the image it shows. Copies carry the index of the original
     * image.
     */
    public class Item {
        public int position;
        public View view;

        public Item(int position, View view) {
            this.position = position;
            this.view = view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public interface OnPageScrollListener {

    }
}
