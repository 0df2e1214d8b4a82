/*
 * Base fragment that puts a subclass's heavy loading off to InitLazy. InitLazy runs once per view
 * lifetime, the first time the fragment is both visible and resumed. Visibility comes from three
 * places: setUserVisibleHint from a pager, onHiddenChanged from show and hide, and onResume. Each
 * updates the flags and then calls IsLazy, which checks them. onDestroyView clears all four flags,
 * so a rebuilt view loads again.
 */
package com.kx.liedouYX.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LazyFragment<T> extends Fragment implements IBaseView {
    public static Toast toast;
    public Context context;
    public final String TAG = getClass().getSimpleName();
    public boolean isLoaded = false;
    public boolean isVisible = false;
    /**
     * Set by the first onResume and cleared only in onDestroyView, so a pause does not clear it.
     */
    public boolean isCallResume = false;
    /**
     * Once a pager has sent a hint, onResume leaves isVisible to that hint instead of taking it
     * from isHidden.
     */
    public boolean isCallHint = false;

    /**
     * 添加到Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(initLayout(), parent, false);
        ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initData(context);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        isVisible = false;
        isCallResume = false;
        isCallHint = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !isHidden();
        IsLazy();
    }

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        // Pager case: setUserVisibleHint(true) before resume sets isVisible, but IsLazy still
        // waits for isCallResume. This resume then keeps the hinted isVisible, and IsLazy runs
        // InitLazy.
        if (!isCallHint) {
            isVisible = !isHidden();
        }
        IsLazy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; pairing it with onStop keeps each register matched by one
        // unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 记录可见状态并尝试懒加载。
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // 标记已调用setUserVisibleHint方法
        isCallHint = true;
        IsLazy();
    }

    /**
     * 加载
     */
    private void IsLazy() {
        if (!isLoaded && isVisible && isCallResume) {
            InitLazy();
            isLoaded = true;
        }
    }

    @SuppressLint("ShowToast")
    public void showToast(final String toastMsg) {
        try {
            // A static toast separate from BaseActivity's; unlike that one, show is called
            // directly on the calling thread.
            if (toast == null) {
                // The application context, so that the shared toast holds no finished screen.
                toast = Toast.makeText(context.getApplicationContext(), toastMsg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(toastMsg);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for a call off the main thread, where no toast can be made: the toast is
            // made and shown on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public abstract int initLayout();

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void initData(Context context);

    /**
     * 懒加载
     */
    public abstract void InitLazy();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(T event) {

    }


    public abstract class OnMultiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }

    @Override
    public void autoDispose(Observable observable) {

    }

    public abstract class OnSingleClickListener implements View.OnClickListener {

        public static final int CLICK_INTERVAL = 1000;
        public long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            // Same rule as BaseActivity's listener: the first click passes, then at most one
            // accepted click per 1000 ms.
            if (currentTimeMillis - lastClickTime >= CLICK_INTERVAL) {
                lastClickTime = currentTimeMillis;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
