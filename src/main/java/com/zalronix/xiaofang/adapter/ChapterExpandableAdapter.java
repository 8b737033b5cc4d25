/*
 * Feeds an ExpandableListView a two-level list of chapters and their subchapters, taken from
 * StudyItemBean data. Group rows show the chapter name, a done count over a total count, a
 * progress bar, and an arrow that follows the expanded state. Child rows show the same figures for
 * one subchapter. Clicks leave through an optional OnChapterClickListener: a group's continue icon
 * reports onGroupClick(group, 0), and a child row's body reports onChildClick(group, child). The
 * constructor keeps the caller's list by reference, so later reads see whatever that list holds at
 * the time.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.httpbean.StudyItemBean;

import java.util.List;

public class ChapterExpandableAdapter extends BaseExpandableListAdapter{

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Delegates to getSubChapter, so it fails the same way as that method on a missing
        // subchapter list.
        return getSubChapter(groupPosition, childPosition);
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null; getGroupCount then reports zero groups.
     */
    private List<StudyItemBean.DataBean> chapters;
    /**
     * Null until setChapterClickListener is called. The click handlers check it at click time, so
     * a listener set after rows are bound still gets their clicks.
     */
    private OnChapterClickListener clickListener;
    @Override
    public Object getGroup(int groupPosition) {
        return getChapter(groupPosition);
    }

    public ChapterExpandableAdapter(Context context, List<StudyItemBean.DataBean> chapters) {
        this.context = context;
        this.chapters = chapters;
        this.inflater = LayoutInflater.from(context);
    }
    public void setChapterClickListener(OnChapterClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public int getGroupCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null subchapter list counts as zero children, so such a chapter shows as a group with
        // nothing under it.
        return chapters.get(groupPosition).getSubChapterList() == null ? 0 : chapters.get(groupPosition).getSubChapterList().size();
    }

    public StudyItemBean.DataBean getChapter(int groupPosition) {
        return chapters.get(groupPosition);
    }

    public StudyItemBean.DataBean.SubChapterListBean getSubChapter(int groupPosition, int childPosition) {
        // No null or range check is made here, unlike getChildrenCount.
        return chapters.get(groupPosition).getSubChapterList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child index, so the same id repeats in every group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupChapterViewHolder myViewHolder;
        // The holder is built once per inflated row and kept as its tag. A recycled row reuses it
        // instead of looking its views up again.
        if (convertView == null) {
            //必须指定父层布局参数
            convertView = inflater.inflate(R.layout.item_chapter1, parent, false);
            myViewHolder = new GroupChapterViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (GroupChapterViewHolder) convertView.getTag();
        }

        StudyItemBean.DataBean chapter = chapters.get(groupPosition);

        myViewHolder.titleView.setText(chapter.getChapterName());
        // Appending "" makes the count a String; an int passed to setText would be read as a
        // string resource id.
        myViewHolder.recordView.setText(chapter.getYiZuoCount() + "");
        myViewHolder.totalView.setText("/"+chapter.getZongCount());
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. With an old max of 10, setting progress 15 first would stick at 10 after a new max
        // of 20.
        myViewHolder.progressBar.setMax(chapter.getZongCount());
        myViewHolder.progressBar.setProgress(chapter.getYiZuoCount());
        // The list binds the group again when it expands or collapses, so the arrow tracks
        // isExpanded.
        if (isExpanded) {
            myViewHolder.selectIcon.setImageResource(R.mipmap.jiantou_shouqi);
        } else {
            myViewHolder.selectIcon.setImageResource(R.mipmap.jiantou_xiala);
        }
        myViewHolder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // A new listener is set on every bind, replacing the recycled row's old one, so the
        // captured groupPosition is always this row's. 0 is sent as the child position.
        myViewHolder.continueIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!= null){
                    clickListener.onGroupClick(groupPosition,0);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildChapterViewHolder myViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chapter2, parent, false);
            myViewHolder = new ChildChapterViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (ChildChapterViewHolder) convertView.getTag();
        }

        StudyItemBean.DataBean.SubChapterListBean chapter = chapters.get(groupPosition).getSubChapterList().get(childPosition);

        myViewHolder.titleView.setText(chapter.getChapterName());
        myViewHolder.recordView.setText(chapter.getYiZuoCount() + "");
        myViewHolder.totalView.setText("/"+chapter.getZongCount());
        myViewHolder.progressBar.setMax(chapter.getZongCount());
        myViewHolder.progressBar.setProgress(chapter.getYiZuoCount());
        // Rebound like the group listener, so a recycled child row reports its current group and
        // child positions.
        myViewHolder.bodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!= null){
                    clickListener.onChildClick(groupPosition,childPosition);
                }
            }
        });
        return convertView;
    }



    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children report as not selectable, so a child tap reaches the caller only through the
        // bodyLayout listener.
        return false;
    }

    /**
     * Caches the views of item_chapter2 for one child row.
     */
    private class ChildChapterViewHolder {
        TextView titleView;
        TextView recordView;
        TextView totalView;
        ProgressBar progressBar;
        ImageView continueIcon;
        TextView continueText;
        RelativeLayout bodyLayout;

        public ChildChapterViewHolder(View view) {
            this.titleView = view.findViewById(R.id.tvTitle);
            this.recordView = view.findViewById(R.id.tvNowRecord);
            this.totalView = view.findViewById(R.id.tvTotalRecord);
            this.progressBar = view.findViewById(R.id.progressHome);
            this.continueIcon = view.findViewById(R.id.ivContinue);
            this.continueText = view.findViewById(R.id.tvContinue);
            this.bodyLayout = view.findViewById(R.id.body);
        }
    }

    /**
     * Caches the views of item_chapter1 for one group row, including the expand arrow.
     */
    private class GroupChapterViewHolder {
        TextView titleView;
        TextView recordView;
        TextView totalView;
        ProgressBar progressBar;
        ImageView continueIcon;
        TextView continueText;
        ImageView selectIcon;

        public GroupChapterViewHolder(View view) {
            this.titleView = view.findViewById(R.id.tvTitle);
            this.recordView = view.findViewById(R.id.tvNowRecord);
            this.totalView = view.findViewById(R.id.tvTotalRecord);
            this.progressBar = view.findViewById(R.id.progressHome);
            this.continueIcon = view.findViewById(R.id.ivContinue);
            this.continueText = view.findViewById(R.id.tvContinue);
            this.selectIcon = view.findViewById(R.id.image_selete);
        }
    }
    /**
     * Implemented by the screen using this adapter. onGroupClick always gets 0 as childPosition
     * from this adapter.
     */
    public interface OnChapterClickListener{
        void onChildClick(int parentPosition,int childPosition);
        void onGroupClick(int groupPosition, int childPosition);
    }
}
