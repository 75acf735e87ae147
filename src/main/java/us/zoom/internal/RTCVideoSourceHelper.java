/*
 * Routes a caller's external video source or preprocessor to the current conference's native
 * raw-data layer. Calls made before the conference app exists are only stored, and
 * useSelectedSource applies them later. The two setters exclude each other, because installing a
 * preprocessor first clears any external source. Both share one throttle that rejects calls made
 * within 1000 ms of the last call that reached the native layer. ExternalSourceListener and
 * rawDataListener carry native callbacks back to the caller's objects, and confListener drops
 * everything on conference events 0 and 1.
 */
package us.zoom.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.sdk.SDKVideoManager;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.internal.event.RTCVideoRawDataDelegate;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.PublicUtil30;
import us.zoom.internal.jni.bean.VideoCapabilityItem;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSettingHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKPreProcessRawData;
import us.zoom.sdk.ZoomSDKPreProcessor;
import us.zoom.sdk.ZoomSDKVideoCapability;
import us.zoom.sdk.ZoomSDKVideoSource;

public class RTCVideoSourceHelper {

    public static final String TAG = "RTCVideoSourceHelper";

    public static RTCVideoSourceHelper instance;

    // 最后调用时间
    public long lastCallTime = 0;
    // 最小延时调用时间间隔
    public final int throttleInterval = 1000;

    public ZoomSDKVideoSource externalVideoSource;
    public ExternalSourceListener externalSourceListener;
    public ZoomSDKPreProcessor internalPreProcessor;
    public RTCVideoRawDataDelegate internalDelegate;

    public Handler handler = new Handler(Looper.getMainLooper());

