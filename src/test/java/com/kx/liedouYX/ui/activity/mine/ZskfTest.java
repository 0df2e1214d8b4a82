/*
 * Checks that the customer-service page and the service-provider dialog show the contacts the test
 * server returns. The first test waits for the page's text and both images, then saves the QR code
 * into a gallery stream registered on the content resolver and copies the chat ID. The second test
 * logs in as a different user, opens the provider dialog from the VIP level row and copies its
 * chat ID. Both tests read the copied text back through clipboard.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;
import com.kx.liedouYX.view.dialog.FwSDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** the exclusive customer-service page and the service-provider dialog show the server's contacts. */
public class ZskfTest extends AppHarness {

    @Test
    public void serviceShownWithQrSavedAndWechatCopied() {
        MainActivity main = launchLoggedIn("13800138000");
        click(((MineFragment) visibleFragment(main)).getView().findViewById(R.id.meun2_zskf));
        ZskfActivity page = (ZskfActivity) follow(main);
        // Every field is filled from one asynchronous request, so waiting on the chat ID covers
        // the text checks that follow.
        waitUntil("service", () -> "liedou_kf01".equals(page.wechatNum.getText().toString()));
        assertEquals("猎豆小助手", page.nickName.getText().toString());
        assertTrue(page.kfText.getText().toString().contains("添加微信请备注手机号"));
        // Saving needs the QR drawable, so both images must have loaded before the save button is
        // clicked.
        waitUntil("QR code", () -> page.qrCodeImg.getDrawable() != null && page.headImage.getDrawable() != null);
        // the phone's gallery, outside the app, takes the first picture as its item 1
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Robolectric's content resolver shadow hands this stream to whatever opens that URI for
        // writing, so the saved image bytes end up in gallery.
        shadowOf(page.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        click(page.findViewById(R.id.save_qr_code));
        assertEquals("二维码已保存到相册", ShadowToast.getTextOfLatestToast());
        // A non-empty stream proves image bytes were really written, not just that the toast
        // appeared.
        assertTrue(gallery.size() > 0);
        click(page.findViewById(R.id.copy_wechat_num));
        assertEquals("liedou_kf01", clipboard());
        assertEquals("微信号已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void providerDialogShowsTheProvidersQrAndWechat() {
        MainActivity main = launchLoggedIn("13900139000");
        click(((MineFragment) visibleFragment(main)).getView().findViewById(R.id.vip_level_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FwSDialog);
        ImageView qr = dialog.findViewById(R.id.qr_code_img);
        // The dialog fills asynchronously; copying needs the wechat field, so the test waits for
        // it as well as for the QR image.
        waitUntil("provider", () -> ((FwSDialog) dialog).wechat != null && qr.getDrawable() != null);
        click(dialog.findViewById(R.id.copy_wechat_num));
        assertEquals("liedou_fws", clipboard());
    }

    /**
     * Reads the text of the first item of the system clipboard's primary clip, which the copy
     * buttons should have set.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
