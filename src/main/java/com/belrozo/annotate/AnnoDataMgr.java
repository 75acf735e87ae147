/*
 * Holds the zoom scale and the x and y offset of the annotation view; release resets them to scale
 * 1 with no offset.
 */
package com.belrozo.annotate;

public class AnnoDataMgr implements ZmAnnotationMgr.IAnnoModule {

    public float zoomScale = 1.0f;
    public int offsetX;
    public int offsetY;

    public void setTransfrom(float zoomScale, int offsetX, int offsetY) {
        this.zoomScale = zoomScale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void release() {
        setTransfrom(1.0f, 0, 0);
    }
}