    public static RTCVideoSourceHelper getInstance() {
        if (instance == null) {
            synchronized (RTCVideoSourceHelper.class) {
                if (instance == null) {
                    instance = new RTCVideoSourceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Registers confListener, so the first getInstance call subscribes the singleton to conference
     * events; nothing in this class removes that listener.
     */
    public RTCVideoSourceHelper() {
        SDKConfUIEventHandler.getInstance().addListener(confListener);
    }

    /**
     * Zero maps to success, and any other code indexes the enum at 9 + error. For example, error 1
     * gives the constant with ordinal 10, and an index at or past the enum's length falls back to
     * SDKERR_OTHER_ERROR.
     */
    private MobileRTCSDKError toSdkError(int error) {
        if(error == 0) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        } else {
            MobileRTCSDKError result = MobileRTCSDKError.SDKERR_OTHER_ERROR;
            int index = 9 + error;
            if (index < MobileRTCSDKError.values().length) {
                result = MobileRTCSDKError.values()[index];
            } else {
                result = MobileRTCSDKError.SDKERR_OTHER_ERROR;
            }
            return result;
        }
    }

    /**
     * Before the conference app is created, the source is only stored and success is returned
     * without any checks. Once the app is created, the call goes straight to
     * setExternalVideoSource with its throttle and rejections.
     */
    public MobileRTCSDKError setVideoSource(ZoomSDKVideoSource videoSource) {
        if(Mainboard.getMainboard().isSDKConfAppCreated()) {
            return setExternalVideoSource(videoSource);
        } else {
            externalVideoSource = videoSource;
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
    }

    /**
     * Uses the same deferral as setVideoSource, applied to the preprocessor.
     */
    public MobileRTCSDKError setPreProcessor(ZoomSDKPreProcessor preProcessor) {
        if(Mainboard.getMainboard().isSDKConfAppCreated()) {
            return setInternalVideoPreProcessor(preProcessor);
        } else {
            internalPreProcessor = preProcessor;
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
    }

    /**
     * The stored preprocessor is cleared before it is applied, because
     * setInternalVideoPreProcessor rejects a value equal to internalPreProcessor with
     * SDKERR_INVALID_PARAMETER. The external source needs no such step, since
     * setExternalVideoSource compares against externalSourceListener. A stored external source is
     * ignored when a preprocessor is also stored.
     */
    public void useSelectedSource() {
        if(internalPreProcessor != null) {
            ZoomSDKPreProcessor preProcessor = internalPreProcessor;
            internalPreProcessor = null;
            ZMLog.d(TAG, "useInternalVideoPreProcessor:" + setInternalVideoPreProcessor(preProcessor));
        } else if(externalVideoSource != null) {
            ZMLog.d(TAG, "useExternalVideoSource:" + setExternalVideoSource(externalVideoSource));
        }
    }

    /**
     * The throttle, the conference and duplicate checks run before any state changes, so a
     * rejected call leaves everything as it was. Null stops preprocessing and anything else starts
     * it, both through one delegate created on first use and then reused, whose receive handle
     * feeds frames to rawDataListener. A nonzero native result clears internalPreProcessor again.
     */
    public MobileRTCSDKError setInternalVideoPreProcessor(ZoomSDKPreProcessor preProcessor) {
        // Example: a call 400 ms after the last stamped call returns SDKERR_WRONG_USEAGE; the
        // initial lastCallTime of 0 lets the first call through.
        if(System.currentTimeMillis() - lastCallTime < throttleInterval) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        RTCConference conference = RTCConference.getInstance();
        if(conference == null) {
            return MobileRTCSDKError.SDKERR_UNINITIALIZE;
        }
        if(internalPreProcessor == preProcessor) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // With no external source installed, this returns early without stamping lastCallTime.
        // Otherwise it stamps it, which does not affect this call because the throttle was already
        // checked above.
        setExternalVideoSource(null);
        if(internalDelegate == null) {
            internalDelegate = new RTCVideoRawDataDelegate(rawDataListener);
        }
        internalPreProcessor = preProcessor;
        int retCode;
        if (internalPreProcessor == null) {
            retCode = conference.getVideoRawDataHelper().stopPreProcessor(internalDelegate.getRecevHandle());
        } else {
            retCode = conference.getVideoRawDataHelper().startPreProcessor(internalDelegate.getRecevHandle());
        }
        // Stamped after the native call whatever its result, so even a failed start blocks both
        // setters for the next 1000 ms.
        lastCallTime = System.currentTimeMillis();
        if(retCode != 0) {
            internalPreProcessor = null;
        }
        ZMLog.d(TAG, "setInternalVideoPreProcessor:" + retCode);
        return toSdkError(retCode);
    }

    /**
     * Rejects the call when there is no conference, when it is throttled, when null arrives with
     * nothing installed, or when the source matches the installed listener's source. Otherwise it
     * releases the old listener and passes the native layer either 0 to clear the source or a new
     * delegate's receive handle. On success it pushes the default camera's orientation and front
     * flag to settings, then notifies SDKVideoManager.
     */
    public MobileRTCSDKError setExternalVideoSource(ZoomSDKVideoSource videoSource) {
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            return MobileRTCSDKError.SDKERR_UNINITIALIZE;
        }
        if(System.currentTimeMillis() - lastCallTime < throttleInterval) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        int retCode;
        ExternalSourceListener currentSource = externalSourceListener;
        if(currentSource != null) {
            if(currentSource == videoSource) {
                // 和已设置的source相同，并且不等于空, 返回错误
                return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
            }
        }
        if(videoSource == null && currentSource == null) {
            // 外部原始数据源为null，内部原始数据源已清空，直接返回错误
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if(videoSource != null && currentSource != null && videoSource == currentSource.source) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        // 清除已有原始数据源
        if(currentSource != null) {
            // The field is nulled as soon as release starts; releaseSource captured its own
            // reference for the deferred native release.
            releaseSource();
            externalSourceListener = null;
        }
        // 设置新的原始数据源
        if (videoSource == null) {
            retCode = conference.getVideoRawDataHelper().setExternalVideoSource(0);
        } else {
            ExternalSourceListener externalSourceCallBack = new ExternalSourceListener(videoSource);
            RTCVideoRawDataDelegate dataDelegate = new RTCVideoRawDataDelegate(externalSourceCallBack);
            // The delegate delivers native callbacks to the listener, and the listener keeps the
            // delegate so releaseSource can reach its receive handle later.
            externalSourceCallBack.rtcDelegate = dataDelegate;
            this.externalSourceListener = externalSourceCallBack;
            retCode = conference.getVideoRawDataHelper().setExternalVideoSource(dataDelegate.getRecevHandle());
        }

        if(retCode == 0) {
            VideoSessionMgr sessionMgr = ConfMgr.getInstance().getVideoObj();
            String cameraId = sessionMgr.getDefaultDevice();
            if(cameraId != null) {
                // A default device id containing "zoom_virtual" gets rotation 0 and is marked as
                // not front-facing.
                if(cameraId.contains("zoom_virtual")){
                    sessionMgr.updateRotation(0);
                    ZoomMeetingSDKSettingHelper.getInstance().setFrontCamera(false);
                }else{
                    // A numeric id takes its front flag from ZMCameraMgr unless PublicUtil30
                    // excludes that id. A non-numeric id skips only the front flag, and the
                    // current display rotation is still stored for the id.
                    try{
                        int id = Integer.parseInt(cameraId);
                        boolean isFrontCamera = ZMCameraMgr.isFrontCamera(cameraId) && !PublicUtil30.isFrontCameraExcluded(id);
                        ZoomMeetingSDKSettingHelper.getInstance().setFrontCamera(isFrontCamera);
                    }catch (NumberFormatException ignore){
                    }
                    Context context = VideoBoxApplication.getNonNullInstance();
                    if (context != null) {
                        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        int rotation = wm.getDefaultDisplay().getRotation();
                        ZoomMeetingSDKSettingHelper.getInstance().setCameraRotation(cameraId, rotation);
                    }
                }
            }
            SDKVideoManager.getInstance().onExternalVideoSourceSet();
        }
        // Stamped whether the native call succeeded or failed, as in setInternalVideoPreProcessor.
        lastCallTime = System.currentTimeMillis();
        ZMLog.d(TAG, "setExternalVideoSource:" + retCode);
        return toSdkError(retCode);
    }

    /**
     * Zeroing the sender's handle stops frames at once, while the native release waits 100 ms on
     * the main thread. The listener is captured locally because callers null
     * externalSourceListener right after this returns. Only a zero release result frees the
     * delegate and drops the listener's references; otherwise they are kept.
     */
    private void releaseSource() {
        if(externalSourceListener != null) {
            RTCVideoSender videoSender = externalSourceListener.sender;
            if(videoSender != null) {
                videoSender.clearHandle();
            }
            final ExternalSourceListener listener = externalSourceListener;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int ret = RTCConference.getInstance().getVideoRawDataHelper().releaseVideoSource(listener.rtcDelegate.getRecevHandle());
                    if (ret == 0) {
                        if(listener.rtcDelegate != null) {
                            listener.rtcDelegate.release();
                        }
                        listener.sender = null;
                        listener.source = null;
                        listener.rtcDelegate = null;
                    }
                }
            }, 100);
        }
    }

    /**
     * Bridges native raw-data callbacks to the caller's ZoomSDKVideoSource. Once a completed
     * release nulls source, every callback becomes a no-op.
     */
    public class ExternalSourceListener extends RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener {
        public ZoomSDKVideoSource source;
        public RTCVideoSender sender;
        public RTCVideoRawDataDelegate rtcDelegate;
        public ExternalSourceListener(ZoomSDKVideoSource source) {
            this.source = source;
        }

        @Override
        public void onInitialize(long recvHandle, List<VideoCapabilityItem> capabilityItemList, VideoCapabilityItem selectedCapabilityItem) {
            if(source != null) {
                sender = new RTCVideoSender(recvHandle);
                List<ZoomSDKVideoCapability> capabilityList;
                if(capabilityItemList != null) {
                    capabilityList = new ArrayList<>(capabilityItemList.size());
                } else {
                    capabilityList = new ArrayList<>(1);
                }
                if(capabilityItemList != null) {
                    for(VideoCapabilityItem item : capabilityItemList) {
                        capabilityList.add(new ZoomSDKVideoCapability(item.width, item.height, item.frame));
                    }
                }
                ZoomSDKVideoCapability capability = null;
                if(selectedCapabilityItem != null) {
                    capability = new ZoomSDKVideoCapability(selectedCapabilityItem.width, selectedCapabilityItem.height, selectedCapabilityItem.frame);
                }
                source.onInitialize(sender, capabilityList, capability);
            }
        }

        @Override
        public void onStartSend() {
            if(source != null) {
                source.onStartSend();
            }
        }

        @Override
        public void onStopSend() {
            if(source != null) {
                source.onStopSend();
            }
        }

        @Override
        public void onUninitialize() {
            if(source != null) {
                source.onUninitialized();
            }
        }

        @Override
        public void onPropertyChange(List<VideoCapabilityItem> list, VideoCapabilityItem videoCapabilityItem) {
            if(source != null) {
                List<ZoomSDKVideoCapability> capabilityList;
                if(list != null) {
                    capabilityList = new ArrayList<>(list.size());
                } else {
                    capabilityList = new ArrayList<>(1);
                }
                if(list != null) {
                    for(VideoCapabilityItem item : list) {
                        capabilityList.add(new ZoomSDKVideoCapability(item.width, item.height, item.frame));
                    }
                }
                ZoomSDKVideoCapability capability = null;
                if(videoCapabilityItem != null) {
                    capability = new ZoomSDKVideoCapability(videoCapabilityItem.width, videoCapabilityItem.height, videoCapabilityItem.frame);
                }
                source.onPropertyChange(capabilityList, capability);
            }
        }
    }

    /**
     * Serves the shared preprocessor delegate. Frames are wrapped in ZoomSDKPreProcessRawData only
     * while a preprocessor is set, and are otherwise dropped.
     */
    public RTCVideoRawDataDelegate.RTCVideoRawDataListener rawDataListener = new RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener() {
        @Override
        public void onPreProcessRawData(int width, int height, int frameLen, int format, int rotation, int sourceId, boolean horizontallyFlipped, long timestamp) {
            if(internalPreProcessor != null) {
                ZoomSDKPreProcessRawData rawData = new ZoomSDKPreProcessRawData(horizontallyFlipped, width, height, frameLen, format, rotation, sourceId, timestamp);
                internalPreProcessor.onPreProcessRawData(rawData);
            }
        }
    };

    public SDKConfUIEventHandler.ISDKConfUIListener confListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

        @Override
        public boolean onConfStatusChanged2(int event, long data) {

            // Both setters are called with null to clear native state, and then the fields are
            // cleared directly. The setters share the throttle, so when the first call reaches the
            // native layer the second is rejected. When the preprocessor is already null, the
            // second call returns SDKERR_INVALID_PARAMETER. The direct assignments clear the
            // fields in every case.
            if(event == 1  || event == 0) {
                setExternalVideoSource(null);
                setInternalVideoPreProcessor(null);
                internalPreProcessor = null;
                externalVideoSource = null;
                externalSourceListener = null;
            }

            return true;
        }
    };
}
