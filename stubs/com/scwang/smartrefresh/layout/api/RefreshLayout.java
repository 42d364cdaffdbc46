// Stand-in for the SmartRefreshLayout library's RefreshLayout type, which no registry serves.
package com.scwang.smartrefresh.layout.api;

/** What the refresh listeners are handed: the layout that was pulled. */
public interface RefreshLayout {
}
