/*
 * Static helpers that load images into an ImageView with Glide, choosing the request from the
 * URL's extension. The four-argument load does the work: a .gif/.GIF URL loads as an animated GIF
 * fitted to center, a URL whose extension is in videoExtensions loads center-cropped with full
 * disk caching, and anything else loads center-cropped with caching set by its boolean. The other
 * load overloads route strings into it with caching on. loadNormal, loadImage and with call Glide
 * directly.
 */
package app.ui.image;


import android.graphics.Bitmap;
import android.text.TextUtils;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageLoader {

    /** The one instance, for callers that reach the static loaders through it. */
    public static final ImageLoader INSTANCE = new ImageLoader();

    //视频拓展名
    public static List<String> videoExtensions = new ArrayList<>();

    static {
        // Extensions are matched against the URL suffix after it is lowercased, so entries here
        // must be lowercase. The list is public and mutable, so additions affect every later load.
        videoExtensions.addAll(Arrays.asList("mp4", "avi", "mov", "wmv", "m4v", "flv", "f4v"));
    }

    /**
     * Type switches disk caching for GIF and plain images only; video URLs always use
     * DiskCacheStrategy.ALL. errorResId is applied only through placeholder() on every path here.
     */
    public static void load(ImageView imageView, String imageUrl, int errorResId, boolean Type) {
        boolean isGif = false;
        if (!TextUtils.isEmpty(imageUrl)) {
            // The match covers only these two spellings, so ".Gif" is not treated as a GIF. A null
            // or empty URL is never a GIF.
            isGif = imageUrl.endsWith(".gif") || imageUrl.endsWith(".GIF");
        }
        if (isGif) {
            RequestBuilder<GifDrawable> request = Glide.with(imageView.getContext())
                    .asGif()
                    .load(imageUrl);
            // When caching is on, GIFs use AUTOMATIC, whereas plain images use ALL.
            RequestOptions options = new RequestOptions()
                    .placeholder(errorResId)
                    .diskCacheStrategy(Type ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                    .fitCenter();
            request.apply(options).into(imageView);
        } else {
            boolean isVideo = false;
            if (!TextUtils.isEmpty(imageUrl)) {
                int lastIndex = imageUrl.lastIndexOf(".");
                if (lastIndex != -1 && lastIndex + 1 < imageUrl.length()) {
                    String ext = imageUrl.substring(lastIndex + 1);
                    if (!TextUtils.isEmpty(ext)) {
                        ext = ext.toLowerCase();
                        isVideo = videoExtensions.contains(ext);
                    }
                }
            }
            if (isVideo) {
                // Video URLs load as drawables with caching fixed at ALL, ignoring Type.
                Glide.with(imageView.getContext())
                        .asDrawable()
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .placeholder(errorResId)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .dontAnimate())
                        .listener(new RequestListener() {
                            // Both callbacks return false, so Glide still updates the target with
                            // the loaded resource or the failure drawable as usual.
                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                Bitmap bitmap = resource instanceof Bitmap ? (Bitmap) resource : null;
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(imageView);
            } else {
                // Every remaining case takes this path, including a null or empty URL and
                // extensions not in the list.
                Glide.with(imageView.getContext())
                        .asDrawable()
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .placeholder(errorResId)
                                .diskCacheStrategy(Type ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                                .centerCrop()
                                .dontAnimate())
                        .into(imageView);
            }
        }
    }

    /** Loads a path, or a resource id given as an Integer, with the disk cache on. */
    public static void load(ImageView imageView, Object image, int errorResId) {
        // A String goes through the extension-based path with caching on. Any other model goes
        // straight to Glide with errorResId as both placeholder and error image.
        if (image instanceof String) {
            load(imageView, (String) image, errorResId, true);
        } else {
            Glide.with(imageView).load(image).placeholder(errorResId).error(errorResId).into(imageView);
        }
    }

    /** Loads with the disk cache on. */
    public static void load(ImageView imageView, String imageUrl, int errorResId) {
        load(imageView, imageUrl, errorResId, true);
    }

    /** A plain load with a placeholder shown until it is ready and on failure. */
    public static void loadNormal(ImageView imageView, String imageUrl, int placeholderResId) {
        Glide.with(imageView).load(imageUrl).placeholder(placeholderResId).error(placeholderResId).into(imageView);
    }

    /**
     * Delegates unchanged to loadNormal.
     */
    public static void loadImage(ImageView imageView, String imageUrl, int placeholderResId) {
        loadNormal(imageView, imageUrl, placeholderResId);
    }

    /** The request manager of the view, for callers that build their own request. */
    public static RequestManager loadImage(View view) {
        return Glide.with(view);
    }

    /**
     * Glide.with ties the request to the lifecycle of the view's or context's host.
     */
    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
