/*
 * Callback for a chapter list request: the chapters on success, or an error text and code.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.Chapter;
import java.util.List;

public interface OnChapterListener {
    void onChapterSuccess(List<Chapter> chapterList);

    void onChapterFail(String errorMsg, int errCode);
}
