/*
 * Keeps a set of map markers in step with lists of position records and animates them on the map,
 * in two modes. For a batch of nearby elements, updateElements runs a diff on a single worker
 * thread, matching each marker's stored flag against the elements' flags. It then posts a message
 * so the main-thread handler removes, adds or moves markers. For one target element,
 * updateTargetTrail and updateTargetDriveRoute queue a worker task that steps the marker along
 * straight segments with sleeps between steps, optionally drawing a growing temporary line and a
 * lasting route line. Both modes share the worker executor, the marker lists and the cancellation
 * flag that clearTargetElement sets. Subclasses supply bitmaps, marker and polyline options,
 * animations and the distance measure.
 */
package dalradex.sdk.map.adapter.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.DrawableRes;

import dalradex.sdk.map.adapter.map.animation.CaocaoAlphaAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoRotateAnimation;
import dalradex.sdk.map.adapter.map.animation.CaocaoTranslateAnimation;
import dalradex.sdk.map.adapter.map.callback.CaocaoAnimationListener;
import dalradex.sdk.map.adapter.map.model.CaocaoBitmapDescriptor;
import dalradex.sdk.map.adapter.map.model.CaocaoMarker;
import dalradex.sdk.map.adapter.map.model.CaocaoMarkerOptions;
import dalradex.sdk.map.adapter.map.model.CaocaoPolyline;
import dalradex.sdk.map.adapter.map.model.CaocaoPolylineOptions;
import dalradex.sdk.map.adapter.map.smove.SmoothmovementUtil;
import dalradex.sdk.map.adapter.map.smove.dto.CaocaoElementFlag;
import dalradex.sdk.map.adapter.map.smove.dto.CaocaoMapElement;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class HCJMapElementDelegate {

    /**
     * Step length, in coordinate degrees, of one hop along a segment; getMoveDistance scales it
     * per slope.
     */
    private static final double DISTANCE = 0.00001;
    private static final String TAG = "CCMapElementDelegate";
    protected static final String KEY_EXTRA = "key_delegate_extra";
    /**
     * Default limit, in the units returned by calculateLineDistance, above which a trail jumps to
     * its end instead of being stepped.
     */
    public static final int EXCEEDED_LENGTH = 500;

    /**
     * Three-thread pool with a queue of 100; tasks offered while the queue is full are silently
     * dropped.
     */
    private ThreadPoolExecutor mProcessImageThreadExcutor;

    private boolean mIsAddAnimationEnable;
    private boolean mIsRemoveAnimationEnable;
    /**
     * Fade-out length in milliseconds used by removeElement when removal animation is on.
     */
    private long mDurationAlphaRemove = 1000;
    private long mDurationAlphaAdd = 1000;
    private long mDurationRotate = 500;
    /**
     * In trail mode this total is split across the points and steps of a run; in animation-API
     * mode each translate animation lasts this long.
     */
    private long mDurationTanslation = 10000;
    private int mMaxTranslationDistance = EXCEEDED_LENGTH;

    protected HCJMapFragment mMapFragment;
    protected HCJMap mMap;
    protected ThreadPoolExecutor mSingleThreadExcutor;
    private Context mContext;
    private CaocaoMarkerOptions mMarkerOptions;

    /**
     * Markers currently shown for the batch mode; each carries its element flag under KEY_EXTRA,
     * which is the key the diff matches on.
     */
    protected CopyOnWriteArrayList<CaocaoMarker> mNearbyMarkers = new CopyOnWriteArrayList<>();
    /**
     * The next three lists hold one diff result, written by SeparateDataRunnable on the worker
     * thread and read by handleAllMessage on the main thread.
     */
    protected CopyOnWriteArrayList<CaocaoMarker> mTempNeedRemoveMarkers = new CopyOnWriteArrayList<>();
    protected CopyOnWriteArrayList<CaocaoMapElement> mTempNeedUpdateElements = new CopyOnWriteArrayList<>();
    protected CopyOnWriteArrayList<CaocaoMapElement> mTempNeedAddElements = new CopyOnWriteArrayList<>();

    /**
     * Scratch list reused by each call that hands a one- or two-element list to moveElement;
     * moveElement copies it before use.
     */
    protected CopyOnWriteArrayList<CaocaoMapElement> mTempUpdateElementList = new CopyOnWriteArrayList<>();

    private int mOnlineIconWidth = 0;
    private int mOnlineIconHeight = 0;

    protected Handler mMainHandler;
    protected static final int WHAT_DO_UPDATE = 0x111;
    protected static final int WHAT_DO_UPDATE_WITHOUT_ROTATE = 0x222;
    /**
     * Static map keyed by fragment; destory removes this delegate's fragment entry.
     */
    protected static HashMap<HCJMapFragment, HCJMapElementDelegate>
            instances = new HashMap<>();
    /**
     * Marker moved by the trail and drive-route calls; it is recreated whenever it is null or
     * hidden.
     */
    protected CaocaoMarker mTargetMarker;
    /**
     * Marker used only by updateTargetElementThroughAnimAPI; it is created on the first call and
     * moved on every later call.
     */
    private CaocaoMarker tempJuheMarker;
    /**
     * True when no trail run is active. A running trail loop checks it before every step and
     * returns once it turns true, so setting it from another thread cancels the run.
     */
    protected volatile boolean mIsUpdateTargetTrailFinished = true;

    /**
     * Points that arrived while a trail run was active; the run splices them in after its last
     * segment.
     */
    protected List<CaocaoMapElement> mQueueMoveLatLngList = new CopyOnWriteArrayList<>();
    /**
     * Points of the trail run in progress, read by index inside the stepping loop.
     */
    protected List<CaocaoMapElement> mMoveLatLngList = new CopyOnWriteArrayList<>();
    /**
     * All points of the lasting route line; a new line is drawn from this list after each finished
     * segment.
     */
    protected List<HCJLatLng> mRealLatLngs = new CopyOnWriteArrayList<>();
    protected List<HCJLatLng> tempSectionLatLngs = new CopyOnWriteArrayList<>();
    protected List<HCJLatLng> driveRouteLatLngs = new ArrayList<>();
    /**
     * End point of the last finished segment. The next run overwrites its own first point with it
     * so movement continues from where the marker stopped.
     */
    protected CaocaoMapElement mLastLatLng;
    protected CaocaoPolyline mRealpolyLine;
    protected CaocaoPolyline tempSectionPolyLine;
    protected CaocaoPolyline driveRoutePolyLine;
    protected CaocaoPolylineOptions mPolylineOptions;
    private CaocaoBitmapDescriptor mBitmapDescriptor;
    /**
     * Only used by addElement to give an element with angle 0 a random angle taken from nextFloat,
     * which lies in [0, 1).
     */
    private Random mRandom;
    private CaocaoBitmapDescriptor mDefaultBitmapDescriptor;
    protected OnPointMoveListener mOnPointMoveListener;

    private CaocaoPolylineOptions mDefaultPolylineOption;

    private HCJMapElementDelegate() {
    }

    /**
     * getActivity() is dereferenced at once, so the fragment must already be attached to an
     * activity. getDefaultBitmapDescriptor and getDefaultPolylineOption are subclass methods
     * called from here, before any subclass constructor body runs.
     */
    protected HCJMapElementDelegate(HCJMapFragment fragment) {
        mMapFragment = fragment;
        mContext = mMapFragment.getActivity().getApplicationContext();
        mMap = mMapFragment.getMap();
        mBitmapDescriptor = getDefaultBitmapDescriptor();
        // Every message to this handler is processed on the main looper by handleAllMessage.
        mMainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handleAllMessage(msg);
            }
        };

        // One worker thread with a queue of 20. When the queue is full, the oldest waiting task is
        // dropped to make room. Batch diffs and trail runs share this thread, so they run strictly
        // one after another.
        mSingleThreadExcutor = new ThreadPoolExecutor(1, 1,
                20, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(20),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        mSingleThreadExcutor.allowCoreThreadTimeOut(true);

        mProcessImageThreadExcutor = new ThreadPoolExecutor(3, 3,
                20, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(100),
                new ThreadPoolExecutor.DiscardPolicy());
        mProcessImageThreadExcutor.allowCoreThreadTimeOut(true);
        mRandom = new Random(360);
        // mPolylineOptions is always null at this point, so the default options are always loaded
        // here.
        if (mPolylineOptions == null) {
            mPolylineOptions = getDefaultPolylineOption(mContext);
        }
    }

    protected abstract CaocaoBitmapDescriptor getBitmapDescriptorFromBitmap(Bitmap bitmap);

    protected abstract CaocaoBitmapDescriptor getBitmapDescriptorFromResource(int resourceId);

    public abstract CaocaoBitmapDescriptor getDefaultBitmapDescriptor();

    public abstract CaocaoPolylineOptions getDefaultPolylineOption(Context context);

    /**
     * Diffs one batch of elements against mNearbyMarkers. It copies the caller's list in the
     * constructor, so later changes by the caller do not affect the run.
     */
    private class SeparateDataRunnable implements Runnable {
        ArrayList<CaocaoMapElement> processingData = new ArrayList<>();
        ArrayList<CaocaoMapElement> mSetData = new ArrayList<>();
        private boolean mNeedRotate;

        public SeparateDataRunnable(ArrayList<CaocaoMapElement> elements, boolean needRotate) {
            if (elements != null) {
                mSetData.addAll(elements);
            }
            mNeedRotate = needRotate;
        }

        @Override
        public void run() {
            separateData(mNeedRotate);
        }

        /**
         * Matching element flags to marker flags with equals gives three groups. Matched elements
         * keep their marker and are moved. Markers no element matched are removed. Elements no
         * marker matched get new markers. Example: markers flagged A and B with elements A and C
         * give update A, remove B, add C. An element whose flag matches no marker stays in the add
         * list.
         */
        private void separateData(boolean isRotate) {

            mTempNeedUpdateElements.clear();
            mTempNeedAddElements.clear();
            mTempNeedRemoveMarkers.clear();


            // Every marker starts as a removal candidate and every element as an addition; matches
            // are taken out of both lists below.
            mTempNeedRemoveMarkers.addAll(mNearbyMarkers);

            if (mSetData != null) {
                processingData.addAll(mSetData);
                mTempNeedAddElements.addAll(processingData);
            }

            try {
                // Index-based loops over both lists compare every marker with every element, so
                // the cost grows with their product. A marker matched by two elements with equal
                // flags puts both elements into the update list.
                for (int i = 0; i < mNearbyMarkers.size(); i++) {
                    CaocaoMarker marker = mNearbyMarkers.get(i);
                    Object markerFlag = marker.getExtra(KEY_EXTRA);
                    for (int j = 0; j < processingData.size(); j++) {
                        CaocaoMapElement element = processingData.get(j);
                        // The flag is stored on the marker by addElement, so equals on the
                        // element's flag class decides identity.
                        if (element.getFlag().equals(markerFlag)) {
                            element.setNeedUpdateMarker(marker);
                            mTempNeedUpdateElements.add(element);
                            mTempNeedRemoveMarkers.remove(marker);
                            mTempNeedAddElements.remove(element);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The split result is applied on the main thread because markers are changed there.
            // An earlier unhandled split message is dropped, since the lists now hold this split.
            mMainHandler.removeMessages(WHAT_DO_UPDATE);
            mMainHandler.removeMessages(WHAT_DO_UPDATE_WITHOUT_ROTATE);
            if (isRotate) {
                mMainHandler.sendEmptyMessage(WHAT_DO_UPDATE);
            } else {
                mMainHandler.sendEmptyMessage(WHAT_DO_UPDATE_WITHOUT_ROTATE);
            }
        }
    }


    /**
     * Uses rotation; the diff runs later on the worker thread and the markers change later still,
     * on the main thread.
     */
    public void updateElements(ArrayList<CaocaoMapElement> elements) {
        updateElements(elements, true);
    }


    /**
     * Returns at once; the diff is queued on the single worker, where a full queue drops the
     * oldest pending diff.
     */
    public void updateElements(ArrayList<CaocaoMapElement> elements, boolean rotate) {

        mSingleThreadExcutor.execute(new SeparateDataRunnable(elements, rotate));
    }

    public CaocaoMarker updateTargetElementThroughAnimAPI(ArrayList<CaocaoMapElement> caocaoMapElements) {
        return updateTargetElementThroughAnimAPI(caocaoMapElements, true);
    }

    /**
     * Moves tempJuheMarker through the map's animation API rather than the stepping loop. Only the
     * first element of the list is used. The first call places the marker, with a fade-in only
     * when add animation is enabled; later calls rotate and translate it. Returns null for a null
     * or empty list.
     */
    public CaocaoMarker updateTargetElementThroughAnimAPI(ArrayList<CaocaoMapElement> caocaoMapElements, boolean rotate) {
        if (caocaoMapElements == null || caocaoMapElements.size() == 0) {
            return null;
        }
        CaocaoMapElement caocaoMapElement = caocaoMapElements.get(0);

        // On later calls the marker is attached to the element so moveElement knows which marker
        // to animate; it is not mTargetMarker, so moveElement takes its animation branch.
        if (tempJuheMarker == null) {
            tempJuheMarker = addElement(caocaoMapElement, mIsAddAnimationEnable, rotate);
        } else {
            caocaoMapElement.setNeedUpdateMarker(tempJuheMarker);
            moveElement(caocaoMapElements, false, null, rotate);
        }
        return tempJuheMarker;
    }

    public CaocaoMarker updateTargetTrail(CaocaoMapElement caocaoMapElement, boolean isAddLine) {
        return updateTargetTrail(caocaoMapElement, isAddLine, true);
    }

    /**
     * Moves the target marker to one new point. A snapshot of the marker's current flag, angle and
     * position becomes the first point, and the new element becomes the second. A null element
     * changes nothing and returns the current marker, which may be null. A missing or hidden
     * marker is recreated at the element with a fade-in instead of moving.
     */
    public CaocaoMarker updateTargetTrail(CaocaoMapElement caocaoMapElement, boolean isAddLine, boolean rotate) {
        if (caocaoMapElement == null) {
            return mTargetMarker;
        }
        // isVisible() is checked only after the null test, so a null marker never reaches it.
        if (mTargetMarker == null || !mTargetMarker.isVisible()) {
            mTargetMarker = addElement(caocaoMapElement, true, rotate);
        } else {
            if (mTargetMarker != null) {
                mTargetMarker.setAlpha(1.0f);
            }

            // The snapshot keeps the marker's flag, so the moved marker stays matched to the same
            // element number and image URL.
            mTempUpdateElementList.clear();
            CaocaoElementFlag flag = (CaocaoElementFlag) mTargetMarker.getExtra(KEY_EXTRA);
            CaocaoMapElement element = new CaocaoMapElement(flag.getElementNo(), mTargetMarker.getRotateAngle(), mTargetMarker.getPosition().getLat(), mTargetMarker.getPosition().getLng(), flag.getElementImgUrl());
            element.setNeedUpdateMarker(mTargetMarker);
            mTempUpdateElementList.add(0, element);
            mTempUpdateElementList.add(caocaoMapElement);
            moveElement(mTempUpdateElementList, isAddLine, null, rotate);
        }

        return mTargetMarker;

    }


    public CaocaoMarker updateTargetTrail(List<CaocaoMapElement> caocaoMapElements, boolean isAddLine) {
        return updateTargetTrail(caocaoMapElements, isAddLine, true);
    }

    /**
     * Same as the single-point version, but all points are walked in order. When the marker must
     * be recreated it is placed at the last point, and nothing moves.
     */
    public CaocaoMarker updateTargetTrail(List<CaocaoMapElement> caocaoMapElements, boolean isAddLine, boolean rotate) {
        if (caocaoMapElements == null || caocaoMapElements.size() == 0) {
            return mTargetMarker;
        }
        if (mTargetMarker == null || !mTargetMarker.isVisible()) {
            mTargetMarker = addElement(caocaoMapElements.get(caocaoMapElements.size() - 1), true, rotate);
        } else {
            if (mTargetMarker != null) {
                mTargetMarker.setAlpha(1.0f);
            }
            mTempUpdateElementList.clear();
            CaocaoElementFlag flag = (CaocaoElementFlag) mTargetMarker.getExtra(KEY_EXTRA);
            CaocaoMapElement element = new CaocaoMapElement(flag.getElementNo(), mTargetMarker.getRotateAngle(), mTargetMarker.getPosition().getLat(), mTargetMarker.getPosition().getLng(), flag.getElementImgUrl());
            element.setNeedUpdateMarker(mTargetMarker);
            // The snapshot of the current position is inserted at index 0 of the caller's own
            // list, which therefore grows by one element.
            caocaoMapElements.add(0, element);
            mTempUpdateElementList.addAll(caocaoMapElements);
            moveElement(mTempUpdateElementList, isAddLine, null, rotate);
        }
        return mTargetMarker;
    }

    /**
     * Creates a visible, centered, non-clickable marker at the element's position, with icon
     * mBitmapDescriptor and z-index 20000. It stores the element's flag under KEY_EXTRA for later
     * matching. Returns null for a null element. When rotate is false the marker's angle is 0
     * whatever the element says.
     */
    protected CaocaoMarker addElement(CaocaoMapElement caocaoMapElement, boolean needAnim, boolean rotate) {
        if (caocaoMapElement == null) {
            return null;
        }
        // An angle of exactly 0 is replaced, and the element itself is changed, not only the
        // marker.
        if (caocaoMapElement.getAngle() == 0) {
            caocaoMapElement.setAngle(mRandom.nextFloat());
        }
        CaocaoMarkerOptions options = getMarkerOptions().position(new HCJLatLng(caocaoMapElement.getLat(), caocaoMapElement.getLng()));
        options.visible(true);
        CaocaoMarker marker = mMap.addMarker(options);
        marker.putExtra(KEY_EXTRA, caocaoMapElement.getFlag());
        marker.setIcon(mBitmapDescriptor);
        marker.setAnchor(0.5f, 0.5f);
        marker.setInfoWindowAnchor(0.5f, 0.5f);
        if (rotate) {
            marker.setRotateAngle(caocaoMapElement.getAngle());
        } else {
            marker.setRotateAngle(0);
        }
        marker.setClickable(false);
        marker.setZIndex(20000);

        // The fade from fully transparent to opaque lasts mDurationAlphaAdd milliseconds.
        if (needAnim) {
            addAlphaAnimation(marker, 0.0f, 1.0f, mDurationAlphaAdd, null);
        }
        return marker;
    }

    /**
     * Pending diff messages are dropped first, so no queued update re-adds markers after the
     * clear. Nearby markers are then removed, fading out when removal animation is on, and
     * clearTargetElement clears everything else.
     */
    public void clearAllElement() {
        mMainHandler.removeCallbacksAndMessages(null);
        for (CaocaoMarker marker : mNearbyMarkers) {
            removeElement(marker, mIsRemoveAnimationEnable);
        }
        mNearbyMarkers.clear();
        clearTargetElement();
    }

    /**
     * Removes the animation-API marker, the nearby markers, the target marker and all three lines,
     * and empties the point lists. Setting the finished flag to true makes a trail loop still
     * running on the worker return at its next check.
     */
    public void clearTargetElement() {
        if (tempJuheMarker != null) {
            tempJuheMarker.remove();
            tempJuheMarker = null;
        }
        if (mNearbyMarkers != null) {
            for (CaocaoMarker marker : mNearbyMarkers) {
                marker.remove();
                marker.putExtra(KEY_EXTRA, null);
            }
        }
        mNearbyMarkers.clear();
        mIsUpdateTargetTrailFinished = true;
        if (mTargetMarker != null) {
            mTargetMarker.hideInfoWindow();
            mTargetMarker.setVisible(false);
            mTargetMarker.remove();
            mTargetMarker.putExtra(KEY_EXTRA, null);
            mTargetMarker = null;

        }
        // With the point lists and mLastLatLng empty, the next trail run starts from the caller's
        // points alone, with no correction of its first point.
        mMoveLatLngList.clear();
        mQueueMoveLatLngList.clear();
        mRealLatLngs.clear();
        tempSectionLatLngs.clear();
        driveRouteLatLngs.clear();
        if (mRealpolyLine != null) {
            mRealpolyLine.remove();
            mRealpolyLine = null;
        }
        if (tempSectionPolyLine != null) {
            tempSectionPolyLine.remove();
            tempSectionPolyLine = null;
        }
        if (driveRoutePolyLine != null) {
            driveRoutePolyLine.remove();
            driveRoutePolyLine = null;
        }
        mLastLatLng = null;
    }


    /**
     * Takes effect for later calls of checkTranslationDistance and checkNeedAddTarget.
     */
    public void setMaxTranslationDistance(int exceededLength) {
        mMaxTranslationDistance = exceededLength;
    }

    public int getMaxTranslationDistance() {
        return mMaxTranslationDistance;
    }

    public long getRemoveAnimationDuration() {
        return mDurationAlphaRemove;
    }

    public void setRemoveAnimationDuration(long alphaDuration) {
        mDurationAlphaRemove = alphaDuration;
    }

    public void setRemoveAnimationEnable(boolean enable) {
        mIsRemoveAnimationEnable = enable;
    }

    public boolean getRemoveAnimationEnable() {
        return mIsRemoveAnimationEnable;
    }

    public long getRotateAnimationDuration() {
        return mDurationRotate;
    }

    public void setRotateAnimationDuration(long rotateDuration) {
        mDurationRotate = rotateDuration;
    }

    public long getTranslationAnimationDuration() {
        return mDurationTanslation;
    }

    public void setTranslationAnimationDuration(long tanslationDuration) {
        mDurationTanslation = tanslationDuration;
    }


    public long getAddAnimationDuration() {
        return mDurationAlphaAdd;
    }

    public void setAddAnimationDuration(long alphaInDuration) {
        mDurationAlphaAdd = alphaInDuration;
    }


    public void setAddAnimationEnable(boolean enable) {
        mIsAddAnimationEnable = enable;
    }


    public boolean getAddAnimationEnable() {
        return mIsAddAnimationEnable;
    }

    /**
     * A resource id of 0 throws a RuntimeException. The new icon is used only by markers added
     * afterwards, because addElement is the only shown place that sets mBitmapDescriptor on a
     * marker.
     */
    public void setDefaultElementImage(@DrawableRes int resId) {
        if (resId == 0)
            throw new RuntimeException("资源id不能为0");
        mBitmapDescriptor = getBitmapDescriptorFromResource(resId);
    }

    public void setDefaultElementImage(Bitmap bitmap) {
        if (bitmap == null) {
            throw new RuntimeException("bitmap 对象不能为null");
        }
        mBitmapDescriptor = getBitmapDescriptorFromBitmap(bitmap);
    }

    /**
     * Null falls back to the subclass default rather than throwing, unlike the two overloads
     * above.
     */
    public void setDefaultElementImage(CaocaoBitmapDescriptor bitmapDescriptor) {
        if (bitmapDescriptor != null) {
            mBitmapDescriptor = bitmapDescriptor;
        } else {
            mBitmapDescriptor = getDefaultBitmapDescriptor();
        }
    }

    /**
     * Steps mTargetMarker through a point list on the worker thread. When the summed length is
     * within mMaxTranslationDistance, each segment is walked in small hops. When it is longer, the
     * marker jumps to the last point. Listener callbacks and marker and line updates in this class
     * happen on the worker thread.
     */
    private class TargetElementMoveRunnable implements Runnable {
        private CaocaoMapElement targetElement;
        private CaocaoMarker updateMarker;
        private ArrayList<CaocaoMapElement> moveElementsList;
        private boolean isAddLine;
        private int tempSectionTimeInterval;
        private boolean isNeedRotate;

        public TargetElementMoveRunnable(CaocaoMapElement caocaoMapElement, ArrayList<CaocaoMapElement> list, boolean addLine, boolean rotate) {
            targetElement = caocaoMapElement;
            updateMarker = caocaoMapElement.getNeedUpdateMarker();
            moveElementsList = list;
            isAddLine = addLine;
            isNeedRotate = rotate;
        }


        /**
         * If no run is active, this run claims the flag and merges queued points ahead of its own.
         * Otherwise its points are added to the queue for the active run to pick up.
         */
        @Override
        public void run() {
            //判断线程是否结束,是否继续添加数据集.
            if (mIsUpdateTargetTrailFinished) {
                mIsUpdateTargetTrailFinished = false;
                mMoveLatLngList.clear();
                // Queued points come first, so older pending points are walked before the points
                // of this run.
                mMoveLatLngList.addAll(mQueueMoveLatLngList);
                mMoveLatLngList.addAll(moveElementsList);
                mQueueMoveLatLngList.clear();
                //纠正移动之前起始点的方向和经纬度坐标
                if (mTargetMarker != null && mLastLatLng != null) {
                    // mLastLatLng is the last point reached, so the run starts where the previous
                    // run ended. That replaces the position snapshot taken when the call was made.
                    CaocaoMapElement reviseElement = mMoveLatLngList.get(0);
                    reviseElement.setAngle(mLastLatLng.getAngle());
                    reviseElement.setLat(mLastLatLng.getLat());
                    reviseElement.setLng(mLastLatLng.getLng());
                }

                // Short trails are animated; long ones take the jump branch below. A single-point
                // list sums to 0, takes this branch, walks no segment and still reports finish.
                if (!checkTranslationDistance(mMoveLatLngList)) {
                    for (int i = 0; i < mMoveLatLngList.size() - 1; i++) {
                        if (mTargetMarker == null) {
                            mIsUpdateTargetTrailFinished = true;
                            return;
                        }
                        //判断线程是否结束,是否继续添加数据集.
                        if (mIsUpdateTargetTrailFinished) return;
                        CaocaoMapElement first = mMoveLatLngList.get(i);
                        CaocaoMapElement last = mMoveLatLngList.get(i + 1);
                        HCJLatLng start = new HCJLatLng(first.getLat(), first.getLng());
                        HCJLatLng end = new HCJLatLng(last.getLat(), last.getLng());
                        //设置小车位置
                        if (mTargetMarker != null) {
                            mTargetMarker.setPosition(start);
                        }
                        // The rotation animation is started at each segment start. putRightBearing
                        // picks the shorter turn, for example from 350 to 370 rather than to 10.
                        float rotateAngle = (float) SmoothmovementUtil.computeAngle(start, end);
                        if (isNeedRotate) {
                            addRotateAnimation(mTargetMarker, formatBearing(mTargetMarker.getRotateAngle()), putRightBearing(rotateAngle, mTargetMarker), null);
                        }
                        // The slope is latitude per longitude. Equal longitudes give the
                        // Double.MAX_VALUE sentinel, and equal latitudes give 0; those two cases
                        // step along one coordinate only.
                        double slope = getSlope(start, end);

                        //是否是正向滑动:向上或者向右为正向,反之为反向
                        boolean isReverse = isReverse(start, end, slope);
                        // The step is positive when the stepped coordinate falls, so j -=
                        // moveDistance moves j toward the end either way. Example: a vertical
                        // segment from latitude 0 to 0.0005 is not reversed, so the step is
                        // -0.00001 and j rises.
                        double moveDistance = isReverse ? getMoveDistance(slope) : -1 * getMoveDistance(slope);
                        //计算出纵截距
                        double intercept = getInterception(slope, start);
                        //判断markers是否为空,防止线程任务虽已停止,还在继续占用CPU
                        if (mTargetMarker != null) {
                            // When lines are drawn, a fresh temporary line is made per segment. It
                            // grows step by step and is removed when the segment ends.
                            if (isAddLine) {
                                tempSectionPolyLine = mMap.addPolyline(mPolylineOptions);
                                tempSectionPolyLine.setZIndex(3);
                            }
                            tempSectionLatLngs.clear();
                        }
                        // Milliseconds per hop: the total translation time divided by the point
                        // count and by the whole number of hops in this segment. Example: 10000
                        // ms, 5 points and a vertical segment of 0.0005 give 0.0005 / 0.00001 = 50
                        // hops and 10000 / 5 / 50 = 40 ms.
                        float timeIntervalTemp = (float) mDurationTanslation / mMoveLatLngList.size() / (int) ((float) (getStart(start, slope) - getEnd(end, slope)) / (float) moveDistance);
                        // A segment shorter than one hop truncates the hop count to 0, and the
                        // float division gives positive infinity. The previous interval is then
                        // kept, and it starts at 0.
                        tempSectionTimeInterval = timeIntervalTemp == Float.POSITIVE_INFINITY ? tempSectionTimeInterval : (int) (timeIntervalTemp);
                        // While reversed, the loop runs while j is above the end. Otherwise it
                        // runs while j is at or below the end, so in that case the end coordinate
                        // itself can be reached.
                        for (double j = getStart(start, slope); (j > getEnd(end, slope)) == isReverse; j -= moveDistance) {
                            //判断线程是否结束执行,不进入休眠
                            if (mIsUpdateTargetTrailFinished) return;
                            HCJLatLng latLng;
                            // The stepped coordinate j is the longitude for a horizontal segment
                            // and the latitude otherwise. For a sloped segment the longitude comes
                            // from the line equation lat = k * lng + b.
                            if (slope == 0) {
                                latLng = new HCJLatLng(start.getLat(), j);
                            } else if (slope == Double.MAX_VALUE) {
                                latLng = new HCJLatLng(j, start.getLng());
                            } else {
                                latLng = new HCJLatLng(j, (j - intercept) / slope);
                            }
                            tempSectionLatLngs.add(latLng);
                            if (isAddLine && mTargetMarker != null) {
                                tempSectionPolyLine.setPoints(tempSectionLatLngs);
                                tempSectionPolyLine.setVisible(true);
                            }

                            if (mTargetMarker == null) {
                                mIsUpdateTargetTrailFinished = true;
                                return;
                            } else {
                                if (mTargetMarker != null) {
                                    mTargetMarker.setPosition(latLng);
                                }
                            }
                            if (mOnPointMoveListener != null) {
                                mOnPointMoveListener.onPointMoving(latLng, mTargetMarker);
                            }
                            try {
                                // Sleeping on the worker thread paces the hops. It also holds up
                                // every diff task queued behind this run until the run finishes or
                                // is cancelled.
                                Thread.sleep(tempSectionTimeInterval);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // When the segment is done, the temporary line is replaced by a new
                        // lasting line drawn through all points reached so far.
                        if (isAddLine) {
                            if (tempSectionPolyLine != null) {
                                tempSectionPolyLine.remove();
                                tempSectionPolyLine = null;
                            }

                            //添加正式路线
                            if (mRealpolyLine != null) {
                                mRealpolyLine.remove();
                            }
                            mRealpolyLine = mMap.addPolyline(mPolylineOptions);
                            mRealpolyLine.setZIndex(3);
                            // The start point is added only for the first segment; each later
                            // segment adds only its end point, so no point is repeated.
                            if (i == 0) {
                                mRealLatLngs.add(start);
                            }
                            mRealLatLngs.add(new HCJLatLng(last.getLat(), last.getLng()));
                            if (mTargetMarker != null) {
                                mRealpolyLine.setPoints(mRealLatLngs);
                                mRealpolyLine.setVisible(true);
                            }
                        }
                        // 最后一段走完时，把排队中的点接到当前终点之后继续移动
                        if (i == mMoveLatLngList.size() - 2 && mQueueMoveLatLngList.size() > 0) {
                            // The list is rebuilt to begin with the point just reached, followed
                            // by the queued points, so the loop goes on without a new run being
                            // started.
                            List<CaocaoMapElement> tempLatLngs = new ArrayList<>();
                            tempLatLngs.add(mMoveLatLngList.get(mMoveLatLngList.size() - 1));
                            tempLatLngs.addAll(mQueueMoveLatLngList);
                            mMoveLatLngList.clear();
                            mMoveLatLngList.addAll(tempLatLngs);
                            mQueueMoveLatLngList.clear();
                            i = 0;
                        }
                        // Recorded per segment, so a cancelled run still leaves the last fully
                        // reached point for the next run.
                        mLastLatLng = last;
                    }

                } else {
                    //设置小车位置
                    if (mTargetMarker == null) {
                        mIsUpdateTargetTrailFinished = true;
                        return;
                    }
                    //判断线程是否结束执行,不进入休眠
                    if (mIsUpdateTargetTrailFinished) return;
                    // Jump branch: the marker is placed on the last point directly, with at most
                    // one rotation facing along the final segment.
                    CaocaoMapElement last = mMoveLatLngList.get(mMoveLatLngList.size() - 1);
                    //如果移动点数量>=2，判断是否需要进行移动之前进行旋转操作

                    if (mMoveLatLngList.size() >= 2 && isNeedRotate) {
                        CaocaoMapElement first = mMoveLatLngList.get(mMoveLatLngList.size() - 2);
                        float rotateAngle = (float) SmoothmovementUtil.computeAngle(new HCJLatLng(first.getLat(), first.getLng()), new HCJLatLng(last.getLat(), last.getLng()));
                        addRotateAnimation(mTargetMarker, formatBearing(mTargetMarker.getRotateAngle()), putRightBearing(rotateAngle, mTargetMarker), null);
                    }
                    if (mTargetMarker != null) {
                        mTargetMarker.setPosition(new HCJLatLng(last.getLat(), last.getLng()));
                    }
                    // In the jump branch every point of the run is appended to the lasting line at
                    // once, with no temporary line drawn.
                    if (isAddLine) {
                        if (tempSectionPolyLine != null) {
                            tempSectionPolyLine.remove();
                            tempSectionPolyLine = null;
                        }

                        //添加正式路线
                        if (mRealpolyLine != null) {
                            mRealpolyLine.remove();
                        }
                        mRealpolyLine = mMap.addPolyline(mPolylineOptions);
                        mRealpolyLine.setZIndex(3);
                        List<HCJLatLng> latLngs = new ArrayList<>();
                        for (CaocaoMapElement element : mMoveLatLngList) {
                            latLngs.add(new HCJLatLng(element.getLat(),
                                    element.getLng()));
                        }
                        mRealLatLngs.addAll(latLngs);
                        if (mTargetMarker != null) {
                            mRealpolyLine.setPoints(mRealLatLngs);
                            mRealpolyLine.setVisible(true);
                        }
                    }
                    mLastLatLng = last;
                }
                // Called from the worker thread once per finished run.
                if (mOnPointMoveListener != null) {
                    mOnPointMoveListener.onPointMoveFinish(mTargetMarker);
                }
                // Reached only when the run was not cancelled; a cancelled run leaves the flag as
                // it found it.
                mIsUpdateTargetTrailFinished = true;
            } else {
                // Points queued here are used only if the active run reaches its last segment with
                // them present; a run that is cancelled or finishes first leaves them for the next
                // run to merge.
                mQueueMoveLatLngList.addAll(moveElementsList);
            }
        }
    }

    /**
     * Behaves like the list form of updateTargetTrail with rotation on, but never resets the
     * marker's alpha. The route points are passed to moveElement, where the trail task does not
     * receive them.
     */
    public CaocaoMarker updateTargetDriveRoute(List<CaocaoMapElement> caocaoMapElements, boolean isAddLine, ArrayList<HCJLatLng> driveRouteLatlngs) {
        if (caocaoMapElements == null || caocaoMapElements.size() == 0) {
            return mTargetMarker;
        }
        if (mTargetMarker == null || !mTargetMarker.isVisible()) {
            mTargetMarker = addElement(caocaoMapElements.get(caocaoMapElements.size() - 1), true, true);
        } else {
            mTempUpdateElementList.clear();
            CaocaoElementFlag flag = (CaocaoElementFlag) mTargetMarker.getExtra(KEY_EXTRA);
            CaocaoMapElement element = new CaocaoMapElement(flag.getElementNo(), mTargetMarker.getRotateAngle(), mTargetMarker.getPosition().getLat(), mTargetMarker.getPosition().getLng(), flag.getElementImgUrl());
            element.setNeedUpdateMarker(mTargetMarker);
            // As in updateTargetTrail, the position snapshot is inserted into the caller's own
            // list.
            caocaoMapElements.add(0, element);
            mTempUpdateElementList.addAll(caocaoMapElements);
            moveElement(mTempUpdateElementList, isAddLine, driveRouteLatlngs, true);
        }
        return mTargetMarker;
    }

    public void setPolylineOptions(CaocaoPolylineOptions polylineOptions) {
        mPolylineOptions = polylineOptions;
    }

    /**
     * Dispatches on the first element's attached marker. The target marker gets a queued stepping
     * run over the whole list. Any other marker moves to the first element only, through rotate
     * and translate animations. Returns null for an empty list or when no marker is attached.
     */
    protected CaocaoMarker moveElement(List<CaocaoMapElement> caocaoMapElements, boolean addAnim, ArrayList<HCJLatLng> driveRouteLatlngs, boolean rotate) {
        if (caocaoMapElements == null || caocaoMapElements.size() == 0) return null;
        // The copy keeps the queued task independent of the reusable scratch list, which later
        // calls clear.
        ArrayList<CaocaoMapElement> modifiList = new ArrayList<>();
        modifiList.addAll(caocaoMapElements);
        CaocaoMapElement element = modifiList.get(0);
        CaocaoMarker marker = element.getNeedUpdateMarker();
        if (marker == null) {
            return null;
        }

        // Compared by reference, so only the current mTargetMarker instance takes the stepping
        // path.
        if (marker == mTargetMarker) {
            mSingleThreadExcutor.execute(new TargetElementMoveRunnable(element, modifiList, addAnim, rotate));
            return marker;
        }
        HCJLatLng start = marker.getPosition();
        HCJLatLng end = new HCJLatLng(element.getLat(), element.getLng());
        // Moves shorter than 5 units of calculateLineDistance are skipped, and the marker stays
        // where it is.
        if (isDistanceClose(marker.getPosition(),
                new HCJLatLng(element.getLat(), element.getLng()))) {
            return marker;
        }
        float rotateAngle = (float) SmoothmovementUtil.computeAngle(start, end);
        //如果角度相等，不旋转直接析构平移动画
        if (rotateAngle == marker.getRotateAngle() || rotate == false) {
            // Translation alone is used when the heading already matches exactly or rotation is
            // off.
            addTranslateAnimation(marker, new HCJLatLng(element.getLat(), element.getLng()), mDurationTanslation, null);
        } else {
            // The translation starts from the rotation's end callback, so the marker turns first
            // and then slides.
            addRotateAnimation(marker, formatBearing(marker.getRotateAngle()), putRightBearing(rotateAngle, marker), new CaocaoAnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    //析构移动动画
                    addTranslateAnimation(marker, new HCJLatLng(element.getLat(), element.getLng()), mDurationTanslation, null);
                }
            });
        }

        return marker;
    }

    /**
     * Only a visible marker is removed. With animation it fades over mDurationAlphaRemove and is
     * removed in the end callback, if it is still visible then.
     */
    protected void removeElement(final CaocaoMarker marker, boolean isAnim) {
        if (marker == null) {
            return;
        }
        if (isAnim && marker.isVisible()) {
            addAlphaAnimation(marker, 1.0f, 0.0f, mDurationAlphaRemove, new CaocaoAnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    if (marker != null && marker.isVisible()) {
                        marker.remove();
                    }
                }
            });
        } else {
            if (marker != null && marker.isVisible()) {
                marker.remove();
            }
        }
    }

    /**
     * The three add* helpers share one pattern: build the subclass animation, set its duration and
     * listener, attach it to the marker and start it. Each marker is handed one animation at a
     * time.
     */
    protected void addAlphaAnimation(CaocaoMarker marker, float startAlpha, float endAlpha, long duration, CaocaoAnimationListener listener) {
        CaocaoAnimation animation = getAlphaAnimation(startAlpha, endAlpha);
        animation.setDuration(duration);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    protected abstract CaocaoAlphaAnimation getAlphaAnimation(float start, float end);

    protected void addTranslateAnimation(CaocaoMarker marker, HCJLatLng toLatLng, long duration, CaocaoAnimationListener listener) {
        CaocaoAnimation animation = getTranslateAnimation(toLatLng);
        animation.setDuration(duration);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    protected abstract CaocaoTranslateAnimation getTranslateAnimation(HCJLatLng toLatLng);

    /**
     * The duration is always mDurationRotate, unlike the other two helpers, which take a duration
     * argument.
     */
    protected void addRotateAnimation(CaocaoMarker marker, float startAngle, float endAngle, CaocaoAnimationListener listener) {
        CaocaoAnimation animation = getRotateAnimation(startAngle, endAngle);
        animation.setDuration(mDurationRotate);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    protected abstract CaocaoRotateAnimation getRotateAnimation(float startAngle, float endAngle);

    /**
     * Returns a target angle that makes the turn from the marker's current angle go the short way
     * round. Example: current 10, target 350 gives a difference of 340, which is over 180. The
     * target is not below 180, so it becomes -10, a 20-degree turn.
     */
    protected float putRightBearing(float rotateAngle, CaocaoMarker animatingMarker) {
        rotateAngle = formatBearing(rotateAngle);
        float rotateAngle2 = formatBearing(animatingMarker.getRotateAngle());
        if (Math.abs(rotateAngle2 - rotateAngle) > 180) {
            if (rotateAngle < 180) {
                rotateAngle += 360;
            } else {
                rotateAngle -= 360;
            }
        }
        return rotateAngle;
    }

    /**
     * Brings the angle into the range 0 to 360. Values beyond ±360 are first reduced with %.
     * Examples: -30 gives 330, 725 gives 5, -360 gives 0, and 360 stays 360.
     */
    protected float formatBearing(float degree) {
        if (degree > 360 || degree < -360) {
            degree = degree % 360;
        }
        if (degree < 0) {
            degree += 360;
        }
        return degree;
    }

    /**
     * True when a fresh target marker is needed: the marker is absent or hidden, or the element
     * lies farther than the max translation distance.
     */
    protected boolean checkNeedAddTarget(CaocaoMapElement caocaoMapElement) {
        return mTargetMarker == null || !mTargetMarker.isVisible() || calculateLineDistance(mTargetMarker.getPosition(), new HCJLatLng(caocaoMapElement.getLat(), caocaoMapElement.getLng())) > getMaxTranslationDistance();
    }

    /**
     * 检查所给集合的总距离是否超过设置中的最大平滑移动距离，超过则true,否则false
     */
    protected boolean checkTranslationDistance(List<CaocaoMapElement> latLngs) {
        // An int sum of the int distances from calculateLineDistance; the path length is the sum
        // of its consecutive legs.
        int totalLength = 0;
        for (int i = 0; i < latLngs.size() - 1; i++) {
            CaocaoMapElement first = latLngs.get(i);
            CaocaoMapElement last = latLngs.get(i + 1);
            totalLength += calculateLineDistance(new HCJLatLng(first.getLat(), first.getLng()), new HCJLatLng(last.getLat(), last.getLng()));
        }
        return totalLength > getMaxTranslationDistance();
    }

    /**
     * 处理消息的方法，子线程和主线程传递过来的都会在这里统一处理
     *
     * @param msg message
     */
    protected void handleAllMessage(Message msg) {
        // Runs on the main thread. It applies the last diff in three passes: remove, add, then
        // move. Iterating the copy-on-write lists walks a snapshot, so a diff written meanwhile by
        // the worker does not disturb the pass in progress.
        switch (msg.what) {
            case WHAT_DO_UPDATE:
            case WHAT_DO_UPDATE_WITHOUT_ROTATE:
                // 移除对应的车
                for (CaocaoMarker marker : mTempNeedRemoveMarkers) {
                    // 移除logic中的车
                    removeElement(marker, mIsRemoveAnimationEnable);
                    if (mNearbyMarkers != null) {
                        mNearbyMarkers.remove(marker);
                    }
                }

                // The message code alone carries the rotate choice made in updateElements.
                boolean rotate;
                if (msg.what == WHAT_DO_UPDATE_WITHOUT_ROTATE) {
                    rotate = false;
                } else {
                    rotate = true;
                }

                // New markers fade in only when add animation is enabled; a null result from
                // addElement is not kept.
                for (CaocaoMapElement caocaoMapElement : mTempNeedAddElements) {
                    CaocaoMarker marker = addElement(caocaoMapElement, mIsAddAnimationEnable, rotate);
                    if (mNearbyMarkers != null && marker != null) {
                        mNearbyMarkers.add(marker);
                    }
                }
                // Each matched element is sent alone, so its move uses the animation path toward
                // that one point.
                for (CaocaoMapElement element : mTempNeedUpdateElements) {
                    mTempUpdateElementList.clear();
                    mTempUpdateElementList.add(element);
                    moveElement(mTempUpdateElementList, false, null, rotate);
                }

                break;
            default:
                //do nothing.
        }
    }

    /**
     * Callbacks from the trail run, made on the worker thread. onPointMoving receives each hop's
     * position. onPointMoveFinish receives the marker at the end of a run that was not cancelled.
     */
    public interface OnPointMoveListener {
        void onPointMoveStart(HCJLatLng start, CaocaoMarker targetElement);

        void onPointMoveFinish(CaocaoMarker targetElement);

        void onPointMoving(HCJLatLng moveToLatLng, CaocaoMarker targetElement);
    }

    public void setOnPointMoveListener(OnPointMoveListener pointMoveListener) {
        mOnPointMoveListener = pointMoveListener;
    }

    /**
     * Subclasses return a whole-number distance. The 5-unit closeness test and the max translation
     * distance are compared against its result.
     */
    protected abstract int calculateLineDistance(HCJLatLng start, HCJLatLng target);

    /**
     * Example: from (lat 0, lng 0) to (lat 2, lng 1) gives 2. Same longitude returns
     * Double.MAX_VALUE instead of dividing by zero.
     */
    protected double getSlope(HCJLatLng start, HCJLatLng target) {
        if (start.getLng() == target.getLng()) {
            return Double.MAX_VALUE;
        }
        return (target.getLat() - start.getLat()) / (target.getLng() - start.getLng());
    }

    /**
     * Picks the coordinate the stepping loop runs over: the longitude for a horizontal segment (k
     * == 0) and the latitude otherwise. getEnd applies the same rule to the end point.
     */
    protected double getStart(HCJLatLng position, double k) {
        double start;
        if (k == 0) {
            start = position.getLng();
            return start;
        }
        start = position.getLat();
        return start;
    }


    protected double getEnd(HCJLatLng position, double k) {
        double end;
        if (k == 0) {
            end = position.getLng();
            return end;
        }
        end = position.getLat();
        return end;
    }

    /**
     * b in lat = k * lng + b. Example: slope 2 through (lat 2, lng 1) gives 0.
     */
    protected double getInterception(double k, HCJLatLng position) {
        return position.getLat() - k * position.getLng();
    }


    /**
     * The step in latitude that keeps each hop close to DISTANCE along the line. Example: k = 1
     * gives 0.00001 / √2 ≈ 0.0000071.
     */
    protected double getMoveDistance(double k) {
        double slope = Math.abs(DISTANCE * k / Math.sqrt(k * k + 1));

        // For the MAX_VALUE sentinel, k * k overflows to infinity and the formula gives NaN, but
        // that case and k == 0 both return DISTANCE itself.
        return (k == Double.MAX_VALUE || k == 0) ? DISTANCE : (slope);
    }

    /**
     * True when the stepped coordinate falls from start to end. It compares longitudes for a
     * horizontal segment and latitudes otherwise.
     */
    protected boolean isReverse(HCJLatLng start, HCJLatLng end, double k) {
        boolean isReverse;
        if (k == 0) {
            isReverse = start.getLng() > end.getLng();
            return isReverse;
        }
        isReverse = start.getLat() > end.getLat();
        return isReverse;
    }

    //判断两点距离是否相隔太近
    protected boolean isDistanceClose(HCJLatLng start, HCJLatLng target) {
        return calculateLineDistance(start, target) < 5;
    }

    /**
     * Drops the static map entry for the fragment and the fragment reference; markers, lines and
     * executors are left as they are.
     */
    public void destory(HCJMapFragment fragment) {
        instances.remove(fragment);
        mMapFragment = null;
    }

    public void setOnlineIconWidth(int width) {
        mOnlineIconWidth = width;
    }

    public int getOnlineIconWidth() {
        return mOnlineIconWidth;
    }

    public void setOnlineIconHeight(int height) {
        mOnlineIconHeight = height;
    }

    public int getOnlineIconHeight() {
        return mOnlineIconHeight;
    }

    public abstract CaocaoMarkerOptions getMarkerOptions();

    /**
     * Clears every marker and line, then goes back to the subclass's default polyline options,
     * replacing any set with setPolylineOptions.
     */
    public void restoreDelegate() {
        clearAllElement();
        mPolylineOptions = getDefaultPolylineOption(mContext);
    }
}
