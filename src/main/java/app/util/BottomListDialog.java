/*
 * Shows a list of strings as a panel that slides up from the bottom of the activity's window and
 * reports choices through BottomListCallback. show inflates the layout, attaches one click
 * listener to both the root and the footer, an item listener to the list and a key listener to the
 * root. It then adds the root to the WindowManager, animates the panel in on the first layout and
 * posts a focus request. Each of the three listeners checks the shared static dismissing flag and
 * calls dismissWithAnimation, which sets the flag and slides the list out.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

public class BottomListDialog {

    public interface BottomListCallback {

        void onItemSelected(int index, String item);

        void onCancel();

        void onFooterClick();
    }

    /**
     * Static, so it is shared by every dialog shown through this class. It is set when a slide-out
     * starts, and each listener reads it to ignore input from then on.
     */
    static boolean dismissing;

    static void dismissWithAnimation(WindowManager windowManager, View rootView) {
        dismissing = true;
        final View bottomList = rootView.findViewById(ViewIds.ll_bottom_list);
        // Moves the list from its top edge down to its bottom edge, that is by its own height,
        // over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomList, "y", bottomList.getTop(), bottomList.getBottom()).setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        // DismissAnimatorListener gets the same window manager and root view and is registered for
        // this animator's events.
        animator.addListener(new DismissAnimatorListener(windowManager, rootView));
        animator.start();
    }

    public static void show(
            Activity  activity,
            String currentItem,
            List<String> itemList,
            BottomListCallback listener) {
        // The callback is required because every listener calls it without a null check.
        if (listener == null)
            throw new RuntimeException("listener can not be null");
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        View rootView = LayoutInflater.from(activity).inflate(LayoutRes2.layout_bottom_listview, null);
        View bottomList = rootView.findViewById(ViewIds.ll_bottom_list);
        TextView footerView = (TextView) rootView.findViewById(ViewIds.tv_footer);
        BottomDialogClickListener clickListener = new BottomDialogClickListener(rootView, listener, footerView, windowManager);
        rootView.setOnClickListener(clickListener);
        // With no current item, the footer is hidden and gets no click listener. Otherwise it
        // shows the item text, and a tap on it reports onFooterClick.
        if (TextUtils.isEmpty(currentItem)) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setText(currentItem);
            footerView.setOnClickListener(clickListener);
        }

        ListView listView = (ListView) rootView.findViewById(ViewIds.listview_item);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, LayoutRes2.item_bottom_listview, itemList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BottomDialogItemListener(listener, windowManager, rootView));

        // A root that is focusable in touch mode can receive the key events handled by
        // BottomDialogKeyListener.
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new BottomDialogKeyListener(listener, windowManager, rootView));

        //对话框显示
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        windowManager.addView(rootView, params);
        // The slide-up waits for the first layout pass, because until then the list's top and
        // bottom are not yet set.
        rootView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new SlideUpLayoutListener(
                                bottomList,
                                rootView));
        // Focus is requested in a posted runnable, so it runs after the view has been added to the
        // window.
        rootView.post(
                new FocusRequester(
                        rootView));
    }
}
