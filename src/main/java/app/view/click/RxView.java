package app.view.click;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;

/**
 * Static factory methods for creating {@linkplain Observable observables} for {@link View}.
 */
public final class RxView {

    /**
     * Create an observable which emits on {@code view} click events. The emitted value is
     * unspecified and should only be used as notification. Unsubscribe to remove the
     * listener.
     * <p>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code view}.
     * Unsubscribe to free this reference.
     */
    @CheckResult
    @NonNull
    public static Observable<Void> clicks(@NonNull View view) {
        // Throws at once on a null view rather than later when a subscriber attaches.
        Preconditions.checkNotNull(view, "view == null");
        // Each subscription replaces the view's current click listener, so only the latest
        // subscriber receives clicks.
        return Observable.create(new ClickOnSubscribe(view));
    }
}
