/*
 * Drives AnnoRenderEventSink under Robolectric and reads back pixels of the 100x100 bitmap it
 * renders into; native graphics mode gives getPixel real pixels. Each test starts a fresh
 * annotation through ZmAnnotationMgr, then calls sink methods directly or feeds it serialized
 * DrawInfoList messages. Drawing is posted to the main looper, so pixels are checked only after
 * idle. A looper still idle right after a call shows that the call posted nothing.
 */
package com.belrozo.annotate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.belrozo.annotate.protos.AnnotationProtos.*;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnnoRenderEventSinkTest {
    private AnnoRenderEventSink sink;
    private Bitmap bmp;

    @Before
    public void start() {
        start(false);
    }

    /**
     * Stops any earlier annotation first, so state from a previous start never carries over. It
     * then creates bitmap 1 at 100x100 and keeps its reference for pixel checks. The presenter
     * flag decides what clear paints, as the clear test shows.
     */
    private void start(boolean presenter) {
        ZmAnnotationMgr.stopAnnotation();
        sink = ZmAnnotationMgr.startAnnotation(presenter).eventSink;
        sink.createBitmap(1, 100, 100);
        bmp = sink.getAnnoRender().mBitmap;
    }

    @After
    public void stop() {
        ZmAnnotationMgr.stopAnnotation();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Counts pixels that are not fully transparent black in the half-open box [l, r) by [t, b).
     * For example, ink(0, 30, 100, 31) scans the 100 pixels of row 30.
     */
    private int ink(int l, int t, int r, int b) {
        int n = 0;
        for (int x = l; x < r; x++) for (int y = t; y < b; y++) if (bmp.getPixel(x, y) != 0) n++;
        return n;
    }

    /**
     * Reads the arguments as x, y pairs: path(10, 60, 40, 60) yields the points (10, 60) and (40,
     * 60). An odd count would fail on the last index.
     */
    private static DrawAnnoPath path(float... xy) {
        DrawAnnoPath.Builder p = DrawAnnoPath.newBuilder();
        for (int i = 0; i < xy.length; i += 2) p.addPoint(DrawAnnoPoint.newBuilder().setX(xy[i]).setY(xy[i + 1]));
        return p.build();
    }

    /**
     * Serializes the batch to bytes, the form receiveDrawInfoList takes, so parsing is exercised
     * along with drawing.
     */
    private void draw(DrawInfo.Builder... infos) {
        DrawInfoList.Builder list = DrawInfoList.newBuilder();
        for (DrawInfo.Builder info : infos) list.addDrawInfo(info);
        sink.receiveDrawInfoList(list.build().toByteArray());
    }

    /**
     * Writes a solid green PNG of the given size to a temporary file and returns it, for use by
     * drawImage and decodeFile.
     */
    private static File png(int w, int h) throws Exception {
        File file = File.createTempFile("anno", ".png");
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void drawInfoListIsDrawn() {
        // Plain colours are read with red in the low byte: the line's 0x0000FF is expected to come
        // out red, the ellipse's 0x00FF00 green and the path's 0xFF0000 blue.
        draw(DrawInfo.newBuilder().setStrokeLineInfo(StrokeLineInfo.newBuilder().setStartPointX(0).setStartPointY(5)
                        .setEndPointX(100).setEndPointY(5).setWidth(4).setColor(0x0000FF).setAlpha(255)),
                DrawInfo.newBuilder().setDrawEllipseInfo(DrawEllipseInfo.newBuilder().setStartX(50).setStartY(50)
                        .setEndX(90).setEndY(90).setColor(0x00FF00).setAlpha(255)),
                DrawInfo.newBuilder().setDrawPathInfo(DrawPathInfo.newBuilder().addDrawAnnoPath(path(10, 60, 40, 60, 40, 90))
                        .setColor(0xFF0000).setAlpha(255)),
                DrawInfo.newBuilder().setDrawTextInfo(DrawTextInfo.newBuilder().setText("Hi").setLeft(0).setTop(10)
                        .setRight(50).setBottom(40).setFontSize(20)));
        sink.endDraw();
        idle();
        assertEquals(Color.RED, bmp.getPixel(50, 5));
        assertEquals(Color.GREEN, bmp.getPixel(70, 70));
        // (52, 52) lies inside the ellipse's 50..90 bounding box but outside the ellipse itself,
        // so it stays empty while the centre (70, 70) is filled.
        assertEquals(0, bmp.getPixel(52, 52));
        assertEquals(Color.BLUE, bmp.getPixel(35, 70));
        // The path (10,60), (40,60), (40,90) is filled as a triangle. (35, 70) is inside it, while
        // (15, 85) lies past the edge from (10,60) to (40,90), where that edge has y = 65 at x =
        // 15.
        assertEquals(0, bmp.getPixel(15, 85));
        // The text "Hi" must ink more than 20 pixels inside its 0,10 to 50,40 box, and endDraw
        // closes exactly one batch.
        assertTrue(ink(0, 10, 50, 40) > 20);
        assertEquals(1, sink.getAnnoRender().mEndedBatches);
    }

    @Test
    public void setTransformReachesDataManagerAndMatrix() {
        // The data manager keeps the transform and applies it to later drawing. The rectangle's
        // corner (5, 5) maps to 5*2+10 = 20 and 5*2+20 = 30, so the rectangle spans 10..20 by
        // 20..30: (19, 29) is covered and (3, 3) stays empty.
        sink.setTransform(2f, 10, 20);
        AnnoDataMgr dataMgr = ZmAnnotationMgr.getInstance().getAnnoDataMgr();
        assertEquals(2f, dataMgr.zoomScale, 0);
        assertEquals(10, dataMgr.offsetX);
        assertEquals(20, dataMgr.offsetY);
        sink.drawRectangle(false, 0, 0, 5, 5, 1, 0x0000FF, 255, 0, 0, 0);
        idle();
        assertEquals(Color.RED, bmp.getPixel(19, 29));
        assertEquals(0, bmp.getPixel(3, 3));
    }

    @Test
    public void bitmapPickAndCacheUpdatesReachTheRenderer() {
        AnnoRenderImplement render = sink.getAnnoRender();
        // Pick size and cache page id reach the renderer as given. A rectangle drawn between
        // updateCacheBitmapBegin and updateCacheBitmap(true, true) ends up in the cache bitmap.
        sink.updatePickStatus(3);
        sink.updateCacheBitmapBegin(7L, 1.5f, 2, 3);
        sink.drawRectangle(false, 0, 0, 10, 10, 1, 0x0000FF, 255, 0, 0, 0);
        sink.updateCacheBitmap(true, true);
        idle();
        assertEquals(3, render.mPickedSize);
        assertEquals(7L, render.mCachePageId);
        assertEquals(Color.RED, render.mCacheBitmap.getPixel(5, 5));
        // updateCacheBitmap with false as its first argument drops the cache bitmap.
        sink.updateCacheBitmap(false, true);
        idle();
        assertNull(render.mCacheBitmap);
        // Deleting an id other than 1 leaves the bitmap in place. Deleting 1 clears it, and
        // drawing afterwards must still run without throwing.
        sink.deleteBitmap(2);
        assertSame(bmp, render.mBitmap);
        sink.deleteBitmap(1);
        assertNull(render.mBitmap);
        sink.drawRectangle(false, 0, 0, 10, 10, 1, 0x0000FF, 255, 0, 0, 0);
        idle();
    }

    @Test
    public void myDrawListTakesTruncatedPointsAndStopReleasesAll() {
        // Coordinates are truncated toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
        sink.addToMyDrawList(12.9f, -0.5f);
        assertArrayEquals(new int[]{12, 0}, AnnoEngine.myDrawList(sink.getNativeHandle()));
        // Stopping clears the manager instance and zeroes the sink's native handle. release and
        // setTransform called afterwards leave the render matrix at identity.
        ZmAnnotationMgr.stopAnnotation();
        assertNull(ZmAnnotationMgr.getInstance());
        assertEquals(0, sink.getNativeHandle());
        sink.release();
        sink.setTransform(2f, 5, 5);
        assertTrue(sink.getAnnoRender().mMatrix.isIdentity());
    }

    @Test
    public void onlyFillModeDashesAndAlphaArgumentWins() {
        // The first line's colour carries a full alpha byte, yet the alpha argument 128 decides.
        // Its last argument 1 breaks the line, so under 60 of the 100 row pixels are inked, while
        // 0 gives a solid row of all 100.
        sink.strokeLine(0, 10, 100, 10, 2, 0xFF0000FF, 128, 0, 0, 1);
        sink.strokeLine(0, 30, 100, 30, 2, 0x0000FF, 255, 0, 0, 0);
        idle();
        assertEquals(128, Color.alpha(bmp.getPixel(5, 10)));
        assertTrue(ink(0, 10, 100, 11) < 60);
        assertEquals(100, ink(0, 30, 100, 31));
    }

    @Test
    public void clearFollowsPresenterFlagAndClearRectKeepsTheRest() {
        sink.drawRectangle(false, 0, 0, 100, 100, 1, 0x0000FF, 255, 0, 0, 0);
        // clearRect empties only its 10..20 square: (15, 15) turns transparent while (25, 25)
        // keeps the rectangle's red.
        sink.clearRect(0, 10, 10, 20, 20, 0);
        idle();
        assertEquals(0, bmp.getPixel(15, 15));
        assertEquals(Color.RED, bmp.getPixel(25, 25));
        // After a restart as presenter, clear paints the bitmap white.
        start(true);
        sink.clear(0, 0);
        idle();
        assertEquals(Color.WHITE, bmp.getPixel(50, 50));
    }

    @Test
    public void textWrapsAlignsAndStaysInItsBox() {
        // Empty text posts no drawing at all, so the looper is still idle.
        sink.drawText("", 0, 0, 100, 100, 0, 20, false, false, false, true, 0);
        assertTrue(shadowOf(getMainLooper()).isIdle());
        // With the tenth argument true, "WW WW" at size 20 wraps in a 60-pixel-wide box, so ink
        // reaches the lower band 25..50 of its box. With it false, nothing is inked below y 75 in
        // the second box. The last argument 1 places "W" at the right of 60..100, leaving 60..75
        // empty, and nothing is drawn below that box's bottom at 50.
        sink.drawText("WW WW", 0, 0, 60, 50, 0, 20, false, false, false, true, 0);
        sink.drawText("WW WW", 0, 50, 60, 100, 0, 20, false, false, false, false, 0);
        sink.drawText("W", 60, 0, 100, 50, 0, 20, false, false, false, true, 1);
        idle();
        assertTrue(ink(0, 25, 60, 50) > 0);
        assertTrue(ink(0, 75, 60, 100) == 0 && ink(0, 50, 60, 75) > 0);
        assertTrue(ink(60, 50, 100, 100) == 0);
        assertTrue(ink(60, 0, 75, 50) == 0 && ink(85, 0, 100, 50) > 0);
    }

    @Test
    public void nameTagHasItsBackgroundAndWhiteText() {
        // The name tag fills its 0..60 by 0..30 box with a fixed background colour and draws the
        // name in white. (1, 31), just below the box, stays empty.
        sink.drawAnnotatorName("Al", 0, 0, 60, 30, 0, 0, 1f);
        idle();
        assertEquals(Color.rgb(0, 0x30, 0x80), bmp.getPixel(1, 1));
        int white = 0;
        for (int x = 0; x < 60; x++) for (int y = 0; y < 30; y++) if (bmp.getPixel(x, y) == Color.WHITE) white++;
        assertTrue(white > 5);
        assertEquals(0, bmp.getPixel(1, 31));
    }

    @Test
    public void imageIsDecodedIntoItsBoxOnlyWithManagerAndReadableFile() throws Exception {
        String path = png(40, 20).getPath();
        // The 40x20 image covers the whole 40x40 box, so even (48, 48) near its corner is green. A
        // path that cannot be read draws nothing.
        sink.drawImage(10, 10, 50, 50, path);
        sink.drawImage(60, 60, 90, 90, path + ".none");
        idle();
        assertEquals(Color.GREEN, bmp.getPixel(48, 48));
        assertEquals(0, ink(60, 60, 90, 90));
        // Once annotation is stopped, drawImage posts nothing.
        ZmAnnotationMgr.stopAnnotation();
        sink.drawImage(60, 60, 90, 90, path);
        assertTrue(shadowOf(getMainLooper()).isIdle());
        // decodeFile must shrink a 2000x1000 image to at most IMAGE_MAX_AREA pixels while keeping
        // the exact 2:1 ratio.
        Bitmap big = ZMBitmapFactory.decodeFile(RuntimeEnvironment.getApplication(), png(2000, 1000).getPath(), AnnoRenderEventSink.IMAGE_MAX_AREA, false, false);
        assertTrue(big.getWidth() * big.getHeight() <= AnnoRenderEventSink.IMAGE_MAX_AREA && big.getWidth() == 2 * big.getHeight());
    }

    @Test
    public void gradientPathTakesBrushColoursUnswapped() {
        // Unlike plain colours, gradient colours are taken as given: the linear brush over 0..100
        // must be red at its left end and blue at its right.
        DrawAnnoGradientBrush.Builder linear = DrawAnnoGradientBrush.newBuilder().setBrushType(2).setRight(100)
                .addColorList(Color.RED).addColorList(Color.BLUE).addLocalList(0).addLocalList(1);
        DrawAnnoGradientBrush.Builder oneColour = DrawAnnoGradientBrush.newBuilder().setBrushType(3).setRadius(10)
                .addColorList(Color.RED).addLocalList(0);
        draw(DrawInfo.newBuilder().setDrawGradientPathInfo(DrawGradientPathInfo.newBuilder()
                        .addDrawAnnoPath(path(0, 60, 100, 60, 100, 80, 0, 80)).setDrawAnnoGradientBrush(oneColour)),
                DrawInfo.newBuilder().setDrawGradientPathInfo(DrawGradientPathInfo.newBuilder()
                        .addDrawAnnoPath(path(0, 0, 100, 0, 100, 20, 0, 20)).setDrawAnnoGradientBrush(linear)),
                DrawInfo.newBuilder().setDrawGradientPathInfo(DrawGradientPathInfo.newBuilder()
                        .addDrawAnnoPath(path(0, 30, 100, 30, 100, 50, 0, 50))
                        .setDrawAnnoGradientBrush(DrawAnnoGradientBrush.newBuilder().addColorList(Color.GREEN))));
        idle();
        assertTrue(Color.red(bmp.getPixel(1, 10)) > 240 && Color.blue(bmp.getPixel(98, 10)) > 240);
        // A brush with no type and a single colour fills its path with that colour.
        assertEquals(Color.GREEN, bmp.getPixel(50, 40));
    }

    @Test
    public void badDataAndPathsWithoutPointsPostNothing() {
        // Bytes that do not parse, and a path without points, must both leave the looper idle.
        sink.receiveDrawInfoList(new byte[]{(byte) 0xff});
        draw(DrawInfo.newBuilder().setDrawPathInfo(DrawPathInfo.newBuilder().setColor(1)));
        assertTrue(shadowOf(getMainLooper()).isIdle());
    }
}
