/*
 * Lets the user pick one of three reasons on an account-cancellation step and then opens
 * CancelNext3Activity. initData hooks the radio group so the free-text reason box appears only for
 * the third option. The next-button handler turns the checked button into a numeric type and sends
 * it, with the box's text, as the Intent extras "type" and "message". If no button is checked, a
 * centre toast is shown and the screen stays open. The generated CancelNext2Activity_ViewBinding
 * fills the view fields before initView and initData use them.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;

import app.image.glide.ToastUtil;

public class CancelNext2Activity extends BaseActivity {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.public_top_black_layout)
    public RelativeLayout publicTopBlackLayout;
    @BindView(R.id.safe_radio)
    public RadioButton safeRadio;
    @BindView(R.id.change_phone_radio)
    public RadioButton changePhoneRadio;
    @BindView(R.id.other_radio)
    public RadioButton otherRadio;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.cancel_cause_edit)
    public EditText cancelCauseEdit;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    @Override
    public void initData() {
        // 仅选择“其他”时显示原因输入框
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // GONE, unlike INVISIBLE, also frees the box's layout space. Any other id leaves
                // the visibility unchanged.
                switch (i) {
                    case R.id.safe_radio:
                        cancelCauseEdit.setVisibility(View.GONE);
                        break;
                    case R.id.change_phone_radio:
                        cancelCauseEdit.setVisibility(View.GONE);
                        break;
                    case R.id.other_radio:
                        cancelCauseEdit.setVisibility(View.VISIBLE);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("");
    }

    @OnClick({R.id.back_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) { // 点击监听
            case R.id.back_btn: //返回
                finish();
                break;
            case R.id.next_btn://下一步
                // 0 means no reason was chosen. The three tests run in order, so if more than one
                // button were checked the last match would win; for example, safe and other both
                // checked gives 3.
                int type = 0;
                if (safeRadio.isChecked() == true){
                    type = 1;
                }
                if (changePhoneRadio.isChecked() == true){
                    type = 2;
                }
                if (otherRadio.isChecked()  == true){
                    type = 3;
                }
                // The text is read and sent for every choice, so text typed before switching away
                // from the third option is still sent as "message".
                String message = cancelCauseEdit.getText().toString();
                if (type==0){
                    ToastUtil.showCenterToast(this, "");
                }else {
                    Intent intent = new Intent(CancelNext2Activity.this, CancelNext3Activity.class);
                    // CancelNext3Activity reads these with getIntExtra("type", 0) and
                    // getStringExtra("message").
                    intent.putExtra("type",type);
                    intent.putExtra("message", message);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 获取页面布局 id
     */
    @Override
    public int setLayout() {
        return R.layout.activity_cancel_next2;
    }
}
