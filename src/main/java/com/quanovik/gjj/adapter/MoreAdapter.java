/*
 * Feeds the sectioned list one header row per MoreBean, then a row for each of its MorelistBean
 * entries. Section and row counts are read straight from the list passed in, which is kept by
 * reference, so later changes to it show on the next redraw. An item row shows the entry's title
 * with its image as a left icon. Headers bind no data at all; MoreBean's title is never read here.
 */
package com.quanovik.gjj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanovik.gjj.bean.more.MoreBean;
import com.quanovik.gjj.bean.more.MorelistBean;
import com.melriza.gjj.R;

import java.util.List;

import za.co.immedia.pinnedheaderlistview.SectionedBaseAdapter;

public class MoreAdapter extends SectionedBaseAdapter {

	private Context mContext;
	private List<MoreBean> mList;

	public MoreAdapter(Context context, List<MoreBean> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getSectionCount() {
		return mList.size();
	}

	@Override
	public int getCountForSection(int section) {
		// A section whose morelist is null throws here, so every bean needs a list, even an empty
		// one.
		return mList.get(section).getMorelist().size();
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false);
		}
		MorelistBean bean = mList.get(section).getMorelist().get(position);
		TextView title = (TextView) convertView.findViewById(R.id.tv_more_title);
		// image is a drawable resource id; 0 clears the icon, which also resets a recycled row.
		title.setCompoundDrawablesWithIntrinsicBounds(bean.getImage(), 0, 0, 0);
		title.setText(bean.getTitle());
		return convertView;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		// A recycled header is returned unchanged, because nothing section-specific is drawn into
		// it.
		return convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_more_header, parent, false);
	}
}
