/*
 * Records uncaught exceptions. After init registers it as the process-wide default handler, a
 * crash gathers package version and Build fields and uploads the stack trace to a remote endpoint.
 * It writes the fields and the trace to a file under the app's external files directory, then
 * passes the exception to the handler installed before. init must run first, since every later
 * step reads context. The upload runs on its own thread while the file is written on the crashing
 * thread.
 */
package app.util.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.kx.liedouYX.R;
import com.kx.liedouYX.callback.HttpPostCallBack;

import app.image.glide.HttpPoster;
import app.image.glide.TimeFormatter;
import app.log.Logger;
import app.log.SignUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** CrashHandler实例 */
    public static CrashHandler INSTANCE = new CrashHandler();
    /** 程序的Context对象 */
    public Context context;
    /** 系统默认的UncaughtException处理类 */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /** 获取CrashHandler实例 ,单例模式 */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     *
     * 获取当前应用的版本号
     */
    public static String getVersionName(Context context) {
        String res = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            res = pi.versionName;
            // A null or empty versionName yields "", and so does a failed lookup, because res is
            // still "" when getPackageInfo throws.
            if (res == null || res.length() <= 0) {
                return "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return res;
    }

    /**
     *
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // The earlier default handler is kept before this one replaces it, so uncaughtException
        // can still delegate to it.
        this.context = context;
        /** 获取系统默认的UncaughtException处理器 */
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        /** 设置该CrashHandler为程序的默认处理器 */
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The crash is recorded first, then the saved handler runs whenever one exists.
        handleException(ex);
        if (defaultHandler != null) {
            /** 交给系统默认的异常处理器来处理 */
            defaultHandler.uncaughtException(thread, ex);
        }

    }

    /**
     * 收集设备参数信息
     *
     * @param ctx
     */
    public Map<String, String> collectDeviceInfo(Context ctx) {
        Map<String, String> infos = new HashMap<String, String>();
        try {
            PackageManager pm = ctx.getPackageManager();
            // A missing package leaves out the two version keys; the map still gets the Build
            // fields.
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // Static fields are read with a null receiver; a field that is null or cannot be
                // read throws here and is skipped, so the other fields are still collected.
                infos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
        return infos;
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     */
    public void saveCrashLog(Throwable ex, Map<String, String> mapInfos) {

        StringBuffer sb = new StringBuffer();
        // Each entry becomes one key=value line, placed ahead of the stack trace in the file.
        for (Map.Entry<String, String> entry : mapInfos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // After the trace of ex, the trace of each cause in its chain is printed in turn.
        for (Throwable cause = ex.getCause(); cause != null; cause = cause
                .getCause()) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        // Only the stack-trace text is uploaded; the device info goes to the file alone.
        String toUmeng = result;

        /**
         * 手动上报
         */
        reportCrash(toUmeng);



        try {
            long timestamp = System.currentTimeMillis();
            // The raw millisecond timestamp after the formatted one keeps file names distinct
            // unless two crashes share a millisecond.
            String fileName = "crash-"
                    + TimeFormatter.format(timestamp) + "-"
                    + timestamp + ".txt";

            // Without mounted external storage no file is written, though the upload has already
            // been started.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String path = context.getExternalFilesDir(null)
                        .getAbsolutePath()
                        + "/crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());

                fos.close();
            }


        } catch (Exception e) {
            // Any failure while writing is printed and swallowed, so uncaughtException still
            // reaches the saved handler.
            e.printStackTrace();
        }
    }

    /**
     * 自定义错误处理,收集设备参数信息.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    public boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        saveCrashLog(ex, collectDeviceInfo(context));

        return true;
    }

    private void reportCrash(final String toUmeng) {
        Map<String,Object> stringObjectMap = new HashMap<>();
        // The signed map holds the same three values that are passed to post below, so the sign
        // field is computed over the device_id, exception and version form fields.
        stringObjectMap.put("device_id","com.kx.liedouYX");
        stringObjectMap.put("exception",toUmeng);
        stringObjectMap.put("version",CrashHandler.getVersionName(context));
        String sign = SignUtil.signWithKey(stringObjectMap);

        // The endpoint is the api_base_url string resource with the report path appended directly.
        String url = context.getString(R.string.api_base_url) + "api/android/warnReport";
        Logger.error("请求链接：" + url);
        HttpPoster.getInstance().post(url, "com.kx.liedouYX", toUmeng, CrashHandler.getVersionName(context),
                sign, new HttpPostCallBack() {
                    @Override
                    public void onPostResult(String responseStr) {
                        // The callback only logs the decoded reply, on the poster's background
                        // thread.
                        Logger.error("异常上报后返回："+responseStr);
                    }
                });
    }
}
