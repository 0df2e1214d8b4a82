/*
 * Shows a list of image URLs in a RecyclerView and lets the user pick one of them. Each bound row
 * loads its image with Glide and shows a selected or unselected tick. Tapping a tick stores that
 * row's position and URL, then redraws every row so the tick moves to the new choice. Callers read
 * the chosen URL through getSelectedPath, which is null until a tick has been tapped.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;

import java.util.List;

public class ShareImgAdapter extends RecyclerView.Adapter<ShareImgAdapter.MyViewHolder> {

    public Context context;

    public List<String> imageUrls;


    /**
     * -1 matches no row position, so every row shows the unselected tick until the first tap.
     */
    public int selectedPosition = -1; // 保存当前选择图片的位置
    /**
     * URL of the chosen image, set at the same moment as selectedPosition.
     */
    public String selectedPath;

    public String getSelectedPath() {
        return selectedPath;
    }

    public ShareImgAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        public ImageView imgIcon;

        @BindView(R.id.select_img)
        public ImageView selectImg;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills imgIcon and selectImg from the row through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ShareImgAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View adapter = LayoutInflater.from(context).inflate(R.layout.adapter_share_img, parent, false);
        return new MyViewHolder(adapter);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareImgAdapter.MyViewHolder holder, int position) {
        Glide.with(context).load(imageUrls.get(position)).placeholder(R.drawable.default_git).error(R.mipmap.error_img).into(holder.imgIcon);

        // Reset to unselected first because holders are recycled. Only the row whose position
        // equals selectedPosition is then switched to the selected icon.
        holder.selectImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_no));
        if(selectedPosition == position){
            holder.selectImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_yes));
        }

        holder.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新选择图片的位置和路径
                selectedPosition = position;
                selectedPath = imageUrls.get(position);
                // A full refresh also redraws the previously chosen row, so only one tick is
                // shown.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row position.
        return position;
    }
}
