/*
 * Handler callback that polls a view's scroll position every 5 ms after a finger lift, and resumes
 * Glide requests for the fragment's activity once two reads match.
 */
package app.image.glide;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public class ScrollStopCallback implements Handler.Callback {
    public final ScrollStopListener listener;

    public ScrollStopCallback(ScrollStopListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        View messageView = (View) message.obj;
        if (message.what == ScrollStopListener.getCheckMessage(listener)) {
            // Equal positions mean scrolling has stopped; e.g. last 0 and now 500 polls again and
            // stores 500, and a next read of 500 resumes.
            if (ScrollStopListener.getLastScrollY(listener) == messageView.getScrollY()) {
                // A detached fragment has no activity, so nothing is resumed.
                if ( listener.fragment != null && listener.fragment.getActivity() != null) {
                    Glide.with(listener.fragment.getActivity()).resumeRequests();
                }
            } else {
                listener.handler.sendMessageDelayed(listener.handler.obtainMessage(ScrollStopListener.getCheckMessage(listener), messageView), 5);
                ScrollStopListener.setLastScrollY(listener, messageView.getScrollY());
            }
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
