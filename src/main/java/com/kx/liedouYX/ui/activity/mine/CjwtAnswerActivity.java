/*
 * Shows a fixed list of question-and-answer pairs chosen by the integer "type" extra of the
 * launching Intent. initData reads that extra and passes it to loadQuestions. loadQuestions builds
 * an in-memory list of two-element String arrays, question first and answer second, for types 0 to
 * 3. It then gives the list to AnswerAdapter inside a vertical RecyclerView. Any other type yields
 * an empty list, and the adapter is still attached.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.ui.adapter.AnswerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：常见问题
 */
public class CjwtAnswerActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.answer_list)
    public RecyclerView answerList;

    @Override
    public int setLayout() {
        return R.layout.activity_cjwt_answer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("常见问题");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // -1 is returned when the extra is missing; it matches no case in loadQuestions, so the
        // screen shows an empty list.
        int type = intent.getIntExtra("type", -1);
        loadQuestions(type);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Each String[] holds {question, answer}. Type 0 adds 2 entries, 1 adds 2, 2 adds 3 and 3 adds
     * 2, and no case falls through thanks to the breaks.
     */
    private void loadQuestions(int type){
        List<String[]> list = new ArrayList<>();
        switch (type){
            case 0:
                list.add(new String[]{"什么是已付款订单和已结算订单？", "已付款订单是指购买商品付款后产生的订单\n已结算订单是指拿到商品确认收货后产生的订单"});
                list.add(new String[]{"为什么有些订单会失效？", "已经付款的订单，因为某些原因退款或退货，就会导致订单失效\n已经结算的订单，因为某些原因申请售后行为退款了，也会导致订单失效"});
                break;
            case 1:
                list.add(new String[]{"什么是预估佣金和结算佣金？", "预估佣金是指所有已付款订单产生的佣金收入\n结算佣金是指所有已确认收货订单产生的佣金收入"});
                list.add(new String[]{"为什么结算佣金少于预估佣金？", "结算佣金和预估佣金是按月份计算的。比如同样的一笔订单，上个月29号付款的，这个月2号才能确认收货。那么这笔订单就属于上月的预估收益，但不属于上月的结算收益。所以可能会导致上月的结算收益少于上月的预估收益"});
                break;
            case 2:
                list.add(new String[]{"账户余额的钱怎样可以提现？", "上月的结算佣金收入会在本月25日自动进入你的余额，你可以绑定支付宝账号进行提现"});
                list.add(new String[]{"为什么我的提现还在申请中？", "当提现额度较大或者提现人数较多时，申请提现后会在1~3天的审核时间，还请谅解"});
                list.add(new String[]{"为什么我的提现会失败？", "你输入的支付宝账号错误，或者输入的支付宝账号与姓名不匹配，都会导致申请失败。\n请参考以下示意图正确填写支付宝账号和姓名：\n打开【支付宝】--点击【我的】--点击【＞】--查看“身份认证”和“支付宝账号”"});
                break;
            case 3:
                list.add(new String[]{"如何邀请好友注册？", "点击【我的】页面，进入【邀请好友】页面，点击【分享专属海报】。好友扫描图片二维码下载App就成为你的下级了"});
                list.add(new String[]{"如何给好友分享商品？", "找到你要分享的商品，点击进入商品详情，点击【马上分享】，点击【分享好友】。好友扫描推荐二维码就可以购买该商品了"});
                break;
        }
        // A new layout manager and adapter replace any previous ones on each call, so calling this
        // again rebuilds the whole list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        AnswerAdapter mAdapter = new AnswerAdapter(this,list);
        answerList.setLayoutManager(manager);
        answerList.setAdapter(mAdapter);
    }
}
