/*
 * Shows an alert dialog with an icon, title, message and either a vertical or a horizontal pair of
 * buttons, all configured through the nested Builder. build creates the dialog and shows it.
 * Showing runs onCreate, which inflates the layout, and then onStart, which binds the views. Only
 * after that does applyBuilder copy the builder's settings onto those views. applyBuilder also
 * picks the button row from layoutType and looks up the two buttons inside it, so the button
 * setters work only after it has run.
 */
package com.dalradex.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalradex.common.base.BaseAlertDialog;

import app.resources.Color2;
import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.util.DensityUtil;
import app.util.Dialogs;

public class IconAlertDialog extends BaseAlertDialog {

    /**
     * Bound in bindViews during onStart, so this field and the other view fields below are null
     * until the dialog has been shown.
     */
    private ImageView iconView;

    protected LinearLayout verticalButtons;

    protected LinearLayout horizontalButtons;

    protected TextView titleView;

    protected TextView messageView;

    protected LinearLayout messageContainer;

    protected View dividerView;

    /**
     * Unlike the other views, both buttons are looked up in applyBuilder, from whichever row
     * layoutType selects.
     */
    protected TextView negativeButton;

    protected TextView positiveButton;

    public IconAlertDialog(Context context) {
        super(context);
    }

    /**
     * A subclass may return another layout here. That layout must still contain every view id used
     * in bindViews and applyBuilder.
     */
    @LayoutRes
    protected int getLayoutId() {
        return LayoutRes2.dialog_top_icon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binding here rather than in onCreate means the views are looked up again on each start.
        // The buttons are not rebound here.
        bindViews(getContext());
    }

    private void bindViews(Context context) {
        iconView = findViewById(ViewIds.img_icon);
        titleView = findViewById(ViewIds.tv_title);
        messageView = findViewById(ViewIds.tv_message);
        messageContainer = findViewById(ViewIds.view_message);
        dividerView = findViewById(ViewIds.view_btn_line);
        horizontalButtons = findViewById(ViewIds.ll_hotizontal_button);
        verticalButtons = findViewById(ViewIds.ll_vertical_button);
        // A transparent window background lets only the layout's own shapes show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setMessage(CharSequence message) {
        // A null or empty message leaves the current text untouched, whereas an empty title hides
        // the title view.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public void setIconBackgroundResource(@DrawableRes int resid) {
        iconView.setBackgroundResource(resid);
    }

    public void setIconImageResource(@DrawableRes int resid) {
        iconView.setImageResource(resid);
    }

    protected void setStyledMessage(SpannableStringBuilder spanned, MovementMethod movementMethod) {
        // Replaces any plain message. applyBuilder calls this after setMessage, so a styled
        // message wins when both are set. The movement method is applied together with the spanned
        // text.
        if (spanned != null) {
            messageView.setText(spanned);
            messageView.setMovementMethod(movementMethod);
        }
    }

    protected void setMessageView(View view) {
        // A null view keeps the current contents. Otherwise every child of the container is
        // removed before the view is added.
        if (view == null) {
            return;
        }

        messageContainer.removeAllViews();
        messageContainer.addView(view);
    }

