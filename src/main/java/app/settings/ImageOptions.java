/*
 * Holds shared Glide request options, one for each kind of image, so load calls can reuse them
 * instead of building their own. Each option uses the same drawable as placeholder and error
 * image, so a failed load looks the same as a pending one, and caches both source and transformed
 * images on disk.
 */
package app.settings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.resources.DrawableIds;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions {
    /**
     * Avatar and capture images are cropped to a circle, and the run record and free running
     * options keep the image's own shape.
     */
    public static RequestOptions avatarOptions = RequestOptions.circleCropTransform()
            .placeholder(DrawableIds.ic_default_avatar)
            .error(DrawableIds.ic_default_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public static RequestOptions captureOptions = RequestOptions.circleCropTransform()
            .placeholder(DrawableIds.ic_capture)
            .error(DrawableIds.ic_capture)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public static RequestOptions schoolBadgeOptions = new  RequestOptions()
            .circleCrop()
            .placeholder(DrawableIds.ic_default_school_badge)
            .error(DrawableIds.ic_default_school_badge)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop();

    public static RequestOptions runRecordOptions = new  RequestOptions()
            .placeholder(DrawableIds.ic_run_record_placeholder)
            .error(DrawableIds.ic_run_record_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public static RequestOptions freeRunningOptions = new  RequestOptions()
            .placeholder(DrawableIds.ic_free_running)
            .error(DrawableIds.ic_free_running)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
}
