/*
 * Turns annotation drawing callbacks into Message objects for an AnnoRenderImplement. Most draw
 * and clear calls build a Paint or TextPaint where needed and pack it with the geometry into a
 * Bundle through AnnoUtil.packBundle. They then post it under a what code that names the
 * operation: 2 clear, 3 clear rectangle, 4 line, 5 ellipse, 6 rectangle, 7 path, 8 text, 9 name
 * tag, 10 image, 12 and 13 cache bitmap. receiveDrawInfoList decodes a serialized DrawInfoList
 * with protobuf and calls the matching draw method for each entry. A native handle from nativeInit
 * lives from construction until release or finalize frees it.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Message;
import android.text.Layout;
import android.text.TextPaint;

import com.belrozo.annotate.enums.AnnoLayerType;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.render.AnnoGradientBrush;
import com.belrozo.annotate.render.AnnoPath;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZmBaseApplication;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmCollectionsUtils;
import us.zoom.androidlib.utils.ZmExceptionDumpUtils;

public class AnnoRenderEventSink implements ZmAnnotationMgr.IAnnoModule {
    public static final String TAG = "Annotate_Log_AnnoRenderEventSink";
    /**
     * 1280 × 960 = 1,228,800 pixels, passed as the area argument to ZMBitmapFactory.decodeFile in
     * drawImage.
     */
    public static final int IMAGE_MAX_AREA = 1280 * 960;
    /**
     * Dash pattern of 10 units on and 10 off, starting one unit into the pattern. getPaint
     * attaches this one shared instance to every paint whose fillMode is non-zero.
     */
    public final PathEffect mEffects = new DashPathEffect(new float[]{10, 10}, 1);
    private native long nativeInit();
    private native void nativeUninit(long handle);
    private native void addToMyDrawListImpl(long handle, int x, int y);
    /**
     * Zero means there is no native object: either nativeInit threw, or release has already freed
     * it. release and finalize both check it before calling nativeUninit.
     */
    public long mNativeHandle = 0;
    public final AnnoRenderImplement mAnnoRender;
    /**
     * The renderer is created before the native call, so the sink still forwards drawing when
     * nativeInit fails. A Throwable such as UnsatisfiedLinkError is logged and leaves the handle
     * at 0.
     */
    public AnnoRenderEventSink(AnnoLayerType layerType) {
        mAnnoRender = new AnnoRenderImplement(layerType);
        ZMLog.e(TAG, "init AnnoRenderEventSink");
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable throwable) {
            ZMLog.e(TAG, "init AnnoRenderEventSink failed");
        }
    }

    public void beginDraw() {

    }

    /**
     * Unlike the draw calls, this has the renderer send code 1 to its own handler, with no Bundle
     * and without going through sendEventSinkMessage.
     */
    public void endDraw() {
        mAnnoRender.sendMessageToHandler(1);
    }

    public void pageUnchanged(long pageId, boolean unchanged) {
        ZMLog.d(TAG, "pageUnchanged: ");
    }

    public void clear(int index, int timestamp) {
        // The second packed value is 255 when AnnoUtil.isPresenter() is true and 0 otherwise.
        sendEventSinkMessage(2, AnnoUtil.packBundle(index, AnnoUtil.isPresenter() ? 255 : 0));
    }

    public void clearRect(int index, int left, int top, int right, int bottom, int timestamp) {
        // Carries the same presenter value as clear, placed after the four edges.
        sendEventSinkMessage(3, AnnoUtil.packBundle(index, left, top, right, bottom, AnnoUtil.isPresenter() ? 255 : 0));
    }

    /**
     * stroke selects STROKE or FILL style. The paths and paint go out under code 7, the same code
     * the protobuf drawGradientPath uses.
     */
    public void drawPath(ArrayList<AnnotationProtos.DrawAnnoPath> paths, boolean stroke, float width, int color, int alpha, int capType, int strokeJoin, int fillMode) {
        sendEventSinkMessage(7, AnnoUtil.packBundle(paths, getPaint(stroke ? Paint.Style.STROKE : Paint.Style.FILL, width, color, alpha, capType, strokeJoin, 0)));
    }

    public void drawRectangle(boolean stroke, float left, float top, float right, float bottom, float width, int color, int alpha, int capType, int strokeJoin, int fillMode) {
        sendEventSinkMessage(6, AnnoUtil.packBundle(left, top, right, bottom, getPaint(stroke ? Paint.Style.STROKE : Paint.Style.FILL, width, color, alpha, capType, strokeJoin, 0)));
    }

    /**
     * The four bounds describe the ellipse's bounding box; receiveDrawInfoList fills them from the
     * start and end points.
     */
    public void drawEllipse(boolean stroke, float left, float top, float right, float bottom, float width, int color, int alpha, int capType, int strokeJoin, int fillMode) {
        sendEventSinkMessage(5, AnnoUtil.packBundle(left, top, right, bottom, getPaint(stroke ? Paint.Style.STROKE : Paint.Style.FILL, width, color, alpha, capType, strokeJoin, 0)));
    }

    // Brush types: 0 solid, 1 bitmap, 2 linear gradient, 3 radial gradient
    @Deprecated
    public void drawGradientPath(ArrayList<AnnoPath> paths, AnnoGradientBrush brush) {
        Paint paint = new Paint();
        Shader shader = null;
        if (brush.brushType == 0) {
            // A solid brush takes the first colour, or 0 (fully transparent) when the colour list
            // is empty.
            paint.setColor(brush.colorList.length > 0 ? brush.colorList[0] : 0);
        } else if (brush.brushType == 1) {
            // bitmap brushes get no shader
        } else if (brush.colorList.length < 2 || (brush.localList != null && brush.localList.length != brush.colorList.length)) {
            // Android's gradients need two colours and a position for each colour, or they throw
        } else if (brush.brushType == 2) {
            shader = new LinearGradient(brush.left, brush.top, brush.right, brush.bottom, brush.colorList, brush.localList, Shader.TileMode.CLAMP);
        } else if (brush.brushType == 3) {
            shader = new RadialGradient(brush.centerPosX, brush.centerPosY, brush.radius, brush.colorList, brush.localList, Shader.TileMode.CLAMP);
        }
        if (null != shader) {
            paint.setShader(shader);
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * The style is always STROKE. fillMode is passed through, so a non-zero value gives a dashed
     * line.
     */
    public void strokeLine(float startx, float starty, float endx, float endy, float width, int color, int alpha, int capType, int strokeJoin, int fillMode) {
        sendEventSinkMessage(4, AnnoUtil.packBundle(startx, starty, endx, endy, getPaint(Paint.Style.STROKE, width, color, alpha, capType, strokeJoin, fillMode)));
    }

    /**
     * Empty text posts nothing. The bundle holds null where drawAnnotatorName puts a background
     * paint, so code 8 text has no tag drawn behind it.
     */
    public void drawText(String text, float left, float top, float right, float bottom, int color, int textSize, boolean bold, boolean italic, boolean underline, boolean wordWrap, int textAlignment) {
        if (text.isEmpty()) return;
        TextPaint textPaint = getTextPaint(color, textSize, bold, italic, underline);
        textPaint.setFakeBoldText(bold);
        textPaint.setTextSkewX(italic ? -0.25f : 0f);
        textPaint.setTextSize(textSize);
        sendEventSinkMessage(8, AnnoUtil.packBundle(text, left, top, right, bottom, wordWrap, textAlignment, null, textPaint));
    }

    /**
     * Returns without posting when no ZmAnnotationMgr instance exists, or when no application
     * context is available. The decoded bitmap is packed first, ahead of the bounds.
     */
    public void drawImage(float left, float top, float right, float bottom, String imagePath) {
        if (null == ZmAnnotationMgr.getInstance()) {
            return;
        }
        Context context = ZmBaseApplication.getApplication();
        if (null == context) {
            ZmExceptionDumpUtils.throwNullPointException("drawImage");
            return;
        }
        sendEventSinkMessage(10, AnnoUtil.packBundle(ZMBitmapFactory.decodeFile(context, imagePath, IMAGE_MAX_AREA
                , false, false), left, top, right, bottom));
    }

    /**
     * A fill paint in the name-tag colour, with round cap and join and no dash, is posted under
     * code 9 together with bold white text of size 16 and centred alignment.
     */
    public void drawAnnotatorName(String name, int left, int top, int right, int bottom, int color, int align, float zoom) {
        Paint paint = getPaint(Paint.Style.FILL, 4.0f, AnnoUtil.ANNO_NAME_TAG_BG_COLOR, 255, 1, 1, 0);
        // White has every channel at 0xFF, so the swap in getTextPaint still gives white text.
        TextPaint textPaint = getTextPaint(Color.WHITE, 16, true, false, false);
        sendEventSinkMessage(9, AnnoUtil.packBundle(name, left, top, right, bottom, false, Layout.Alignment.ALIGN_CENTER.ordinal(), paint, textPaint));
    }

    /**
     * Every posting path except endDraw funnels through here. The renderer receives the code and
     * the Bundle together.
     */
    private void sendEventSinkMessage(int what, Bundle data) {
        Message message = new Message();
        message.what = what;
        message.setData(data);
        mAnnoRender.sendEventSinkMessage(message);
    }

    /**
     * When no manager instance exists, neither the data manager nor the render matrix changes.
     * Otherwise both get the same zoom and offsets, the data manager first.
     */
    public void setTransform(float zoomScale, int offsetX, int offsetY) {
        ZMLog.i(TAG, "setTransform " + zoomScale + " offsetX:" + offsetX + " offsetY:" + offsetY);

        ZmAnnotationMgr annotationApp = ZmAnnotationMgr.getInstance();
        if (null == annotationApp) {
            return;
        }

        annotationApp.getAnnoDataMgr().setTransfrom(zoomScale, offsetX, offsetY);
        mAnnoRender.setMatrix(zoomScale, offsetX, offsetY);

    }

    public void createBitmap(long bitmapHandle, int width, int height) {
        ZMLog.d(TAG, "createBitmap() called with: bitmapHandle = [" + bitmapHandle + "], width = [" + width + "], height = [" + height + "]");
        mAnnoRender.createBitmap(bitmapHandle, width, height);
    }

    public void deleteBitmap(long bitmapHandle) {
        ZMLog.d(TAG, "deleteBitmap() called with: bitmapHandle = [" + bitmapHandle + "]");
        mAnnoRender.deleteBitmap(bitmapHandle);
    }

    private Paint getPaint(Paint.Style style, float width, int color, int alpha, int strokeCapType, int strokeJoinType, int fillMode) {
        Paint paint = new Paint();
        // Red and blue are swapped. For example, color 0x123456 gives red 0x12, green 0x34 and
        // blue 0x56, which become argb(alpha, 0x56, 0x34, 0x12), so the paint colour is 0x563412
        // with the given alpha.
        int paintColor = Color.argb(alpha, Color.blue(color), Color.green(color), Color.red(color));
        // Cap codes: 0 is BUTT, 1 is ROUND, 2 is SQUARE, and any other value falls back to ROUND.
        paint.setStrokeCap(strokeCapType == 0 ? Paint.Cap.BUTT : (1 == strokeCapType ? Paint.Cap.ROUND : (2 == strokeCapType ? Paint.Cap.SQUARE : Paint.Cap.ROUND)));
        if (fillMode != 0) paint.setPathEffect(mEffects);
        // Join codes: 0 is MITER, 1 is ROUND, 2 is BEVEL, and any other value falls back to ROUND.
        paint.setStrokeJoin(strokeJoinType == 0 ? Paint.Join.MITER : (1 == strokeJoinType ? Paint.Join.ROUND : (2 == strokeJoinType ? Paint.Join.BEVEL : Paint.Join.ROUND)));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(style);
        paint.setStrokeWidth(width);
        paint.setColor(paintColor);
        paint.setAlpha(alpha);
        return paint;
    }

    private TextPaint getTextPaint(int color, int size, boolean bold, boolean italic, boolean underline) {
        TextPaint paint = new TextPaint();
        // Uses the same red and blue swap as getPaint, but alpha is fixed at 255, so text is
        // always opaque.
        paint.setColor(Color.argb(255, Color.blue(color), Color.green(color), Color.red(color)));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFakeBoldText(bold);
        // A skew of -0.25 slants the glyphs to give a synthetic italic.
        paint.setTextSkewX(italic ? -0.25f : 0f);
        paint.setUnderlineText(underline);
        paint.setTextSize(size);
        return paint;
    }

    @Override
    public void release() {
        // Zeroing the handle after freeing it means a second release, or a later finalize, does
        // not pass the same handle to nativeUninit again.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Frees the handle only if release has not already done so; a failed nativeInit also
        // leaves it at 0 here.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
        }
        super.finalize();
    }

    public void addToMyDrawList(float x, float y) {
        // The int casts truncate toward zero, e.g. 12.9 becomes 12 and -3.7 becomes -3.
        addToMyDrawListImpl(mNativeHandle, (int) x, (int) y);
    }

    public AnnoRenderImplement getAnnoRender() {
        return mAnnoRender;
    }

    /**
     * Returns 0 when nativeInit failed or after release.
     */
    public long getNativeHandle() {
        ZMLog.i(TAG, "getNativeHandle");
        return mNativeHandle;
    }

    public void updateCacheBitmapBegin(long pageId, float zoomRatio, int transformOffsetX, int transformOffsetY) {
        ZMLog.d(TAG, "updateCacheBitmapBegin() called with: pageId = [" + pageId + "]");
        // Code 12 carries the page id, zoom ratio and both offsets, in that order.
        sendEventSinkMessage(12, AnnoUtil.packBundle(pageId, zoomRatio, transformOffsetX, transformOffsetY));
    }

    public void updateCacheBitmap(boolean annotationOn, boolean showMyself) {
        ZMLog.d(TAG, "drawSnapshotEnd() called");
        // Code 13 always carries 0L in the page id slot, followed by the two flags.
        sendEventSinkMessage(13, AnnoUtil.packBundle(0L, annotationOn, showMyself));
    }

    public void updatePickStatus(int pickedSize) {
        ZMLog.d(TAG, "updatePickStatus() called with: pickedSize = [" + pickedSize + "]");
        // Forwarded directly to the renderer rather than posted as a message.
        mAnnoRender.updatePickStatus(pickedSize);
    }

    public void receiveClearDrawInfoList(byte[] data){
        ZMLog.d(TAG, "receiveClearDrawInfoList: begin");
        if(data == null){
            return;
        }
        try{
            AnnotationProtos.ClearDrawInfoList.parseFrom(data);
        }catch(Exception ignore){
        }
    }

    /**
     * Null data, a parse failure or an empty list ends the call silently. Every part present in
     * one DrawInfo is dispatched, in the fixed order line, rectangle, ellipse, path, gradient
     * path, text, image. So an entry carrying both a line and text posts two messages, line first.
     */
    public void receiveDrawInfoList(byte[] data){
        ZMLog.d(TAG, "receiveDrawInfoList java begin");
        if(data == null){
            return;
        }
        AnnotationProtos.DrawInfoList drawInfoList = null;
        try{
            drawInfoList = AnnotationProtos.DrawInfoList.parseFrom(data);
        }catch(Exception ignore){
        }
        if(drawInfoList == null){
            return;
        }

        List<AnnotationProtos.DrawInfo> drawInfos = drawInfoList.getDrawInfoList();
        if(ZmCollectionsUtils.isCollectionEmpty(drawInfos)){
            return;
        }
        for(AnnotationProtos.DrawInfo drawInfo : drawInfos){
            if(drawInfo == null){
                continue;
            }
            if(drawInfo.hasStrokeLineInfo()){
                ZMLog.d(TAG, "strokeLine: ");
                AnnotationProtos.StrokeLineInfo strokeLineInfo = drawInfo.getStrokeLineInfo();
                // The dash pattern is passed as fillMode, so any non-zero value makes getPaint add
                // the dash effect.
                strokeLine(strokeLineInfo.getStartPointX(), strokeLineInfo.getStartPointY(),
                        strokeLineInfo.getEndPointX(), strokeLineInfo.getEndPointY(),
                        strokeLineInfo.getWidth(), strokeLineInfo.getColor(),
                        strokeLineInfo.getAlpha(), strokeLineInfo.getCapStyle(),
                        strokeLineInfo.getLineJoin(), strokeLineInfo.getDashPattern());
            }

            if(drawInfo.hasDrawRectangleInfo()){
                ZMLog.d(TAG, "drawRectangle: ");
                AnnotationProtos.DrawRectangleInfo drawRectangleInfo = drawInfo.getDrawRectangleInfo();
                drawRectangle(drawRectangleInfo.getBStroke(), drawRectangleInfo.getLeft(), drawRectangleInfo.getTop(),
                        drawRectangleInfo.getRight(), drawRectangleInfo.getBottom(),
                        drawRectangleInfo.getWidth(), drawRectangleInfo.getColor(),
                        drawRectangleInfo.getAlpha(), drawRectangleInfo.getCapStyle(),
                        drawRectangleInfo.getLineJoin(), drawRectangleInfo.getDashPattern());
            }

            if(drawInfo.hasDrawEllipseInfo()){
                ZMLog.d(TAG, "drawEllipse: ");
                AnnotationProtos.DrawEllipseInfo drawEllipseInfo = drawInfo.getDrawEllipseInfo();
                // The start and end points are passed as left, top, right and bottom.
                drawEllipse(drawEllipseInfo.getBStroke(), drawEllipseInfo.getStartX(), drawEllipseInfo.getStartY(),
                        drawEllipseInfo.getEndX(), drawEllipseInfo.getEndY(), drawEllipseInfo.getWidth(),
                        drawEllipseInfo.getColor(), drawEllipseInfo.getAlpha(), drawEllipseInfo.getCapStyle(),
                        drawEllipseInfo.getLineJoin(), drawEllipseInfo.getDashPattern());
            }

            if(drawInfo.hasDrawPathInfo()){
                ZMLog.d(TAG, "drawPath: ");
                AnnotationProtos.DrawPathInfo drawPathInfo = drawInfo.getDrawPathInfo();
                // An empty path list is skipped, so no code 7 message is posted with nothing to
                // draw.
                if(!ZmCollectionsUtils.isListEmpty(drawPathInfo.getDrawAnnoPathList())){
                    drawPath(new ArrayList<>(drawPathInfo.getDrawAnnoPathList()),
                            drawPathInfo.getBStroke(), drawPathInfo.getWidth(),
                            drawPathInfo.getColor(), drawPathInfo.getAlpha(),
                            drawPathInfo.getCapStyle(), drawPathInfo.getLineJoin(),
                            drawPathInfo.getDashPattern());
                }
            }

            if(drawInfo.hasDrawGradientPathInfo()){
                ZMLog.d(TAG, "drawGradientPath(): ");
                AnnotationProtos.DrawGradientPathInfo drawGradientPathInfo = drawInfo.getDrawGradientPathInfo();
                // Needs a non-empty path list and a brush before anything is posted.
                if(!ZmCollectionsUtils.isListEmpty(drawGradientPathInfo.getDrawAnnoPathList()) && drawGradientPathInfo.getDrawAnnoGradientBrush() != null){
                    drawGradientPath(new ArrayList<AnnotationProtos.DrawAnnoPath>(drawGradientPathInfo.getDrawAnnoPathList()),
                            drawGradientPathInfo.getDrawAnnoGradientBrush());
                }
            }

            if(drawInfo.hasDrawTextInfo()){
                ZMLog.d(TAG, "drawText: ");
                AnnotationProtos.DrawTextInfo drawTextInfo = drawInfo.getDrawTextInfo();
                // An empty text string makes drawText return without posting.
                drawText(drawTextInfo.getText(), drawTextInfo.getLeft(),
                        drawTextInfo.getTop(), drawTextInfo.getRight(), drawTextInfo.getBottom(),
                        drawTextInfo.getColor(), drawTextInfo.getFontSize(),
                        drawTextInfo.getIsBold(), drawTextInfo.getIsItalic(),
                        drawTextInfo.getIsUnderLine(), drawTextInfo.getWordWarp(),
                        drawTextInfo.getTextAlignment());
            }

            if(drawInfo.hasDrawImageInfo()){
                ZMLog.d(TAG, "drawImage: ");
                AnnotationProtos.DrawImageInfo drawImageInfo = drawInfo.getDrawImageInfo();
                drawImage(drawImageInfo.getLeft(), drawImageInfo.getTop(),
                        drawImageInfo.getRight(), drawImageInfo.getBottom(),
                        drawImageInfo.getImagePath());
            }
        }
        ZMLog.d(TAG, "receiveDrawInfoList java end");
    }

    // Brush types: 0 solid, 1 bitmap, 2 linear gradient, 3 radial gradient
    private void drawGradientPath(ArrayList<AnnotationProtos.DrawAnnoPath> paths, AnnotationProtos.DrawAnnoGradientBrush brush){
        Paint paint = new Paint();
        Shader shader = null;
        if (brush.getBrushType() == 0) {
            // A solid brush takes the first colour, or 0 (fully transparent) when the list is
            // empty.
            paint.setColor(ZmCollectionsUtils.isListEmpty(brush.getColorListList()) ? 0 : brush.getColorListList().size() > 0 ? brush.getColorListList().get(0) : 0);
        } else if (brush.getBrushType() == 1) {
            // bitmap brushes get no shader
        } else if (brush.getBrushType() == 2 || brush.getBrushType() == 3) {
            // The boxed protobuf lists are copied into primitive arrays because the gradient
            // constructors take int[] and float[]. An empty list leaves its array null.
            List<Integer> colors = brush.getColorListList();
            int[] colorList = null;
            if(!ZmCollectionsUtils.isListEmpty(colors)){
                colorList = new int[colors.size()];
                for(int i = 0; i < colors.size(); i++){
                    colorList[i] = colors.get(i);
                }
            }
            List<Float> localData = brush.getLocalListList();
            float[] localList = null;
            if(!ZmCollectionsUtils.isListEmpty(localData)){
                localList = new float[localData.size()];
                for(int i = 0; i < localData.size(); i++){
                    localList[i] = localData.get(i);
                }
            }

            // Android's gradient constructors need at least two colours and as many positions as
            // colours, or they throw; other lists leave the paint shaderless.
            if(colorList != null && localList != null && colorList.length > 1 && localList.length == colorList.length){
                // For example, colours [A, B, C] with positions [0, 0.5, 1] put A at the start, B
                // halfway and C at the end. The same three colours with positions [0, 1] fail the
                // check, and the paint keeps no shader.
                if (brush.getBrushType() == 2) {
                    shader = new LinearGradient(brush.getLeft(), brush.getTop(), brush.getRight(), brush.getBottom(), colorList, localList, Shader.TileMode.CLAMP);
                } else {
                    shader = new RadialGradient(brush.getCenterPosX(), brush.getCenterPosY(), brush.getRadius(), colorList, localList, Shader.TileMode.CLAMP);
                }
            }
        }
        if (null != shader) {
            paint.setShader(shader);
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);

        // The paint keeps its default FILL style, and the message has the same shape as
        // drawPath's, so the renderer can handle both with one code.
        sendEventSinkMessage(7, AnnoUtil.packBundle(paths, paint));
    }

}
