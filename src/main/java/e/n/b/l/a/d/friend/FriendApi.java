/*
 * Requests friend data. getFriendTypes fetches the type list, and getMyFriends fetches one page of
 * friends for a given type. Both go through the shared APIService and leave subscribing to
 * ApiClient.
 */
package e.n.b.l.a.d.friend;

import com.kx.liedouYX.entity.FriendTypeBean;
import com.kx.liedouYX.entity.MyFriendBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

public class FriendApi {
    public final APIService api=ApiClient.getInstance().getApiService();

    public void getFriendTypes(ResultCallBack<FriendTypeBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(api.getFriendTypeTop(),callBack);
    }

    public void getMyFriends(int type,int page,ResultCallBack<MyFriendBean>callBack){
        ApiClient.getInstance().subscribeWithCallback(api.getTypeOperate(type,page),callBack);
    }
}
