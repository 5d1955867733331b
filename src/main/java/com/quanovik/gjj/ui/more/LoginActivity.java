/*
 * Opened from the login row when no stored id decrypts; adds nothing to BaseFragmentActivity.
 */
package com.quanovik.gjj.ui.more;

import com.quanovik.gjj.BaseFragmentActivity;

public class LoginActivity extends BaseFragmentActivity {
}
