/*
 * Callback for one chapter's content: the ChapterContent on success, or an error text and code on
 * failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.ChapterContent;

public interface OnChapterContentListener {
    void onChapterContentSuccess(ChapterContent chapterContent);

    void onChapterContentFail(String errorMsg, int errCode);
}
