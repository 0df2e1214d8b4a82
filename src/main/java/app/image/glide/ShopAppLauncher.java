/*
 * Opens shopping apps installed on the device by turning a link into an app-specific URI and
 * starting a VIEW intent in a new task. Each open method first checks the target package through
 * isAppInstalled, which scans the full installed-package list; a missing app gets a toast and a
 * log line instead of a launch. Launch failures are caught, passed to JumpErrorHandler with a
 * per-app flag, and then have their stack trace printed. One shared instance comes from
 * getInstance, and the class keeps no other mutable state.
 */
package app.image.glide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShopAppLauncher {
    // 固定的抖音跳转链接
    private static final String DOUYIN_URL = "snssdk1128://webcast_webview?hide_nav_bar=1&support_exchange_theme=1&url=https://alliance.jinritemai.com/distribution/product-coupon?product_id=3606301994408654653&coupon=8000&uid=YOUR_UID&cps_track=YOUR_CPS_TRACK&redirect_uri=sslocal://lynxview?surl=https://lf-dy-sourcecdn-tos.bytegecko.com/obj/byte-gurd-source/1325/gecko/resource/fe_lynx_distribution_landing/app/template.js&hide_nav_bar=1&hide_status_bar=1&token=YOUR_TOKEN&distribution_ab=1";

    public static ShopAppLauncher instance;

    public static ShopAppLauncher getInstance() {
        if (instance == null) {
            synchronized (ShopAppLauncher.class) {
                if (instance == null) {
                    instance = new ShopAppLauncher();
                }
            }
        }
        return instance;
    }

    public void openTaobao(Context mContext, String data) {
        if (isAppInstalled(mContext, "com.taobao.taobao")) {
            try {
                String str2 = null;
                if (data.contains("https://")) {
                    str2 = data.replace("https://", "");
                }
                if (data.contains("http://")) {
                    str2 = data.replace("http://", "");
                }
                Uri uri = Uri.parse("taobao://" + str2);
                Logger.error("淘宝URL："+uri);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                JumpErrorHandler.handleJumpError(mContext, e, 0);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "未检测到淘宝App", Toast.LENGTH_SHORT).show();
            Logger.error("未检测到淘宝App");
        }
    }

    /**
     * Returns the decoded value of the first query parameter named key, or null when the URL has
     * no such parameter.
     */
    public static String parseQueryParam(String url, String key) {
        return Uri.parse(url).getQueryParameter(key);
    }

    public void openTmall(Context mContext, String data) {
        if (isAppInstalled(mContext, "com.taobao.taobao")) {
            try {
                String str2 = null;
                if (data.contains("https://")) {
                    str2 = data.replace("https://", "");
                }
                if (data.contains("http://")) {
                    str2 = data.replace("http://", "");
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse("tmall://" + str2);
                Logger.error("天猫URL："+uri);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                JumpErrorHandler.handleJumpError(mContext, e, 1);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "未检测到淘宝App", Toast.LENGTH_SHORT).show();
            Logger.error("未检测到淘宝App");
        }
    }

    public void openPinduoduo(Context mContext, String data) {
        if (isAppInstalled(mContext, "com.xunmeng.pinduoduo")) {
            // NEW_TASK allows a non-Activity context; a failure goes to JumpErrorHandler as for the
            // other apps.
            try {
                // The link is passed unchanged, so it must already be a URI the target app
                // handles.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(data));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                JumpErrorHandler.handleJumpError(mContext, e, 2);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "未发现拼多多App", Toast.LENGTH_SHORT).show();
            Logger.error("未发现拼多多App");
        }
    }

    public void openVipshop(Context mContext, String data) {
        if (isAppInstalled(mContext, "com.achievo.vipshop")) {
            try {
                Logger.error("唯品会商品id: " + data);
                // No action is set, so resolution rests on the data URI alone; data must be a
                // complete launchable URI.
                Intent intent = new Intent();
                Uri uri = Uri.parse(data);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                JumpErrorHandler.handleJumpError(mContext, e, 4);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "未发现唯品会App", Toast.LENGTH_SHORT).show();
            Logger.error("未安装唯品会App");
        }
    }

    //京东
    public void openJingdong(Context mContext, String data) {
        // Sent as the des field of the JSON params and fixed for every call.
        String des = "getCoupon";
        if (isAppInstalled(mContext, "com.jingdong.app.mall")) {
            try {
                Logger.error("jingdong: " + data);
                Intent intent_jd = new Intent();
                intent_jd.setAction("android.intent.action.VIEW");
                // data is escaped for the JSON params, and the params value is URL encoded.
                String json = "{\"category\":\"jump\",\"des\":" + "\"" + des + "\",\"url\":\"" + String.valueOf(data).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + ",\"sourceType\":\"PCUBE_CHANNEL\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"" + "}";
                // For example, data p"q becomes p\"q inside the url field, and the whole JSON is
                // then percent-encoded as the single params value; null data becomes the text
                // "null".
                Uri uri = Uri.parse("openApp.jdMobile://" + "virtual?params=" + Uri.encode(json));
                intent_jd.setData(uri);
                intent_jd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent_jd);
            } catch (Exception e) {
                // Flag 6 is not one of JumpErrorHandler's toast cases, so a failure here shows no
                // toast and is only printed.
                JumpErrorHandler.handleJumpError(mContext, e, 6);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "未检测到京东App", Toast.LENGTH_SHORT).show();
            Logger.error("未检测到京东App");
        }
    }

    //抖音
    public void openDouyin(Context mContext,String data) {
        // Runs before the install check, so the decoded URL is logged even when the app is
        // missing.
        Logger.error("当前的抖音URL："+UrlCodec.urlDecode(DOUYIN_URL));
        if (isAppInstalled(mContext, "com.ss.android.ugc.aweme")) {
            try {
                Intent intent_dy = new Intent();
                // Built from the constant alone; the caller's data does not enter the URI.
                Uri uri = Uri.parse(DOUYIN_URL);
                intent_dy.setData(uri);
                intent_dy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent_dy);
            } catch (Exception e) {
                JumpErrorHandler.handleJumpError(mContext, e, 3);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "未发现抖音App", Toast.LENGTH_SHORT).show();
            Logger.error("未安装抖音App");
        }
    }


    public boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // PERMISSION_GRANTED is the value 0 used here as the flags argument, so no optional
        // PackageInfo fields are requested; the full list is fetched on every call.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(
                PackageManager.PERMISSION_GRANTED);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // An exact, case-sensitive name match; when the manager returns null, the list stays empty
        // and the result is false.
        return pName.contains(packageName);
    }


}
