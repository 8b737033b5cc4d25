/*
 * Renders chat messages in a ListView, one item_chat_gs row per ChatItemBeen. Each row's text is
 * the sender name, a full-width colon and then the message, which EmotionEncoder.convert and then
 * EmotionParser.parse turn into a SpannableString. The avatar drawable is picked from the item's
 * chat type. Rows are recycled through a ChatHolder kept in the view's tag.
 */
package com.zalronix.xiaofang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.customview.EmotionKeyBoard.EmotionEncoder;
import com.zalronix.xiaofang.customview.EmotionKeyBoard.EmotionParser;
import com.zalronix.xiaofang.httpbean.ChatItemBeen;

import java.util.List;

public class ChatListAdapter extends BaseAdapter {
    List<ChatItemBeen> chats;

    public ChatListAdapter(List<ChatItemBeen> chats, Context context) {
        this.chats = chats;
        this.context = context;
    }

    private Context context;

    @Override
    public int getCount() {
        // A null list and an empty list both report 0 rows.
        return chats != null && chats.size() > 0 ? chats.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; otherwise an out-of-range position throws from
        // List.get.
        return chats != null && chats.size() > 0 ? chats.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChatHolder holder;
        // The child views of a new row are looked up once and cached in its tag; a recycled row
        // reuses that holder, so the tag must always hold a ChatHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_gs, null);
            holder = new ChatHolder();
            holder.contentView = convertView.findViewById(R.id.tv_chat);
            holder.container = convertView.findViewById(R.id.ll);
            holder.avatarView = convertView.findViewById(R.id.iv_touxiang);
            convertView.setTag(holder);
        } else {
            holder = (ChatHolder) convertView.getTag();
        }
        ChatItemBeen item = chats.get(position);
        // The encoder runs first, and its output is what the parser turns into the spannable for
        // this TextView.
        SpannableString spannableString = EmotionParser.parse(context, holder.contentView, EmotionEncoder.convert(item.getChatMessage()));
        String chatName = item.getChatName();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(chatName).append("：").append(spannableString);
        //设置颜色
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3a4652"));
        //设置常规字体
        StyleSpan style = new StyleSpan(Typeface.NORMAL);
        //取0到chatName.length()+1的spannablestring设置样式
        stringBuilder.setSpan(span, 0, chatName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans end at chatName.length() + 1 so they cover the name plus the colon; for the
        // name "abc" they span indexes 0 to 4, leaving the message's own spans untouched.
        stringBuilder.setSpan(style, 0, chatName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.contentView.setText(stringBuilder);
        // Type 50 and type 7 each get their own drawable, and every other value gets the default
        // one. An image is set in every branch because the view may come from a row of another
        // type.
        switch (item.getChatType()) {
            case 50:
                holder.avatarView.setImageResource(R.drawable.zwd);
                break;
            case 7:
                holder.avatarView.setImageResource(R.drawable.ls);
                break;
            default:
                holder.avatarView.setImageResource(R.drawable.yh);
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's child views so getView does not search the view hierarchy on each rebind.
     */
    class ChatHolder {
        TextView contentView;
        LinearLayout container;
        ImageView avatarView;
    }
}
