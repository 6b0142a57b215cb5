package app.settings;

import com.bumptech.glide.load.b.q;

import app.resources.DrawableIds;

import e.b.a.d.e_2;

/**
 * Each option set is built once when the class loads and shared by every caller.
 */
public class ImageOptions {
    public static e_2 avatarOptions = e_2.d()
            .b(DrawableIds.ic_default_avatar)
            .a(DrawableIds.ic_default_avatar)
            .a(q.a);

    public static e_2 captureOptions = e_2.d()
            .b(DrawableIds.ic_capture)
            .a(DrawableIds.ic_capture)
            .a(q.a);

    public static e_2 schoolBadgeOptions = new  e_2()
            .b()
            .b(DrawableIds.ic_default_school_badge)
            .a(DrawableIds.ic_default_school_badge)
            .a(q.a)
            .b();

    public static e_2 runRecordOptions = new  e_2()
            .b(DrawableIds.ic_run_record_placeholder)
            .a(DrawableIds.ic_run_record_placeholder)
            .a(q.a);

    public static e_2 freeRunningOptions = new  e_2()
            .b(DrawableIds.ic_free_running)
            .a(DrawableIds.ic_free_running)
            .a(q.a);
}
