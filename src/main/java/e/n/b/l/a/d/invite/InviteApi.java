/*
 * Requests invite data through the shared APIService and leaves subscribing and callback delivery
 * to ApiClient.subscribeWithCallback.
 */
package e.n.b.l.a.d.invite;

import com.kx.liedouYX.entity.InviteBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

public class InviteApi {
    public final APIService api=ApiClient.getInstance().getApiService();

    public void getInvite(ResultCallBack<InviteBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(api.inviteFriends(),callBack);
    }
}
