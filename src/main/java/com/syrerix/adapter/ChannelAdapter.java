/*
 * Binds Channel objects to list rows, with a holder kept in each row view's tag. A row shows its
 * one-based position (blank for id 0), the title, the text in current and a progress bar. The bar
 * shows only when start_current is positive. It then fills by the share of the current slot that
 * has passed; otherwise it is reset to 0 and hidden.
 */
package com.syrerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.castiptv.smart.R;
import com.syrerix.model.Channel;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
	private final LayoutInflater mInflater;
	private List<Channel> list;

	public ChannelAdapter(Context context, List<Channel> list) {
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		if (list != null) {
			return list.size();
		} else {
			return 0;
		}
	}

	@Override
	public Channel getItem(int position) {
		if (list != null) {
			return list.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
        if ((convertView == null) || (convertView.getTag() == null)) {
            convertView = mInflater.inflate(R.layout.list_item_channel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Channel item = getItem(position);
        if (item.id != 0) {
            holder.position.setText(String.valueOf(position+1));
        } else {
            holder.position.setText("");
        }
        holder.channelName.setText(item.title);
		holder.channelInfo.setText(item.current);
        // Start and end are treated as seconds since the epoch, to match currentTimeMillis()/1000.
        if (item.start_current > 0) {
            holder.progress.setVisibility(View.VISIBLE);
            long sec = System.currentTimeMillis()/1000;
            long total = item.end_current - item.start_current;
            // A zero or negative span would divide by zero or run backwards, so the bar stays at
            // 0.
            if (total > 0) {
                long elapsed = sec - item.start_current;
                // With start 1000, end 4600 and now 2800, elapsed is 1800, and 1800*100/3600 gives
                // 50.
                holder.progress.setProgress((int)(elapsed*100/total));
            } else {
                holder.progress.setProgress(0);
            }
        } else {
            holder.progress.setProgress(0);
            // INVISIBLE rather than GONE keeps the bar's space, so the row layout does not shift.
            holder.progress.setVisibility(View.INVISIBLE);
        }
		return convertView;
	}

	class ViewHolder {
		TextView position;
		TextView channelName;
		TextView channelInfo;
		ProgressBar progress;

		ViewHolder(View view) {
			position = (TextView) view.findViewById(R.id.tv_channel_index);
			channelName = (TextView) view.findViewById(R.id.tv_channel_name);
			channelInfo = (TextView) view.findViewById(R.id.tv_channel_info);
			progress = (ProgressBar) view.findViewById(R.id.tv_channel_progress);
		}
	}
}
