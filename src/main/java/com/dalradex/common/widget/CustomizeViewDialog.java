/*
 * Builds a dialog whose whole view tree is made in onCreate from the Builder's fields: an optional
 * title, then either the custom content view or a message, a 1 px rule, and a row holding the
 * optional negative button, a 1 px divider and the positive button. The dialog keeps the Builder
 * itself instead of copying its values, so setters called after build but before the first show
 * still change the views. Cancelable, outside-touch and dismiss settings, by contrast, are fixed
 * when build runs. Each button's click goes to a small listener class given this dialog, the
 * autoDismiss flag where it applies, and one callback.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalradex.common.base.BaseAlertDialog;

import app.resources.Color2;
import app.util.DensityUtil;
import app.util.Dialogs;

/**
 * 通用对话框：标题、文字或自定义内容，底部一个或两个按钮。
 * The views are built in code from the Builder. The negative button shows only when it has text.
 * A positive click dismisses the dialog before its callback runs, unless setAutoDismiss(true) keeps
 * it open (the upgrade screen keeps it while downloading). The negative button always dismisses.
 */
public class CustomizeViewDialog extends BaseAlertDialog {

    /**
     * Read in onCreate, which runs when the dialog is first shown, not at construction.
     */
    private final Builder builder;

    protected CustomizeViewDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The window background is made transparent further down, so this white rounded drawable
        // is the card the user sees.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dp2px(8f, context));
        root.setBackground(background);

        int padding = DensityUtil.dp2px(20f, context);
        // TextUtils.isEmpty treats null as empty, so a null or "" title adds no view and the
        // message's own top padding becomes the card's top edge.
        if (!TextUtils.isEmpty(builder.title)) {
            TextView titleView = createText(context, builder.title, 17, Color2.color_373b4e);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(padding, padding, padding, 0);
            root.addView(titleView);
        }
        // A content view replaces the message entirely; it is added without layout params and must
        // not already have a parent, or addView throws.
        if (builder.contentView != null) {
            root.addView(builder.contentView);
        } else {
            // Added even when no message was set, so a dialog with neither message nor content
            // shows an empty padded block.
            TextView messageView = createText(context, builder.message, 15, Color2.color_373b4e);
            messageView.setPadding(padding, padding, padding, padding);
            root.addView(messageView);
        }
        View line = new View(context);
        line.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), Color2.color_cacaca, null));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Both INVISIBLE and GONE drop the button and its divider completely, since neither view
        // is added and no space is kept for them.
        boolean negativeShown = !TextUtils.isEmpty(builder.negativeText) && builder.negativeVisibility == View.VISIBLE;
        if (negativeShown) {
            TextView negativeButton = createText(context, builder.negativeText, 16, Color2.color_9aacbe);
            negativeButton.setOnClickListener(new CustomizeDialogDismissListener(this, builder.callback));
            // Width 0 with weight 1 gives each button an equal share of the row; with the negative
            // button absent the positive one takes the whole row.
            buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(44f, context), 1));
            View divider = new View(context);
            divider.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), Color2.color_cacaca, null));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Always added, even with null text, so every dialog has at least the positive button.
        TextView positiveButton = createText(context, builder.positiveText, 16, Color2.color_139aff);
        // The listeners dismiss when their flag is false and keep the dialog open when it is true.
        if (builder.positiveListener != null) {
            // The positive listener wins over both callbacks: a Builder given
            // setCallback(ChoiceCallback) and setPositiveButton(text, l) calls only l on a
            // positive click.
            positiveButton.setOnClickListener(new CustomizeDialogClickListener(this, builder.autoDismiss, builder.positiveListener));
        } else if (builder.choiceCallback != null) {
            positiveButton.setOnClickListener(new CustomizeDialogCallbackListener(this, builder.autoDismiss, builder.choiceCallback));
        } else {
            // Reached only when neither a positive listener nor a ChoiceCallback was set; the
            // DialogCallback passed here may be null.
            positiveButton.setOnClickListener(new CustomizeDialogActionListener(this, builder.autoDismiss, builder.callback));
        }
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(44f, context), 1));
        root.addView(buttons);
        setContentView(root);

        Window window = getWindow();
        // Without this the default window background would show square corners around the rounded
        // card.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A width of 0 or less keeps the window's own width; only the width is changed and the
        // height is left alone.
        if (builder.width > 0) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtil.dipToPx(builder.width, context);
            window.setAttributes(params);
        }
    }

    private TextView createText(Context context, CharSequence text, int sizeDp, int colorRes) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // DIP units ignore the user's font scale setting, unlike SP.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        // colorRes is a colour resource id, resolved here without a theme.
        view.setTextColor(ResourcesCompat.getColor(context.getResources(), colorRes, null));
        return view;
    }

    public static class Builder {
        private final Context context;
        private int width;
        private CharSequence title;
        private CharSequence message;
        private View contentView;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private int negativeVisibility = View.VISIBLE;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean autoDismiss;
        /**
         * Goes to the negative button's listener always, and to the positive button's only when
         * neither positiveListener nor choiceCallback is set.
         */
        private Dialogs.DialogCallback callback;
        private Dialogs.ChoiceCallback choiceCallback;
        private View.OnClickListener positiveListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Width in dp; 0 keeps the window's own width.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Shown in place of the message.
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeVisibility(int visibility) {
            this.negativeVisibility = visibility;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * onConfirm for the positive button, onCancel for the negative one.
         */
        public Builder setCallback(Dialogs.DialogCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Kept in its own field apart from the DialogCallback, so both can be set at once; a bare
         * null argument is ambiguous between the two overloads and needs a cast.
         */
        public Builder setCallback(Dialogs.ChoiceCallback callback) {
            this.choiceCallback = callback;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * These three settings are applied once here, so changing them on the Builder after build
         * has no effect on this dialog.
         */
        public CustomizeViewDialog build() {
            CustomizeViewDialog dialog = new CustomizeViewDialog(this);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }
    }
}
