/*
 * Process-wide holder, created on first use, of the bullet, video and drawable emoji controllers.
 * Callers reach each controller through it, so they all share one of each.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

public class ZmEmojiReactionMgr {

    public static ZmEmojiReactionMgr instance;

    public ZmBulletEmojiCtrl bulletEmojiCtrl = new ZmBulletEmojiCtrl();
    public ZmVideoEmojiCtrl videoEmojiCtrl = new ZmVideoEmojiCtrl();
    public ZmEmojiDrawableCtrl emojiDrawableCtrl = new ZmEmojiDrawableCtrl();

    /**
     * The public instance field can be replaced or cleared directly, and getInstance builds a new
     * manager whenever it finds null.
     */
    public static ZmEmojiReactionMgr getInstance() {
        if (instance == null) {
            synchronized (ZmEmojiReactionMgr.class) {
                if (instance == null) {
                    instance = new ZmEmojiReactionMgr();
                }
            }
        }
        return instance;
    }

    public ZmBulletEmojiCtrl getBulletEmojiCtrl() {
        return bulletEmojiCtrl;
    }

    public ZmVideoEmojiCtrl getVideoEmojiCtrl() {
        return videoEmojiCtrl;
    }

    public ZmEmojiDrawableCtrl getEmojiDrawableCtrl() {
        return emojiDrawableCtrl;
    }
}
