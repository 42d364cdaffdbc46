/*
 * Shows YouLike books as HotAdapter rows; HotAdapter's wildcard list type lets this list pass
 * straight through.
 */
package com.nornenix.zi.ui.adapter.recycle;

import android.content.Context;

import com.nornenix.zi.ui.entity.YouLike;

import java.util.List;

/** The your-like rows: the same book rows as HotAdapter. */
public class YourLikeAdapter extends HotAdapter {
    public YourLikeAdapter(Context context, List<YouLike.MsgBean> list) {
        super(context, list);
    }
}
