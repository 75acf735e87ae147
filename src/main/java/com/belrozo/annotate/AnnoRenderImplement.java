/*
 * Keeps one layer's bitmap, canvas and transform, and performs drawing requests as main-thread
 * handler messages. Callers post through sendEventSinkMessage or sendMessageToHandler, and draw
 * dispatches on the what code. Codes 1, 12 and 13 update bookkeeping fields without a canvas;
 * every other code draws through mMatrix onto the canvas made by createBitmap. Arguments arrive in
 * Bundles built by AnnoUtil.packBundle, so each code reads them by position. Drawing codes are
 * dropped until createBitmap runs, and again after deleteBitmap of the current handle.
 */
package com.belrozo.annotate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.belrozo.annotate.enums.AnnoLayerType;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.List;

/**
 * Draws on the layer's bitmap, on the main thread, what AnnoRenderEventSink posts; the message's
 * what code picks the drawing.
 */
public class AnnoRenderImplement {

    public final AnnoLayerType mLayerType;
    public final Matrix mMatrix = new Matrix();
    public long mBitmapHandle;
    public Bitmap mBitmap;
    public Canvas mCanvas;
    public int mPickedSize;
    /**
     * Counts code-1 messages; nothing else changes it.
     */
    public int mEndedBatches;
    /**
     * The mCache fields hold the page cache last described by codes 12 and 13.
     */
    public long mCachePageId;
    public float mCacheZoomRatio;
    public int mCacheOffsetX;
    public int mCacheOffsetY;
    public Bitmap mCacheBitmap;
    public boolean mCacheShowMyself;

    /**
     * The handler is bound to the main looper, so every draw runs on the main thread in the order
     * messages arrive, whichever thread sends them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            draw(msg.what, msg.getData());
        }
    };

    public AnnoRenderImplement(AnnoLayerType layerType) {
        mLayerType = layerType;
    }

    public void sendEventSinkMessage(Message message) {
        mHandler.sendMessage(message);
    }

    public void sendMessageToHandler(int what) {
        mHandler.sendEmptyMessage(what);
    }

    /**
     * The scale is applied before the translation, so (x, y) maps to (x·s + offsetX, y·s +
     * offsetY). With s = 2 and offsets (10, 5), the point (3, 4) lands at (16, 13). The new matrix
     * affects only the draw messages handled after it is set.
     */
    public void setMatrix(float zoomScale, int offsetX, int offsetY) {
        mMatrix.setScale(zoomScale, zoomScale);
        mMatrix.postTranslate(offsetX, offsetY);
    }

    /**
     * The handle is kept so that deleteBitmap drops only the bitmap it names. A new call replaces
     * any earlier bitmap and canvas.
     */
    public void createBitmap(long bitmapHandle, int width, int height) {
        mBitmapHandle = bitmapHandle;
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
    }

    /**
     * A handle that does not match the current one is ignored. After a match, drawing codes are
     * dropped because mCanvas is null.
     */
    public void deleteBitmap(long bitmapHandle) {
        if (bitmapHandle == mBitmapHandle) {
            mBitmap = null;
            mCanvas = null;
        }
    }

    public void updatePickStatus(int pickedSize) {
        mPickedSize = pickedSize;
    }

