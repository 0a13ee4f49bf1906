/*
 * Binds a list of Category objects to an Android list widget. Each row is inflated once, and its
 * two text views are cached in a holder stored as the view's tag, so recycled rows skip the
 * lookups. A row shows its one-based position and the category title. A null list behaves as
 * empty.
 */
package com.syrerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.castiptv.smart.R;
import com.syrerix.model.Category;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	private final LayoutInflater mInflater;
	private List<Category> list;

	public CategoryAdapter(Context context, List<Category> list) {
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

	/**
	 * Returns null only when the list itself is null; the position goes straight to List.get.
	 */
	@Override
	public Category getItem(int position) {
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
        // A reused view with no tag is inflated again, because the holder can only be read back
        // from the tag.
        if ((convertView == null) || (convertView.getTag() == null)) {
            convertView = mInflater.inflate(R.layout.list_item_category, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Category item = getItem(position);
        // A category with id 0 gets a blank number; any other id at position 0 shows "1".
        if (item.id != 0) {
            holder.position.setText(String.valueOf(position+1));
        } else {
            holder.position.setText("");
        }
        holder.name.setText(item.title);
		return convertView;
	}

	class ViewHolder {
		TextView position;
		TextView name;

		ViewHolder(View view) {
			position = (TextView) view.findViewById(R.id.tv_category_position);
			name = (TextView) view.findViewById(R.id.tv_category_name);
		}
	}
}
