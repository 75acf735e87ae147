/*
 * Plain field holder for a gradient brush: its type, a colour list and a float list, a bounding
 * box, and a centre point with a radius.
 */
package com.belrozo.annotate.render;

public class AnnoGradientBrush {
    public int brushType;
    public int[] colorList;
    public float[] localList;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float centerPosX;
    public float centerPosY;
    public float radius;
}
