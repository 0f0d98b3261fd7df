// Stand-in for V2TIMGroupListener of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): group events. Groups
// are dismissed and members removed by the app's server, which this stand-in does not run, so no
// event arrives.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }
}
