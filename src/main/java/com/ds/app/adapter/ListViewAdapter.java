/*
 * Feeds a ListView with item_news_list rows built from a list of ContentCmsEntry that the adapter
 * owns. update replaces or extends that list and notifies the view. getView reuses rows through a
 * ViewHolder kept as the row's tag, then sets every field again on each bind. The read colour
 * comes from the PRISE_NEWS token of IGetPriseManager, and the thumbnail depends on the showType a
 * caller set on the entry beforehand.
 */
package com.ds.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ds.app.R;
import com.ds.app.business.ContentCmsApi;
import com.ds.app.business.IGetPriseManager;
import com.ds.app.model.ContentCmsEntry;
import com.ds.app.model.PraistmpType;
import com.ds.app.util.UtilHelp;
import com.norrenia.lzcms.liveroom.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of a content list: title, first thumbnail, publish date and view count; an ad shows
 * "广告" instead of the date, a video its duration. Titles of contents already read are greyed.
 */
public class ListViewAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * getData returns this same list, so a click position maps to the entry shown in that row.
     */
    private final List<ContentCmsEntry> mData = new ArrayList<>();

    public ListViewAdapter(Context context) {
        mContext = context;
    }

    public List<ContentCmsEntry> getData() {
        return mData;
    }

    /**
     * @param append false 替换现有数据, true 追加在后面
     */
    public void update(List<ContentCmsEntry> data, boolean append) {
        // With append false the old rows go first; a null list then leaves the adapter empty.
        if (!append) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached, since the
            // ListView adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news_list, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.news_list_item_title);
            holder.time = convertView.findViewById(R.id.news_list_item_time);
            holder.look = convertView.findViewById(R.id.news_list_item_look);
            holder.duration = convertView.findViewById(R.id.news_list_item_duration);
            holder.img = convertView.findViewById(R.id.news_list_item_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContentCmsEntry entry = mData.get(position);

        holder.title.setText(entry.getTitle());
        boolean read = IGetPriseManager.getInstance().getProseToken(PraistmpType.PRISE_NEWS).isRead(entry.getId());
        // Both colours are set each time because a reused row keeps the colour of the entry it
        // showed before.
        holder.title.setTextColor(ContextCompat.getColor(mContext, read ? R.color.news_item_title_forget_color : R.color.news_item_title_color));

        if (TextUtils.equals(entry.getType(), "adtype")) {
            holder.time.setText(R.string.news_list_ad);
            // Cleared so that a reused row does not keep the view count of an earlier entry.
            holder.look.setText("");
        } else {
            // publish_time 是秒
            holder.time.setText(UtilHelp.getTimeFormatText("yyyy-MM-dd", entry.getPublish_time() * 1000L));
            holder.look.setText(mContext.getString(R.string.news_list_look, StringUtil.formatNum(entry.getView_count() + "", false)));
        }

        if (entry.isContainVideo()) {
            // Splits the seconds into minutes and seconds, e.g. 125 gives 02:05; from 100 minutes
            // on, the minutes take three digits.
            holder.duration.setText(String.format(Locale.CHINA, "%02d:%02d", entry.getVideoDuration() / 60, entry.getVideoDuration() % 60));
            holder.duration.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setVisibility(View.GONE);
        }

        List<String> thumbnails = entry.getThumbnail_urls();
        // A thumbnail shows when the entry is not SHOW_TEXT and has at least one URL; an unset
        // showType of 0 counts as not text. Only the first URL is loaded.
        if (entry.getShowType() != ContentCmsApi.SHOW_TEXT && thumbnails != null && !thumbnails.isEmpty()) {
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(thumbnails.get(0))
                    .placeholder(R.drawable.glide_default_image)
                    .error(R.drawable.glide_default_image)
                    .into(holder.img);
        } else {
            holder.img.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView time;
        TextView look;
        TextView duration;
        ImageView img;
    }
}