    /**
     * Codes 1, 12 and 13 only update fields, so they are handled before the canvas check and work
     * even without a bitmap.
     */
    private void draw(int what, Bundle data) {
        if (what == 1) {
            mEndedBatches++;
            return;
        }
        if (what == 12) {
            // Code 12 carries the page id, zoom ratio, and x and y offsets under keys 0 to 3.
            mCachePageId = data.getLong("0");
            mCacheZoomRatio = data.getFloat("1");
            mCacheOffsetX = data.getInt("2");
            mCacheOffsetY = data.getInt("3");
            return;
        }
        if (what == 13) {
            // The cache of the page begun by code 12 takes a copy of the layer while annotation is on.
            mCacheBitmap = data.getBoolean("1") && mBitmap != null ? mBitmap.copy(Bitmap.Config.ARGB_8888, false) : null;
            mCacheShowMyself = data.getBoolean("2");
            return;
        }
        if (mCanvas == null) {
            return;
        }
        // The save, concat and restore calls confine the matrix, and the clips of codes 3, 8 and
        // 9, to this one message, so none of them carries into the next draw.
        mCanvas.save();
        mCanvas.concat(mMatrix);
        switch (what) {
            case 2:
                // The packed alpha (255 for the presenter, 0 otherwise) is that of the white cleared to.
                mCanvas.drawColor(Color.argb(data.getInt("1"), 255, 255, 255), PorterDuff.Mode.SRC);
                break;
            case 3:
                // Code 3 clears only the rectangle given by keys 1–4 (left, top, right, bottom),
                // using the alpha from key 5.
                mCanvas.clipRect(data.getInt("1"), data.getInt("2"), data.getInt("3"), data.getInt("4"));
                mCanvas.drawColor(Color.argb(data.getInt("5"), 255, 255, 255), PorterDuff.Mode.SRC);
                break;
            case 4:
                // Line endpoints are floats under keys 0–3, and the Paint is packed as an object
                // under key 4.
                mCanvas.drawLine(data.getFloat("0"), data.getFloat("1"), data.getFloat("2"), data.getFloat("3"), AnnoUtil.<Paint>unpackObject(data, 4));
                break;
            case 5:
                mCanvas.drawOval(box(data), AnnoUtil.<Paint>unpackObject(data, 4));
                break;
            case 6:
                mCanvas.drawRect(box(data), AnnoUtil.<Paint>unpackObject(data, 4));
                break;
            case 7:
                // Code 7 carries the path list and the Paint packed as objects under keys 0 and 1.
                drawPaths(AnnoUtil.unpackObject(data, 0), AnnoUtil.unpackObject(data, 1));
                break;
            case 8:
            case 9:
                drawText(data);
                break;
            case 10:
                Bitmap bitmap = AnnoUtil.unpackObject(data, 0);
                // A null packed bitmap skips the draw. Otherwise the bitmap is scaled to fill the
                // float rectangle from keys 1–4.
                if (bitmap != null) {
                    mCanvas.drawBitmap(bitmap, null, new RectF(data.getFloat("1"), data.getFloat("2"), data.getFloat("3"), data.getFloat("4")), null);
                }
                break;
        }
        mCanvas.restore();
    }

    /**
     * Keys 0–3 are read through unpackNumber, so callers may pack either ints or floats.
     */
    private RectF box(Bundle data) {
        return new RectF(AnnoUtil.unpackNumber(data, 0), AnnoUtil.unpackNumber(data, 1), AnnoUtil.unpackNumber(data, 2), AnnoUtil.unpackNumber(data, 3));
    }

    /**
     * All sub-paths go into one Path that is drawn once with one Paint. Each sub-path starts with
     * moveTo at its first point, so sub-paths are never joined. A sub-path with no points adds
     * nothing.
     */
    private void drawPaths(List<AnnotationProtos.DrawAnnoPath> paths, Paint paint) {
        Path path = new Path();
        for (AnnotationProtos.DrawAnnoPath annoPath : paths) {
            for (int i = 0; i < annoPath.getPointCount(); i++) {
                AnnotationProtos.DrawAnnoPoint point = annoPath.getPoint(i);
                if (i == 0) {
                    path.moveTo(point.getX(), point.getY());
                } else {
                    path.lineTo(point.getX(), point.getY());
                }
            }
        }
        mCanvas.drawPath(path, paint);
    }

    // Packed as text, left, top, right, bottom, wordWrap, alignment ordinal, background paint, text paint.
    private void drawText(Bundle data) {
        String text = data.getString("0");
        RectF box = new RectF(AnnoUtil.unpackNumber(data, 1), AnnoUtil.unpackNumber(data, 2), AnnoUtil.unpackNumber(data, 3), AnnoUtil.unpackNumber(data, 4));
        Paint background = AnnoUtil.unpackObject(data, 7);
        TextPaint textPaint = AnnoUtil.unpackObject(data, 8);
        // A null background paint leaves the box unfilled.
        if (background != null) {
            mCanvas.drawRect(box, background);
        }
        // The layout width starts at the box width, for example 110 for a box from 80 to 190; with
        // word wrap on, text breaks to stay within it.
        int width = (int) box.width();
        if (!data.getBoolean("5")) {
            // Without word wrap a line runs past the box and is cut at its edge.
            width = Math.max(width, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)));
        }
        // Key 6 is used as an index into Layout.Alignment.values(), so it must be a valid ordinal.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.values()[data.getInt("6")]).build();
        // The clip is applied before the translate, so it stays on the box in canvas coordinates
        // and cuts text that runs past any edge. The restore in draw undoes both.
        mCanvas.clipRect(box);
        mCanvas.translate(box.left, box.top);
        layout.draw(mCanvas);
    }
}
