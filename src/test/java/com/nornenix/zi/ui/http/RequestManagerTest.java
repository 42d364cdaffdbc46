/*
 * Drives three RequestManager calls into their failure callbacks and checks what each reports. The
 * anonymous listeners write into the shared mFailure and mCode. Before each step mFailure goes
 * back to null and await waits for it to be set, so a success callback, which writes "success",
 * also ends the wait and then fails the assertion. The steps run in order: a chapter without text,
 * a like query with no result, then a banner request with the server stopped.
 */
package com.nornenix.zi.ui.http;

import static com.nornenix.zi.TestSupport.await;
import static org.junit.Assert.assertEquals;

import com.nornenix.zi.TestSupport;
import com.nornenix.zi.ui.entity.BannerContent;
import com.nornenix.zi.ui.entity.ChapterContent;
import com.nornenix.zi.ui.entity.YouLike;
import com.nornenix.zi.ui.listener.OnBannerContentListener;
import com.nornenix.zi.ui.listener.OnChapterContentListener;
import com.nornenix.zi.ui.listener.OnYouLikeListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.NovelServer;

/** The failure paths that the screens rely on, through RequestManager against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private String mFailure;
    private int mCode;

    @Test
    public void failuresReachTheFailCallbacks() throws Exception {
        TestSupport.startServer();
        RequestManager.getInstance().chapterContent(7, 4, 1, new OnChapterContentListener() {
            public void onChapterContentSuccess(ChapterContent chapterContent) {
                mFailure = "success";
            }

            public void onChapterContentFail(String errorMsg, int errCode) {
                mFailure = errorMsg;
                mCode = errCode;
            }
        });
        await(() -> mFailure != null);
        assertEquals("章节暂未更新 404", mFailure + " " + mCode);

        mFailure = null;
        OnYouLikeListener youLike = new OnYouLikeListener() {
            public void OnYouLikeSuccess(List<YouLike.MsgBean> response) {
                mFailure = "success";
            }

            public void OnYouLikeFail(String error, int code) {
                mFailure = error;
                mCode = code;
            }
        };
        RequestManager.getInstance().youLike(1, "16", youLike);
        await(() -> mFailure != null);
        assertEquals("暂无数据 1", mFailure + " " + mCode);

        mFailure = null;
        // NovelServer.start does nothing while sServer is set, and stop clears it, so the banner
        // call cannot connect and a later start builds a fresh server for the following tests.
        NovelServer.stop();
        try {
            RequestManager.getInstance().banner(1, new OnBannerContentListener() {
                public void onSuccess(List<BannerContent.MsgBean> list) {
                    mFailure = "success";
                }

                public void onFail(String message) {
                    mFailure = message;
                }
            });
            await(() -> mFailure != null);
            // Only the message is checked: onFail gets no code, and mCode still holds the 1 from
            // the step before.
            assertEquals("网络连接失败，请检查网络", mFailure);
        } finally {
            TestSupport.startServer();
        }
    }
}
