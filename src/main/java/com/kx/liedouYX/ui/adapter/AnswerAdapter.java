/*
 * Builds each FAQ row in code: a vertical LinearLayout with two TextViews, whose references the
 * holder keeps so binding needs no lookups. The list is held by reference and read live for count
 * and content.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists FAQ entries, one row per {question, answer} pair: the question in bold with the answer
 * under it. The row views are built in code.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.MyViewHolder> {
    public Context context;
    public List<String[]> items;

    public AnswerAdapter(Context context, List<String[]> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts 15 dp to pixels, e.g. a density of 3 gives 45 px, which is used for every side
        // except the bottom.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // There is no bottom padding; the space between rows comes from the next row's top
        // padding.
        row.setPadding(padding, padding, padding, 0);
        // RecyclerView.LayoutParams are set because RecyclerView expects its children to carry its
        // own params type.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView question = new TextView(context);
        question.setTextColor(Color.BLACK);
        question.setTextSize(15);
        question.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(question);

        TextView answer = new TextView(context);
        answer.setTextColor(Color.GRAY);
        answer.setTextSize(13);
        // Half the padding, with integer division, e.g. 45 px gives a 22 px gap between the
        // question and the answer.
        answer.setPadding(0, padding / 2, 0, 0);
        row.addView(answer);
        return new MyViewHolder(row, question, answer);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Index 0 is the question and index 1 the answer, so every array needs at least two
        // entries.
        String[] item = items.get(position);
        holder.question.setText(item[0]);
        holder.answer.setText(item[1]);
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list, so changes to it must be followed by a notify
        // call.
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public TextView answer;

        public MyViewHolder(@NonNull LinearLayout itemView, TextView question, TextView answer) {
            super(itemView);
            this.question = question;
            this.answer = answer;
        }
    }
}
