package com.melvara.conversationslist;

/**
 * Stand-in for the messenger app that loads this add-on: the hidden conversations list.
 */
public class HideFrag extends ConversationsFragment {
}
