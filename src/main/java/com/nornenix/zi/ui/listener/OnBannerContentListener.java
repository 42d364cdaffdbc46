/*
 * Callback for a banner content request: the MsgBean list on success, a message on failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.BannerContent;
import java.util.List;

public interface OnBannerContentListener {
    void onSuccess(List<BannerContent.MsgBean> list);

    void onFail(String message);
}