    protected void setPositiveButtonDrawables(
            Drawable start,
            Drawable top,
            Drawable end,
            Drawable bottom) {
        // This guards against calls made before applyBuilder has looked up the button.
        if (positiveButton == null) {
            return;
        }

        // A padding of 6 dp, converted to pixels, is set only when at least one drawable is given.
        // The relative variant places start and end by layout direction.
        if (start != null || top != null || end != null || bottom != null) {
            positiveButton.setCompoundDrawablePadding(DensityUtil.dipToPx(6f, getContext()));
            positiveButton.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    /**
     * This method and the next two overloads differ only in the listener class that wraps the
     * callback, and each wrapper receives this dialog. positiveButton must already have been set
     * by applyBuilder.
     */
    protected void setPositiveButton(CharSequence positive, final Dialogs.ChoiceCallback choiceCallback) {
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(new ActionCallbackClickListener(this, choiceCallback));
    }

    protected void setPositiveButton(final CharSequence positive, final Dialogs.DialogCallback callback) {
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(new DialogCallbackClickListener(this, callback));
    }

    protected void setPositiveButton(final CharSequence positive, final View.OnClickListener callback) {
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(new DismissClickListener(this, callback));
    }

    protected void setNegativeButton(final CharSequence negative, final Dialogs.DialogCallback callback) {
        // Null or empty text hides both the negative button and the divider between the buttons.
        // Otherwise both are shown.
        if (TextUtils.isEmpty(negative)) {
            negativeButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            negativeButton.setText(negative);
            negativeButton.setOnClickListener(new ConfirmCallbackClickListener(this, callback));
        }
    }

    protected void setNegativeButton(final CharSequence negative,
                                     final View.OnClickListener callback) {
        if (TextUtils.isEmpty(negative)) {
            negativeButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            negativeButton.setText(negative);
            negativeButton
                    .setOnClickListener(new ListenerDismissClickListener(this, callback));
        }
    }

    protected void applyBuilder(Builder builder) {
        // The width is in dp and is converted to pixels. A width of 0 or less leaves the window's
        // default width.
        if (builder.getWidth() > 0) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtil.dipToPx(builder.getWidth(), getContext());
            window.setAttributes(params);
        }

        // A resource id of 0 is skipped, so the layout's own icon and background stay.
        if (builder.getIconBackgroundResId() != 0) {
            setIconBackgroundResource(builder.getIconBackgroundResId());
        }

        if (builder.getIconResId() != 0) {
            setIconImageResource(builder.getIconResId());
        }

        setTitle(builder.getTitle());
        setMessage(builder.getMessage());
        setStyledMessage(builder.getStyledMessage(), builder.getMovementMethod());

        // layoutType 1 shows the vertical row and hides the horizontal one. Any other value does
        // the reverse.
        verticalButtons.setVisibility(builder.getLayoutType() == 1 ? View.VISIBLE : View.GONE);
        horizontalButtons.setVisibility(builder.getLayoutType() == 1 ? View.GONE : View.VISIBLE);

        // The ids depend on layoutType, so the buttons are found here rather than in bindViews.
        // For example, layoutType 0 picks the horizontal negative and positive views.
        negativeButton = findViewById(
                builder.getLayoutType() == 1 ? ViewIds.tv_vertical_negative
                        : ViewIds.tv_horizontal_negative);
        positiveButton = findViewById(
                builder.getLayoutType() == 1 ? ViewIds.tv_vertical_positive
                        : ViewIds.tv_horizontal_positive);

        if (builder.getPositiveStyle() == 1) {
            positiveButton.setBackgroundColor(
                    ResourcesCompat.getColor(getContext().getResources(), Color2.white, null));
            positiveButton.setTextColor(
                    ResourcesCompat.getColor(getContext().getResources(), Color2.white, null));
        } else {
            positiveButton.setBackground(null);
            positiveButton.setTextColor(
                    ResourcesCompat.getColor(getContext().getResources(), Color2.colorPrimary,
                            null));
        }
        // Only one positive callback is used, checked in this order: ChoiceCallback, then
        // DialogCallback, then the plain listener, which may be null.
        if (builder.getPositiveCallbackB() != null) {
            setPositiveButton(builder.getPositiveText(), builder.getPositiveCallbackB());
        } else if (builder.getPositiveCallback() != null) {
            setPositiveButton(builder.getPositiveText(), builder.getPositiveCallback());
        } else {
            setPositiveButton(builder.getPositiveText(), builder.getPositiveListener());
        }
        setPositiveButtonDrawables(
                builder.getDrawableStart(),
                builder.getDrawableTop(),
                builder.getDrawableEnd(),
                builder.getDrawableBottom());
        if (builder.getPositiveCallback() != null) {
            setNegativeButton(builder.getNegativeText(), builder.getPositiveCallback());
        } else {
            setNegativeButton(builder.getNegativeText(), builder.getNegativeListener());
        }

        // The builder's booleans default to false. An unconfigured dialog therefore cannot be
        // canceled by the back key or by a touch outside it.
        setCancelable(builder.isCancelable());
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        // A null custom view leaves the message container as it is.
        setMessageView(builder.getCustomView());
        setOnDismissListener(builder.getDismissListener());
    }

    /**
     * Collects settings for IconAlertDialog. Each setter returns the builder so calls can be
     * chained before build.
     */
    public static class Builder {

        private Context context;

        private int iconResId;

        /**
         * Dialog width in dp. The default is 312, and it is applied only when greater than 0.
         */
        private int width = 312;

        private int backgroundResId;

        private CharSequence message;

        private CharSequence title;

        private CharSequence positiveText;

        private CharSequence negativeText;

        /**
         * A value of 1 selects one of the two positive button styles in applyBuilder. Any other
         * value, including the default 0, gives primary-colored text with no background.
         */
        private int positiveStyle;

        private SpannableStringBuilder styledMessage;

        private MovementMethod movementMethod;

        private DialogInterface.OnDismissListener dismissListener;

        private View.OnClickListener positiveListener;

        private View.OnClickListener negativeListener;

        private boolean cancelable;

        private boolean canceledOnTouchOutside;

        private Dialogs.DialogCallback positiveCallback;

        private Dialogs.ChoiceCallback positiveCallbackB;

        /**
         * 1 for vertical buttons, any other value for horizontal buttons
         */
        private int layoutType;

        private Drawable drawableStart;

        private Drawable drawableTop;

        private Drawable drawableEnd;

        private Drawable drawableBottom;

        private View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public int getIconBackgroundResId() {
            return backgroundResId;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getWidth() {
            return width;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public Dialogs.DialogCallback getPositiveCallback() {
            return positiveCallback;
        }

        private CharSequence getMessage() {
            return message;
        }

        private CharSequence getNegativeText() {
            return negativeText;
        }

        private View.OnClickListener getNegativeListener() {
            return negativeListener;
        }

        private DialogInterface.OnDismissListener getDismissListener() {
            return dismissListener;
        }

        private CharSequence getPositiveText() {
            return positiveText;
        }

        private View.OnClickListener getPositiveListener() {
            return positiveListener;
        }

        private CharSequence getTitle() {
            return title;
        }

        private boolean isCancelable() {
            return cancelable;
        }

        private boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setIconBackgroundResId(@DrawableRes int iconBackgroundResId) {
            this.backgroundResId = iconBackgroundResId;
            return this;
        }

        public Builder setIconResId(@DrawableRes int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveCallback(Dialogs.DialogCallback positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        public Drawable getDrawableTop() {
            return drawableTop;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Dialogs.ChoiceCallback getPositiveCallbackB() {
            return positiveCallbackB;
        }

        public MovementMethod getMovementMethod() {
            return movementMethod;
        }

        public SpannableStringBuilder getStyledMessage() {
            return styledMessage;
        }

        public Drawable getDrawableBottom() {
            return drawableBottom;
        }

        public Drawable getDrawableStart() {
            return drawableStart;
        }

        public Drawable getDrawableEnd() {
            return drawableEnd;
        }

        private View getCustomView() {
            return customView;
        }

        public int getPositiveStyle() {
            return positiveStyle;
        }

        /**
         * show must run before applyBuilder because the views are bound in onStart, which show
         * triggers. Applying first would dereference null views. The returned dialog is already
         * visible.
         */
        public IconAlertDialog build() {
            IconAlertDialog alertDialog = new IconAlertDialog(context);
            alertDialog.show();
            alertDialog.applyBuilder(this);
            return alertDialog;
        }
    }
}
