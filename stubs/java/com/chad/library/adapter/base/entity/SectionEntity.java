// Stand-in for com.chad.library.adapter.base.entity.SectionEntity of BaseRecyclerViewAdapterHelper
// 2.9.x (com.github.CymChad:BaseRecyclerViewAdapterHelper), not served here.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/** One row of a sectioned list: either a header with its text or an item t. */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
