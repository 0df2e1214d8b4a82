package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the billy preloader (not served by any registry), doing the work with Android's
 * own classes: preLoad runs the loader on a background thread and keeps its result under a new
 * positive id; listenData hands that result to the listener on the main thread, at once when it
 * is there, otherwise as soon as the load finishes. Results are kept for the life of the process,
 * so a listener that comes later still gets them. A loader that throws leaves its listeners
 * waiting (the failure is logged).
 */
public class PreLoader {

    private static final String TAG = "PreLoader";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<Integer, Task> TASKS = new HashMap<>();
    private static int nextId = 1;

    private static class Task {
        boolean done;
        Object data;
        final List<DataListener> listeners = new ArrayList<>();
    }

    /**
     * Unlike the billy preloader, this stub has no refresh or destroy for an id, so each preload
     * runs once and its result is never reloaded or released.
     */
    public static <T> int preLoad(final DataLoader<T> loader) {
        final Task task = new Task();
        final int id;
        synchronized (TASKS) {
            id = nextId++;
            TASKS.put(id, task);
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T data;
                try {
                    data = loader.loadData();
                } catch (RuntimeException e) {
                    Log.w(TAG, "preload " + id + " failed", e);
                    return;
                }
                List<DataListener> waiting;
                synchronized (TASKS) {
                    task.data = data;
                    task.done = true;
                    waiting = new ArrayList<>(task.listeners);
                    task.listeners.clear();
                }
                for (DataListener listener : waiting) {
                    deliver(listener, data);
                }
            }
        });
        return id;
    }

    /**
     * Returns false when no preload has that id.
     */
    public static <T> boolean listenData(int id, DataListener<T> listener) {
        Task task;
        synchronized (TASKS) {
            task = TASKS.get(id);
            if (task == null) {
                return false;
            }
            if (!task.done) {
                task.listeners.add(listener);
                return true;
            }
        }
        deliver(listener, task.data);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void deliver(final DataListener listener, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataArrived(data);
            }
        });
    }
}
