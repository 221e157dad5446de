/*
 * Renders one tab per QualificationSortData with its short title. The selected tab is drawn bold
 * in color_ffffff_100 with its underline visible, and every other tab is plain in color_ffffff_60
 * with the underline hidden. Selection lives in selectedPositions and changes only through
 * setSelectedPosition. Taps do not change the selection here; they are only reported to the
 * IndexCallback.
 */
package com.vr9.cv62.tvl.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.QualificationSortData;

import app.exam.paper.IndexCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.ViewHolder>{

    public Context context;
    public IndexCallback listener;

    /**
     * Positions mapped to true are drawn selected. get returns false for any absent key, so an
     * empty array means no tab is selected.
     */
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();


    public List<QualificationSortData> qualifications = new ArrayList<>();

    public HomeTabAdapter(Context context, List<QualificationSortData> qualifications , IndexCallback listener) {
        this.context = context;
        this.qualifications = qualifications;
        this.listener = listener;
    }

    public void setSelectedPosition(int index){
        // Replacing the array rather than adding to it keeps at most one position selected.
        // notifyDataSetChanged then rebinds every tab, so the old tab loses its styling.
        selectedPositions = new SparseBooleanArray();
        selectedPositions.put(index,true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return qualifications.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_tab,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QualificationSortData qualification = qualifications.get(position);
        holder.tv_tab.setText(qualification.getShortTitle());

        if (selectedPositions.get(position)){
            holder.iv_iv_line.setVisibility(View.VISIBLE);
            holder.tv_tab.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tv_tab.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.color_ffffff_100,context.getTheme()));
        }else {
            holder.iv_iv_line.setVisibility(View.GONE);
            holder.tv_tab.setTypeface(Typeface.DEFAULT);
            holder.tv_tab.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.color_ffffff_60,context.getTheme()));
        }

        holder.itemView.setOnClickListener(view -> {
            // The range check uses the holder's current adapter position, which is negative once
            // the item has left the adapter. The index passed to onIndex is the position the row
            // was bound with.
            if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < qualifications.size()) {
                if (listener != null){
                    listener.onIndex(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        public TextView tv_tab;

        @BindView(R.id.iv_iv_line)
        public ImageView iv_iv_line;

        @BindView(R.id.rtl_main)
        public RelativeLayout rtl_main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
