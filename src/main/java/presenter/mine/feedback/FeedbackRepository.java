/*
 * Issues the three feedback-screen requests as APIService Observables and hands each to the
 * ApiClient singleton with the caller's callback.
 */
package presenter.mine.feedback;

import com.kx.liedouYX.entity.FreeBackListBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecordListBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

public class FeedbackRepository {

    public final APIService api;

    public FeedbackRepository() {
        // The APIService is taken once here; each request still calls getInstance() to subscribe.
        api = ApiClient.getInstance().getApiService();
    }

    public void submitFeedback(String content, final ResultCallBack<PublicBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.submitFeedback(content), back);
    }

    public void loadRecordList(final ResultCallBack<RecordListBean> back) {
        // The record list comes from getBrowseRecordList and the FreeBack list below from
        // getFeedbackList; neither takes parameters.
        ApiClient.getInstance().subscribeWithCallback(api.getBrowseRecordList(), back);
    }

    public void loadFreeBackList(final ResultCallBack<FreeBackListBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.getFeedbackList(), back);
    }
}
