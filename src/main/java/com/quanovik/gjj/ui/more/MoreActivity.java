/*
 * Shows a "more" screen as a sectioned list and opens a different screen for each tapped entry.
 * getData builds the sections, stores them in mList and hands the same list to a MoreAdapter. The
 * click listener uses the section and position it gets to look up the entry in mList and branches
 * on the entry's id. On every resume, a posted runnable sends a REFRESH message, and the handler
 * rebuilds the list and adapter so the first entry's title follows the stored user id.
 */
package com.quanovik.gjj.ui.more;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.quanovik.gjj.BaseFragmentActivity;
import com.quanovik.gjj.Constant;
import com.quanovik.gjj.GjjApplication;
import com.quanovik.gjj.adapter.MoreAdapter;
import com.quanovik.gjj.bean.more.MoreBean;
import com.quanovik.gjj.bean.more.MorelistBean;
import com.quanovik.gjj.ui.xwdt.XwdtActivity;
import com.melriza.gjj.R;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

/**
 * @Fun 更多
 */
public class MoreActivity extends BaseFragmentActivity implements Constant {

	public static final String TAG = "MoreActivity";
	Dialog dialog;
	private PinnedHeaderListView mListView;
	private MoreAdapter mAdapter;
	/**
	 * Sections from the last getData call; the click listener indexes it by section and position,
	 * so it must be the same list the adapter shows, which holds because getData both fills this
	 * field and returns it.
	 */
	private List<MoreBean> mList;

