/*
 * Callback for a category request: the MsgBean list on success, a message on failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.Category;
import java.util.List;

public interface OnCategoryListener {
    void onCategorySuccess(List<Category.MsgBean> list);

    void onCategoryFail(String message);
}
