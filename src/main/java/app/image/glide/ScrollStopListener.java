/*
 * Touch listener that, when a finger lifts, posts a delayed message carrying the touched view to a
 * handler. The handler's ScrollStopCallback keeps comparing scroll positions, and the last seen
 * position lives here, read and written through static accessors.
 */
package app.image.glide;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ScrollStopListener implements View.OnTouchListener {
    public final Fragment fragment;
    public int                   lastScrollY;
    public int                   checkMessage;
    public Handler               handler;

    public ScrollStopListener(Fragment fragment){
        this.fragment = fragment;
        this.lastScrollY = 0;
        // The message code the callback matches; messages with any other what are ignored.
        this.checkMessage = -9983761;
        // Handler(Callback) binds to the constructing thread's Looper, so the listener must be
        // created on a thread that has one.
        this.handler = new Handler(new ScrollStopCallback(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            handler.sendMessageDelayed(handler.obtainMessage(checkMessage, view), 5);
        }
        // Returning false leaves the event to the view, so it keeps scrolling.
        return false;
    }

    public static int setLastScrollY(ScrollStopListener listener, int scrollY) {
        listener.lastScrollY = scrollY;
        return scrollY;
    }

    public static int getCheckMessage(ScrollStopListener listener) {
        return listener.checkMessage;
    }

    public static int getLastScrollY(ScrollStopListener listener) {
        return listener.lastScrollY;
    }

}
