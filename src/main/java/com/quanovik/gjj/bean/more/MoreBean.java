/*
 * Holds one section of the list: a title that is only ever written, and the entries that
 * MoreAdapter counts and shows under its header.
 */
package com.quanovik.gjj.bean.more;

import java.util.List;

public class MoreBean {

	private String title;
	private List<MorelistBean> morelist;

	public void setTitle(String title) {
		this.title = title;
	}

	public List<MorelistBean> getMorelist() {
		return morelist;
	}

	public void setMorelist(List<MorelistBean> morelist) {
		this.morelist = morelist;
	}
}
