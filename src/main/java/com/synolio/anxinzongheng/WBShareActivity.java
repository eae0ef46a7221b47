/*
 * Declares no members, so every behavior comes from the inherited WBShareCallBackActivity.
 */
package com.synolio.anxinzongheng;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
