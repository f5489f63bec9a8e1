/*
 * Adds nothing to ConversationsFragment beyond this class name.
 */
package com.talnonor.gold;

import com.melvara.conversationslist.ConversationsFragment;

public class Hilt_GroupFragment extends ConversationsFragment {
}
