package com.belrozo.videobox.conference.module.confinst;

import com.belrozo.videobox.conference.jni.confinst.CmmUserList;
import com.belrozo.videobox.conference.jni.confinst.ConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

/**
 * Stand-in for the meeting engine's conference instance: its user list and its conference
 * contexts. The default conference context may be null, as before the engine has made one.
 */
public class ConfInstanceMgr {

    public static ConfInstanceMgr instance;

    public CmmUserList userList = new CmmUserList();
    public ConfContext confContext = new ConfContext();
    public IDefaultConfContext defaultConfContext = confContext;

    public static ConfInstanceMgr getInstance() {
        if (instance == null) {
            synchronized (ConfInstanceMgr.class) {
                if (instance == null) {
                    instance = new ConfInstanceMgr();
                }
            }
        }
        return instance;
    }

    public CmmUserList getUserList() {
        return userList;
    }

    public ConfContext getConfContext() {
        return confContext;
    }

    public IDefaultConfContext getDefaultConfContext() {
        return defaultConfContext;
    }
}
