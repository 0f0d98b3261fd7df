// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no served package provides.
package com.scwang.smartrefresh.layout.listener;

/** Both callbacks in one listener, for setOnRefreshLoadMoreListener. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
