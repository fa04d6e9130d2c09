package popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;

/**
 * A popup's view in a window of its own over the view it belongs to: it is added to the window
 * manager with its layout params, takes the popup's parameters through attach, and leaves the
 * window on dismiss. Back, or a touch outside, asks for the popup to be dismissed when its
 * properties say so.
 */
public class HostView extends FrameLayout {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    private Function0 onDismissRequest;
    private PopupProperties properties;

    public HostView(View composeView) {
        super(composeView.getContext());
        this.windowManager = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = composeView.getApplicationWindowToken();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.START | Gravity.TOP;
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        this.layoutParams = params;
    }

    /** Takes the popup's dismiss callback, properties, test tag and layout direction. */
    public final void attach(Function0 onDismissRequest, PopupProperties properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        setTag(testTag);
        setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (properties.getFocusable()) {
            this.layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            this.layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (isAttachedToWindow()) {
            this.windowManager.updateViewLayout(this, this.layoutParams);
        }
    }

    /** Takes the popup out of its window. */
    public final void dismiss() {
        this.windowManager.removeViewImmediate(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.onDismissRequest != null && this.properties.getDismissOnBackPress()) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                this.onDismissRequest.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE && this.onDismissRequest != null && this.properties.getDismissOnClickOutside()) {
            this.onDismissRequest.invoke();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
