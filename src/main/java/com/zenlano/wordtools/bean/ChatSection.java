/*
 * Section entry for a sectioned adapter: the first constructor builds a header row with a title
 * string, the second wraps a MyChatListBean as an item row.
 */
package com.zenlano.wordtools.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ChatSection extends SectionEntity<MyChatListBean> {
    public ChatSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ChatSection(MyChatListBean myChatListBean) {
        super(myChatListBean);
    }
}
