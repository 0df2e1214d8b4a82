/*
 * Tests the invite-friend screen for a logged-in user: the invite code and image pages loaded from
 * the replacement server, copying the code to the clipboard, and sharing a drawn poster. WeChat is
 * replaced by a dynamic proxy set into WxChatUtils' api field. It records each sendReq and whether
 * the call ran on the main thread, so sharing can be checked without the WeChat app. The second
 * test stops the server before opening the screen, so the share has no invite data to draw from.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;
import com.kx.liedouYX.wxchart.WxChatUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Invite friends shows the server's images and code, copies the code and shares the poster to WeChat. */
public class InviteFriendTest extends AppHarness {

    @Test
    public void inviteCodeCopiedAndPosterShared() throws Exception {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.inviter_friend));
        InviteFriendActivity page = (InviteFriendActivity) follow(main);

        TextView code = page.findViewById(R.id.invite_code);
        waitUntil("invite code", () -> "LD8000".equals(code.getText().toString()));
        assertEquals(3, ((ViewPager) page.findViewById(R.id.image_pager)).getAdapter().getCount());
        click(page.findViewById(R.id.copy_invite_code));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("LD8000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码复制成功！", ShadowToast.getTextOfLatestToast());

        // WeChat, outside the app: a phone with it installed takes the request
        List<Object> sent = new CopyOnWriteArrayList<>();
        List<Boolean> onMainThread = new CopyOnWriteArrayList<>();
        // Every IWXAPI method returns true where its result is boolean and null otherwise, so
        // checks made before sending pass; sendReq also records the request and the thread it ran
        // on.
        WxChatUtils.getInstance().api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                        onMainThread.add(Looper.getMainLooper().isCurrentThread());
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                });
        TextView share = page.findViewById(R.id.share_iamge);
        click(share);
        // Waits for one request and for the share button to come back on, which shows the share
        // ran to its end.
        waitUntil("poster shared", () -> sent.size() == 1 && share.isEnabled());
        idle();
        // The server must hold no crash reports; their text is the failure message.
        assertTrue(server.crashReports().toString(), server.crashReports().isEmpty());
        // Exactly one sendReq call, made on the main thread.
        assertEquals("poster drawn and shared on the main thread", List.of(true), onMainThread);
        assertTrue(((SendMessageToWX.Req) sent.get(0)).message.mediaObject != null);
        // The poster is the first child inflated into inflate_layout; its images and texts are
        // checked below.
        ViewGroup poster = (ViewGroup) ((ViewGroup) page.findViewById(R.id.inflate_layout)).getChildAt(0);
        assertTrue("background", ((ImageView) poster.findViewById(R.id.shop_image)).getDrawable() != null);
        assertTrue("avatar", ((ImageView) poster.findViewById(R.id.user2_heard_icon)).getDrawable() != null);
        assertEquals("猎豆用户8000", ((TextView) poster.findViewById(R.id.user_phone)).getText().toString());
        assertEquals("邀请码：LD8000", ((TextView) poster.findViewById(R.id.invite_code)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
        // The QR bitmap's pixels are read into an array and decoded with ZXing, so the test checks
        // the encoded link rather than the image.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The link must end with the invite path carrying the code; its start is not checked.
        assertTrue(url, url.endsWith("/h5/invite?code=LD8000"));
    }

    @Test
    public void shareWithoutInviteDataKeepsTheButtonOn() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        // Stopped before the page opens, so the page's requests for invite data fail.
        server.stop();
        click(mine.getView().findViewById(R.id.inviter_friend));
        InviteFriendActivity page = (InviteFriendActivity) follow(main);
        TextView share = page.findViewById(R.id.share_iamge);
        click(share);
        // With no data the share must not go ahead: the button stays on and no poster is inflated.
        assertTrue(share.isEnabled());
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.inflate_layout)).getChildCount());
    }
}
