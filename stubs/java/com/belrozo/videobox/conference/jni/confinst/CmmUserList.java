package com.belrozo.videobox.conference.jni.confinst;

import com.belrozo.videobox.confapp.CmmUser;

/**
 * Stand-in for the meeting engine's user list; myself is the meeting's own user, null when there
 * is none.
 */
public class CmmUserList {

    public CmmUser myself = new CmmUser();

    public CmmUser getMyself() {
        return myself;
    }
}
