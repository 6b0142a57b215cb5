/*
 * Base for popups that wrap a PopupWindow around a view tree inflated from a root layout. The
 * constructor inflates the root, wires the key and close handlers and the custom container, then
 * calls the subclass's applyLayout. create builds the window and routes dismissal to the listener
 * through DismissForwarder. Call create before isShowing, showAsDropDown or dismiss, which use
 * popupWindow without a null check.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.resources.ViewIds;

public abstract class BasePopup {

    protected Context context;
    protected PopupWindow popupWindow;
    protected PopupListener listener;
    protected ViewGroup rootView;
    protected ImageView closeButton;
    protected FrameLayout customContainer;

    public BasePopup(Context context, @LayoutRes int rootLayoutId, @LayoutRes int contentLayoutId) {
        this.context = context;
        // Inflated without a parent, so the root element's LayoutParams are not applied; the size
        // comes from create instead.
        rootView = (ViewGroup) inflateView(context, rootLayoutId);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new PopupKeyListener(this));
        closeButton = (ImageView) rootView.findViewById(ViewIds.img_close);
        // Layouts without this view are allowed; the click handler is attached only when the view
        // is found.
        if (closeButton != null) {
            closeButton.setOnClickListener(new PopupClickListener(this));
        }
        customContainer = (FrameLayout) rootView.findViewById(ViewIds.fl_customer_container);
        // This runs inside the superclass constructor, so the subclass's own field initializers
        // have not yet run when applyLayout executes; customContainer is already set.
        applyLayout(contentLayoutId);
    }

    public void create(int width, int height, Drawable background, boolean focusable) {
        popupWindow = new PopupWindow(rootView, width, height, focusable);
        setBackground(background);
        popupWindow.setOnDismissListener(new DismissForwarder(this));
    }

    public abstract void applyLayout(@LayoutRes int layoutId);

    public ViewGroup getCustomContainer() {
        return customContainer;
    }

    public PopupListener getListener() {
        return listener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Does nothing before create, because popupWindow is still null then.
     */
    public void setBackground(Drawable background) {
        if (popupWindow == null) return;
        popupWindow.setBackgroundDrawable(background);
    }

    protected View inflateView(Context context, @LayoutRes int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public interface PopupListener {
        void onDismiss();

        void onClose();

        void onConfirm();
    }
}
