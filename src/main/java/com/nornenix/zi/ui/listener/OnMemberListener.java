/*
 * Callback for a member plan request: the plans on success, a message on failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.Member;
import java.util.List;

public interface OnMemberListener {
    void onMemberSuccess(List<Member.MsgBean> plans);

    void onMemberFail(String message);
}
