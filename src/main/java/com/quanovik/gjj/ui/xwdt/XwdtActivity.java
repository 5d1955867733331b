/*
 * Opened from position 6 without a title extra; adds nothing to BaseFragmentActivity.
 */
package com.quanovik.gjj.ui.xwdt;

import com.quanovik.gjj.BaseFragmentActivity;

public class XwdtActivity extends BaseFragmentActivity {
}
