/*
 * Shows the user's feedback history in a list. initView builds a FeedbackPresenter, sets this
 * fragment as its view and then asks it for the list. The reply arrives in setFreeBackListBean,
 * which checks it step by step and fills the RecyclerView only when the data is non-empty. setFail
 * shows the message as a toast, and the other two IYhfkView callbacks do nothing here.
 */
package com.kx.liedouYX.ui.fragment.mine.yhfk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.FreeBackListBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecordListBean;
import com.kx.liedouYX.ui.activity.mine.YhfkAcitivity;
import com.kx.liedouYX.ui.adapter.FkjlAdapter;

import app.log.ActivityStack;
import app.log.Logger;
import presenter.mine.feedback.FeedbackPresenter;

import java.util.List;

//反馈记录
public class FkjlFragment extends LazyFragment implements IYhfkView {
    @BindView(R.id.record_list)
    public RecyclerView recordList;
    @BindView(R.id.no_message_layout)
    public LinearLayout noMessageLayout;
    public FeedbackPresenter presenter;

    @Override
    public int initLayout() {
        return R.layout.fragment_fkjl;
    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A new presenter is made on every initView call, so a recreated view sends a fresh list
        // request.
        presenter = new FeedbackPresenter();
        presenter.setView(this);
        presenter.loadFreeBackList();
    }

    /**
     * Builds a new vertical layout manager and adapter on each call instead of updating an
     * existing adapter, so each call replaces whatever the list showed before.
     */
    private void initAdapter(List<FreeBackListBean.RstBean.DataBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        FkjlAdapter fkjlAdapter = new FkjlAdapter(getActivity(), data);
        recordList.setLayoutManager(layoutManager);
        recordList.setAdapter(fkjlAdapter);

    }
    @Override
    public void setYhfkResult(PublicBean bean) {

    }

    @Override
    public void setLljlResult(RecordListBean bean) {

    }

    @Override
    public void setFail(String msg) {
        showToast(msg);
    }

    @Override
    public void setFreeBackListBean(FreeBackListBean freeBackListBean) {
        // Replies are ignored unless YhfkAcitivity is the top activity, so a list that arrives
        // after the user has left that screen changes nothing.
        if (ActivityStack.getInstance().isTopActivity(YhfkAcitivity.class, MyApp.appContext)) {
            if (null == freeBackListBean || null == freeBackListBean.getErrno() || null == freeBackListBean.getErr()) {
                Logger.error("result 为空了！！");
                return;
            }

            // Success needs both errno "0" and err "成功". Any other pair returns silently with no
            // toast and leaves the empty-state layout showing.
            if (!freeBackListBean.getErrno().equals("0") || !freeBackListBean.getErr().equals("成功")) {
                return;
            }

            FreeBackListBean.RstBean rst = freeBackListBean.getRst();


            if (null == rst) {
                return;
            }

            List<FreeBackListBean.RstBean.DataBean> list = rst.getData();

            // An empty or null data list leaves noMessageLayout visible and attaches no adapter.
            if (list != null && list.size() > 0) {
                noMessageLayout.setVisibility(View.GONE);
                initAdapter(list);
            }
        }
    }
}
