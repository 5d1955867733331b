// Stand-in for the PinnedHeaderListView library, which no registry here serves. Headers are never pinned.
package za.co.immedia.pinnedheaderlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores shouldPin; the library's own version turns pinning of the current section header on
	 * or off.
	 */
	public void setPinHeaders(boolean shouldPin) {
	}

	public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
			int[] at = ((SectionedBaseAdapter) parent.getAdapter()).locate(rawPosition);
			if (at[1] < 0) {
				onSectionClick(parent, view, at[0], id);
			} else {
				onItemClick(parent, view, at[0], at[1], id);
			}
		}

		public abstract void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

		public abstract void onSectionClick(AdapterView<?> parent, View view, int section, long id);
	}
}
