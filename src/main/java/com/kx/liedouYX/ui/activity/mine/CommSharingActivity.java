/*
 * Commission leaderboard screen that asks a presenter for ranking rows over a date range and shows
 * them in a list. initView creates and attaches CommSharePresenter, then requests today-to-today.
 * initData installs an empty CommSharingAdapter whose range callback starts new requests through
 * loadCommissions and requestCommissions. The presenter replies through the ICommShareView
 * methods: showCommShare checks the response and hands the rows to the adapter, and setFail shows
 * a toast. The three tabs only change their own styling and never trigger a request.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.CommShareBean;
import com.kx.liedouYX.ui.activity.mine.comm_share.ICommShareView;
import com.kx.liedouYX.ui.adapter.CommSharingAdapter;

import app.log.ActivityStack;
import app.log.Logger;
import e.n.b.l.a.d.commshare.CommSharePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * 文 件 名: CommSharingActivity
 * 描    述：分佣榜单
 */
public class CommSharingActivity extends BaseActivity implements ICommShareView {


    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.comm_sharing_list)
    public RecyclerView commSharingList;
    @BindView(R.id.public_top_black_layout)
    public RelativeLayout publicTopBlackLayout;
    @BindView(R.id.top_layout)
    public LinearLayout topLayout;
    @BindView(R.id.tab_tv1)
    public TextView tabTv1;
    @BindView(R.id.tab_tri1)
    public ImageView tabTri1;
    @BindView(R.id.tab1)
    public RelativeLayout tab1;
    @BindView(R.id.tab_tv2)
    public TextView tabTv2;
    @BindView(R.id.tab_tri2)
    public ImageView tabTri2;
    @BindView(R.id.tab2)
    public RelativeLayout tab2;
    @BindView(R.id.tab_tv3)
    public TextView tabTv3;
    @BindView(R.id.tab_tri3)
    public ImageView tabTri3;
    @BindView(R.id.tab3)
    public RelativeLayout tab3;

    /**
     * All loading goes through this presenter, which receives this activity as its view in
     * initView.
     */
    public CommSharePresenter presenter;
    /**
     * Assigned only in initCommissionList; showCommShare checks it for null before use.
     */
    public CommSharingAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_comm_sharing;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("分佣榜单");
        // The presenter must be attached before requestCommissions runs, because the reply is
        // delivered back to this view.
        presenter = new CommSharePresenter();
        presenter.attachView(this);
        Calendar cal = Calendar.getInstance();
        // Adding 0 days keeps the date at today, so upDate and downDate are the same yyyy-MM-dd
        // string.
        cal.add(Calendar.DAY_OF_MONTH,0);
        // dateFormat is declared further down, but field initializers run at construction, so it
        // is ready here.
        String upDate = dateFormat.format(cal.getTime());

        Calendar ca2 = Calendar.getInstance();
        ca2.add(Calendar.DAY_OF_MONTH,0);
        String downDate = dateFormat.format(ca2.getTime());
        Logger.error("分佣时间 开始："+upDate+"   结束："+downDate);

        //默认日期范围 0~0
        requestCommissions(upDate,downDate);
    }

    @Override
    public void initData() {
        initCommissionList();
    }

    /**
     * Every date string sent to the presenter uses this yyyy-MM-dd pattern.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Static entry point used by the adapter callback; it just delegates to the private
     * requestCommissions.
     */
    public static void loadCommissions(CommSharingActivity activity, String upDate, String downDate) {
        activity.requestCommissions(upDate,downDate);
    }
    private void requestCommissions(String upDate,String downDate){
        // The result arrives asynchronously in showCommShare or setFail, not as a return value.
        presenter.loadCommShare(upDate,downDate);
    }

    public static int randomNumber() {
        // nextInt(1000) gives 0..999 and % 901 folds 901..999 down to 0..98. For example, 950 →
        // 950 % 901 = 49 → 149, while 900 → 1000.
        return 100 + new Random().nextInt(1000) % (1001 - 100);  // [100,1000]
    }

    private void initCommissionList(){

        // The list starts empty; rows only appear after a successful showCommShare.
        List<CommShareBean.RstBean> list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new CommSharingAdapter(this, list);
        commSharingList.setLayoutManager(manager);
        commSharingList.setAdapter(adapter);

        // When the adapter reports a new range, a fresh request is made for those dates.
        adapter.setOnClickListener(new CommSharingAdapter.OnClickLisenter() {
            @Override
            public void onRangeSelected(String upDate, String downDate) {
                loadCommissions(CommSharingActivity.this, upDate, downDate);
            }
        });
    }

    /**
     * Tabs only change appearance; none of these cases calls requestCommissions.
     */
    @OnClick({R.id.back_btn, R.id.tab1, R.id.tab2, R.id.tab3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tab1:
                selectTab(1);
                break;
            case R.id.tab2:
                selectTab(2);
                break;
            case R.id.tab3:
                selectTab(3);
                break;
        }

    }

    /**
     * All three tabs are reset to black text, normal background and hidden triangle, then the
     * chosen one is highlighted. An index outside 1..3 leaves all of them unselected.
     */
    private void selectTab(int pageIndex) {
        tabTv1.setTextColor(getResources().getColor(R.color.black));
        tabTv2.setTextColor(getResources().getColor(R.color.black));
        tabTv3.setTextColor(getResources().getColor(R.color.black));
        tabTv1.setBackground(getResources().getDrawable(R.drawable.bubbl_normal_bg));
        tabTv2.setBackground(getResources().getDrawable(R.drawable.bubbl_normal_bg));
        tabTv3.setBackground(getResources().getDrawable(R.drawable.bubbl_normal_bg));

        tabTri1.setVisibility(View.GONE);
        tabTri2.setVisibility(View.GONE);
        tabTri3.setVisibility(View.GONE);
        switch (pageIndex) {
            case 1:
                tabTv1.setTextColor(getResources().getColor(R.color.white));
                tabTv1.setBackground(getResources().getDrawable(R.drawable.bubbl_selected_bg));
                tabTri1.setVisibility(View.VISIBLE);
                break;

            case 2:

                tabTv2.setTextColor(getResources().getColor(R.color.white));
                tabTv2.setBackground(getResources().getDrawable(R.drawable.bubbl_selected_bg));
                tabTri2.setVisibility(View.VISIBLE);
                break;

            case 3:
                tabTv3.setTextColor(getResources().getColor(R.color.white));
                tabTv3.setBackground(getResources().getDrawable(R.drawable.bubbl_selected_bg));
                tabTri3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showCommShare(CommShareBean bean) {
        // Replies are dropped unless ActivityStack reports this class as the top activity.
        if(!ActivityStack.getInstance().isTopActivity(CommSharingActivity.class, MyApp.appContext))return;

        if(bean==null)return;
        // The null checks come first so the equals calls below cannot throw.
        if(bean.getErrno()==null || bean.getErr()==null)return;
        // Only errno "0" together with err "成功" is accepted. Any other pair is dropped without a
        // toast.
        if(!bean.getErrno().equals("0") || !bean.getErr().equals("成功"))return;

        List<CommShareBean.RstBean> rst = bean.getRst();
        // A null rst, or an adapter not yet created by initCommissionList, leaves the current rows
        // unchanged.
        if(rst!=null && adapter!=null){
            adapter.setData(rst);
        }
    }

    @Override
    public void setFail(String msg) {
        // The presenter's failure message is shown to the user as is.
        showToast(msg);
    }
}
