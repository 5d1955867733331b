// Stand-in for PinnedHeaderListView's sectioned adapter: each section is a header row, then its items.
package za.co.immedia.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Subtracts each section's rows, items plus header, from a flat position in turn, then serves
 * headers as view type 0 and items as type 1.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

	public abstract int getSectionCount();

	public abstract int getCountForSection(int section);

	public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	// {section, position in section} of a list position; -1 is the section's header
	int[] locate(int flat) {
		for (int section = 0;; section++) {
			int rows = getCountForSection(section) + 1;
			if (flat < rows) {
				return new int[] { section, flat - 1 };
			}
			flat -= rows;
		}
	}

	@Override
	public int getCount() {
		int count = 0;
		for (int section = 0; section < getSectionCount(); section++) {
			count += getCountForSection(section) + 1;
		}
		return count;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int flat) {
		return locate(flat)[1] < 0 ? 0 : 1;
	}

	@Override
	public Object getItem(int flat) {
		return locate(flat);
	}

	@Override
	public long getItemId(int flat) {
		return flat;
	}

	@Override
	public View getView(int flat, View convertView, ViewGroup parent) {
		int[] at = locate(flat);
		return at[1] < 0 ? getSectionHeaderView(at[0], convertView, parent) : getItemView(at[0], at[1], convertView, parent);
	}
}
