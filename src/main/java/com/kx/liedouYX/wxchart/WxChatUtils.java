/*
 * Sends text or a bitmap to a WeChat chat through one shared IWXAPI, which is created and
 * registered when the single instance is first made. Both share methods build a WXMediaMessage and
 * hand it to send, which checks that the app is present and fills in the request.
 */
package com.kx.liedouYX.wxchart;

import android.graphics.Bitmap;

import com.kx.liedouYX.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares text and images to a WeChat chat. When WeChat is not installed nothing is sent and the
 * user is not told, as with the customer-service request on the home page.
 */
public class WxChatUtils {
    // The WeChat app id is not part of this tree (same placeholder as the home page).
    private static final String APP_ID = "YOUR_WX_APP_ID";
    // Edge of the square thumbnail sent with an image, in pixels.
    private static final int THUMB_SIZE = 150;

    public static WxChatUtils instance;
    public IWXAPI api;

    /**
     * Double-checked creation takes the lock only while no instance exists yet. Setting instance
     * back to null makes the next call build a new one with a new api.
     */
    public static WxChatUtils getInstance() {
        if (instance == null) {
            synchronized (WxChatUtils.class) {
                if (instance == null) {
                    instance = new WxChatUtils();
                }
            }
        }
        return instance;
    }

    public WxChatUtils() {
        // MyApp.appContext must already be set when getInstance is first called.
        api = WXAPIFactory.createWXAPI(MyApp.appContext, APP_ID);
        api.registerApp(APP_ID);
    }

    public void shareText(String text) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        // The text also goes in as the description.
        message.description = text;
        send("text", message);
    }

    public void shareImage(Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is forced to 150 by 150, so a bitmap of another shape is stretched.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        message.setThumbImage(thumb);
        send("img", message);
    }

    private void send(String type, WXMediaMessage message) {
        if (!api.isWXAppInstalled()) {
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A tag for this request made of the type plus the current time in milliseconds, such as
        // "img" followed by the millis.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends to a chat, not to the timeline or to favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
