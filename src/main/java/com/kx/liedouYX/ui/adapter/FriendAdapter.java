/*
 * Lists friend records in a RecyclerView using the adapter_friend row. onCreateViewHolder inflates
 * a row, and its MyViewHolder binds the views through ButterKnife. onBindViewHolder then loads the
 * avatar with Glide, writes the name, phone and registration time, picks a level badge and sets a
 * click listener on the invite view. The friends list is kept by reference and read on every bind,
 * id lookup and count.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.FriendBean;

import app.image.glide.ToastUtil;
import app.log.Logger;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.MyViewHolder> {
    public Context context;
    public List<FriendBean> friends;

    public FriendAdapter(Context context, List<FriendBean> friends) {
        this.context = context;
        this.friends = friends;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_friend, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return (int) friends.get(position).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // into(holder.headIcon) replaces any earlier Glide request on the same view, so a recycled
        // row does not end up showing the previous friend's image once the new load is set.
        Glide.with(context)
                .load(friends.get(position).getImg())//图片地址
                .placeholder(R.drawable.default_git)//加载中默认显示图片
                .error(R.mipmap.error_img)//加载失败显示图片
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))//圆角度数
                .into(holder.headIcon);
        // All three text fields are written on every bind, so no text from a recycled row's
        // earlier position survives.
        holder.friendName.setText(friends.get(position).getName());
        holder.phone.setText(friends.get(position).getPhone());
        holder.time.setText(friends.get(position).getRegist_at());
        // Only levels 1, 2 and 3 set a badge; any other level clears levelImg, so a
        // recycled row shows no badge.
        switch ((int)friends.get(position).getLevel()) {
            case 1:
                holder.levelImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.tag_vip));
                break;
            case 2:
                holder.levelImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.tag_svip));
                break;
            case 3:
                holder.levelImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.tag_yys));
                break;
            default:
                holder.levelImg.setImageDrawable(null);
                break;
        }
        // A new listener is set on each bind and replaces the previous one. It ignores position:
        // every row shows the same centered toast and logs the same error-level message.
        holder.inviterReginst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showCenterToast(context, "点击了邀请注册");
                Logger.error("点击了邀请注册");
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count equals the list size, with no extra header or footer rows.
        return friends.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head_icon)
        public ImageView headIcon;
        @BindView(R.id.friend_name)
        public TextView friendName;
        @BindView(R.id.level_img)
        public ImageView levelImg;
        @BindView(R.id.phone)
        public TextView phone;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.inviter_reginst)
        public TextView inviterReginst;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
