package app.image.glide;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.view.scrolls.CustomScrollView;

public class ScrollHelper {
    /**
     * The listener that is added only calls the superclass methods, so it has no effect of its
     * own.
     */
    public static void addScrollListener(Context context, RecyclerView recView){
        recView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    /**
     * The touch listener returns false, so the scroll view still gets every touch event and
     * scrolls as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void attachScrollStopListener(Fragment fragment, CustomScrollView scrollView) {
        scrollView.setOnTouchListener(new ScrollStopListener(fragment));
    }

}
