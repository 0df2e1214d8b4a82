/*
 * Listens for the connectivity broadcast and posts a NetWorkBean on the default EventBus when the
 * reported network is connected and available. Broadcasts with any other action are ignored. A
 * lost connection or a missing network-info extra only produces a log line.
 */
package com.kx.liedouYX.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kx.liedouYX.entity.NetWorkBean;

import app.log.Logger;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The extra may be absent from the intent, which is why it is null-checked below.
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null) {
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    // The logging depends on the network type, but the event below is posted for
                    // every connected network, including types not listed here.
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            Logger.error("数据网络已连接");
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            Logger.error("");
                            break;
                    }
                    // 网络已连接，发送网络事件
                    EventBus.getDefault().post(new NetWorkBean());
                } else {
                    // No event is posted on a disconnect, so subscribers only hear about
                    // connections.
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            Logger.error("数据网络已断开");
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            Logger.error("");
                            break;
                    }
                }
            } else {
                Logger.error("");
            }
        }
    }

}