	/**
	 * The only message code handleMessage acts on.
	 */
	public static final int REFRESH = 1;
	public static final int LOGOUT = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);

		// Shows an up arrow in the action bar without the app icon.
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.more);

		mListView = (PinnedHeaderListView) findViewById(R.id.lv_more_list);
		// With pinning off, section headers scroll away with their rows.
		mListView.setPinHeaders(false);
		mAdapter = new MoreAdapter(this, getData());
		mListView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		mListView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {

			@Override
			public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
			}

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
				// For the id "001" entry, an empty decrypted user id opens the login screen,
				// sliding it up from the bottom; otherwise the user dialog is shown.
				if (mList.get(section).getMorelist().get(position).getId().equals("001")) {
					if (GjjApplication.getInstance().aes.decrypt(GjjApplication.getInstance().getUserId_2()).equals("")) {
						Intent intent = new Intent(MoreActivity.this, LoginActivity.class);// login
						startActivity(intent);
						overridePendingTransition(R.anim.bottom_to_top, 0);
					} else {
						UserDialogFragment.show(MoreActivity.this);
					}
				} else if (mList.get(section).getMorelist().get(position).getId().equals("002")) {// msg setting
					Intent intent = new Intent(MoreActivity.this, MessagesetActivity.class);// messageseting
					intent.putExtra("title", mList.get(section).getMorelist().get(position).getTitle());
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else if (mList.get(section).getMorelist().get(position).getId().equals("003")) {// shake
					Intent intent = new Intent(MoreActivity.this, ShakeActivity.class);// shake
					intent.putExtra("title", mList.get(section).getMorelist().get(position).getTitle());
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else if (mList.get(section).getMorelist().get(position).getId().equals("004")) {// weibo sina
					Intent intent = new Intent(MoreActivity.this, WeiboActivity.class);// weibosina
					intent.putExtra("title", mList.get(section).getMorelist().get(position).getTitle());
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else if (mList.get(section).getMorelist().get(position).getId().equals("005")) {// weibo qq
					Intent intent = new Intent(MoreActivity.this, WeiboActivity.class);// weiboqq
					intent.putExtra("title", mList.get(section).getMorelist().get(position).getTitle());
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else if (mList.get(section).getMorelist().get(position).getId().equals("006")) {// suggestion
					Intent intent = new Intent(MoreActivity.this, SuggestionActivity.class);// suggestion
					intent.putExtra("title", mList.get(section).getMorelist().get(position).getTitle());
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else if (mList.get(section).getMorelist().get(position).getId().equals("007")) {// version
					Intent intent = new Intent(MoreActivity.this, VersionActivity.class);// version
					intent.putExtra("title", mList.get(section).getMorelist().get(position).getTitle());
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				} else if (mList.get(section).getMorelist().get(position).getId().equals("008")) {// 新闻动态
					Intent intent = new Intent(MoreActivity.this, XwdtActivity.class);// 新闻动态
					startActivity(intent);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
			}
		});
	}

	/**
	 * Replaces mList with five sections titled "1" to "5", holding ids 001; 002 and 003; 008; 004
	 * and 005; 006 and 007, in that order, so section indexes do not follow id order.
	 */
	private List<MoreBean> getData() {
		mList = new ArrayList<MoreBean>();
		MoreBean mBean = new MoreBean();
		mBean.setTitle("1");
		List<MorelistBean> list = new ArrayList<MorelistBean>();
		MorelistBean bean = new MorelistBean();
		bean.setId("001");
		// The first entry shows the login label when the decrypted user id is empty; otherwise it
		// shows the decrypted id itself.
		if (GjjApplication.getInstance().aes.decrypt(GjjApplication.getInstance().getUserId_2()).equals("")) {
			bean.setTitle("登录");
		} else {
			bean.setTitle(GjjApplication.getInstance().aes.decrypt(GjjApplication.getInstance().getUserId_2()));
		}
		bean.setImage(R.drawable.ic_more_user);
		list.add(bean);
		mBean.setMorelist(list);
		mList.add(mBean);

		list = new ArrayList<MorelistBean>();
		mBean = new MoreBean();
		mBean.setTitle("2");
		bean = new MorelistBean();
		bean.setId("002");
		bean.setTitle("消息设置");
		bean.setImage(R.drawable.ic_more_setting);
		list.add(bean);

		bean = new MorelistBean();
		bean.setId("003");
		bean.setTitle("摇一摇");
		bean.setImage(R.drawable.ic_more_shake);
		list.add(bean);
		mBean.setMorelist(list);
		mList.add(mBean);

		mBean = new MoreBean();
		mBean.setTitle("3");
		list = new ArrayList<MorelistBean>();
		bean = new MorelistBean();
		bean.setId("008");
		bean.setTitle("新闻动态");
		bean.setImage(R.drawable.ic_more_news);
		list.add(bean);
		mBean.setMorelist(list);
		mList.add(mBean);

		mBean = new MoreBean();
		mBean.setTitle("4");
		list = new ArrayList<MorelistBean>();
		bean = new MorelistBean();
		bean.setId("004");
		bean.setTitle("新浪微博");
		bean.setImage(R.drawable.ic_more_sina);
		list.add(bean);
		bean = new MorelistBean();
		bean.setId("005");
		bean.setTitle("腾讯微博");
		bean.setImage(R.drawable.ic_more_qq);
		list.add(bean);
		mBean.setMorelist(list);
		mList.add(mBean);

		mBean = new MoreBean();
		mBean.setTitle("5");
		list = new ArrayList<MorelistBean>();
		bean = new MorelistBean();
		bean.setId("006");
		bean.setTitle("意见反馈");
		bean.setImage(R.drawable.ic_more_suggestion);
		list.add(bean);
		bean = new MorelistBean();
		bean.setId("007");
		bean.setTitle("版本更新");
		bean.setImage(R.drawable.ic_more_update);
		list.add(bean);
		mBean.setMorelist(list);
		mList.add(mBean);
		return mList;
	}

	@Override
	protected void onResume() {
		// Runs on every resume, including the first one after onCreate, so the list is rebuilt and
		// the first entry's title reflects the user id stored at that time.
		handler.post(runnable);
		super.onResume();
	}

	/**
	 * Sends REFRESH through the handler rather than rebuilding directly, so the rebuild runs as a
	 * later message on the handler's queue.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			handler.sendEmptyMessage(REFRESH);
		}
	};

	/**
	 * Created without a Looper argument, so it uses the looper of the thread that builds the
	 * activity, and its messages are handled on that thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REFRESH:
				// Builds a fresh adapter from a new getData call instead of updating the old one;
				// because getData also reassigns mList, clicks and display keep using the same
				// sections.
				mAdapter = new MoreAdapter(MoreActivity.this, getData());
				mListView.setAdapter(mAdapter);
				mAdapter.notifyDataSetChanged();
				break;
			}
		}
	};
}
