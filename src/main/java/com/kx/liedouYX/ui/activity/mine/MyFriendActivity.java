/*
 * Shows a friends screen. initData creates a friend presenter, attaches this view and loads friend
 * types. showFriendType fills the notice text and a one-row grid of top friend categories, and the
 * presenter is passed to that grid's adapter. Friend lists arrive later through showMyFriends.
 * Both callbacks act only while this activity is on top and the response has errno "0" with the
 * success text. The friend data comes as an untyped object that is turned into a FriendBean list
 * through Gson; data that is not a list shows the empty state.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.FriendBean;
import com.kx.liedouYX.entity.FriendTypeBean;
import com.kx.liedouYX.entity.MyFriendBean;
import com.kx.liedouYX.ui.activity.mine.friend.IFriendView;
import com.kx.liedouYX.ui.adapter.FriendAdapter;
import com.kx.liedouYX.ui.adapter.TopFriendAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.log.ActivityStack;
import app.log.Logger;
import e.n.b.l.a.d.friend.FriendPresenter;
import app.image.glide.DetailNavigator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的好友界面
 */

public class MyFriendActivity extends BaseActivity implements IFriendView {
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.top_friend_type_list)
    public RecyclerView topFriendTypeList;
    @BindView(R.id.friend_list)
    public RecyclerView friendList;
    @BindView(R.id.no_msg_layout)
    public LinearLayout noMsgLayout;
    @BindView(R.id.notice)
    public LinearLayout notice;
    @BindView(R.id.notice_msg)
    public TextView noticeMsg;
    /**
     * Kept in a field because the same instance is handed to TopFriendAdapter.
     */
    public FriendPresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_friend;
    }

    @Override
    public void initData() {
        // attachView must come before loadFriendTypes so the callbacks have a view to report to.
        presenter = new FriendPresenter();
        presenter.attachView(this);
        presenter.loadFriendTypes();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("我的好友");
    }


    @OnClick({R.id.back_btn, R.id.notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.notice:
                // Tapping the notice bar opens TqjsActivity through DetailNavigator.
                DetailNavigator.getInstance().startActivity(this, TqjsActivity.class);

                break;
        }
    }

    @Override
    public void setFail(String err) {
        showToast(err);
    }

    @Override
    public void showMyFriends(MyFriendBean myFriendBean) {
        handleMyFriendResult(myFriendBean);

    }

    /**
     * 填充好友列表的数据
     */
    private void setupFriendList(List<FriendBean> friendBeanList) {
        LinearLayoutManager keywordFlag = new LinearLayoutManager(this);
        // Rebuilt on every call, so a new response replaces the previous list and adapter.
        keywordFlag.setOrientation(LinearLayoutManager.VERTICAL);
        FriendAdapter friendAdapter = new FriendAdapter(this, friendBeanList);
        // The adapter's getItemId must then give a unique, unchanging id per friend. This call has
        // to come before setAdapter, because RecyclerView throws once the adapter has observers.
        friendAdapter.setHasStableIds(true);
        friendList.setLayoutManager(keywordFlag);
        friendList.setAdapter(friendAdapter);

    }

    @Override
    public void showFriendType(FriendTypeBean friendTypeBean) {
        showFriendTypes(friendTypeBean);

    }
    private void showFriendTypes(FriendTypeBean friendTypeBean) {
        if (ActivityStack.getInstance().isTopActivity(MyFriendActivity.class,MyApp.appContext)) {
            if (friendTypeBean != null && friendTypeBean.getErrno() != null && friendTypeBean.getErr() != null) {
                if (friendTypeBean.getErrno().equals("0") && friendTypeBean.getErr().equals("成功")) {
                    FriendTypeBean.RstBean rstBean = friendTypeBean.getRst();
                    if (rstBean != null) {
                        FriendTypeBean.RstBean.DataBean data = rstBean.getData();
                        if (null != data) {
                            // The notice text is set even when there are no top friends.
                            noticeMsg.setText(data.getTop_message());
                            List<FriendTypeBean.RstBean.DataBean.TopFriendBean> topFriends = data.getTop_friend();
                            // A null or empty category list leaves the grid as it was, which also
                            // avoids a span count of 0.
                            if (topFriends != null && !topFriends.isEmpty()) {
                                setupTopFriendList(topFriends);
                            }

                        } else {
                            Logger.error("dataBean null!");
                        }

                    }
                }
            } else {
                Logger.error("friendTypeBean 为空了！！");

            }
        }
    }

    /**
     * 填充topFriend的数据
     */
    private void setupTopFriendList(List<FriendTypeBean.RstBean.DataBean.TopFriendBean> topFriendBeans) {
        // One span per category puts them all in one row: 4 categories give 4 columns.
        // GridLayoutManager rejects a span count below 1.
        GridLayoutManager keywordFlag = new GridLayoutManager(this, topFriendBeans.size());
        // With vertical orientation the spans are columns, so the items fill the row from left to
        // right.
        keywordFlag.setOrientation(LinearLayoutManager.VERTICAL);
        TopFriendAdapter topFriendAdapter = new TopFriendAdapter(this, topFriendBeans, presenter);
        topFriendTypeList.setLayoutManager(keywordFlag);
        topFriendTypeList.setAdapter(topFriendAdapter);
    }


    /**
     * 处理我的好友返回数据
     */
    private void handleMyFriendResult(MyFriendBean myFriendBean) {
        if (ActivityStack.getInstance().isTopActivity(MyFriendActivity.class,MyApp.appContext)) {
            if (myFriendBean != null && myFriendBean.getErrno() != null && myFriendBean.getErr() != null) {
                if (myFriendBean.getErrno().equals("0") && myFriendBean.getErr().equals("成功")) {
                    MyFriendBean.RstBean rstBean = myFriendBean.getRst();
                    if (rstBean != null) {
                        // The data is typed as Object, so its shape is only known after the
                        // instanceof check below.
                        Object oBject = rstBean.getData();
                        // Null data changes nothing, so the list and the empty view stay as they
                        // were.
                        if (null != oBject) {
                            if (oBject instanceof List) {
                                // The list is written back to JSON and parsed again as
                                // List<FriendBean>, which turns whatever objects it holds into
                                // FriendBean instances.
                                String jsonReleaseList = new Gson().toJson(oBject);
                                Logger.error("  " + jsonReleaseList);
                                Type logoIdType = new TypeToken<List<FriendBean>>() {
                                }.getType();
                                List<FriendBean> friendBeanList = new Gson().fromJson(jsonReleaseList, logoIdType);
                                // Both branches still call setupFriendList, so an empty result
                                // also replaces any earlier list.
                                if (friendBeanList.size() > 0) {
                                    noMsgLayout.setVisibility(View.GONE);

                                } else {
                                    noMsgLayout.setVisibility(View.VISIBLE);
                                }
                                setupFriendList(friendBeanList);

                            } else {
                                List<FriendBean> friendBeanList = new ArrayList<>();
                                noMsgLayout.setVisibility(View.VISIBLE);
                                setupFriendList(friendBeanList);

                            }

                        }
                    }
                }
            } else {
                Logger.error("friendBean 为空了！！");

            }
        }


    }
}
