/*
 * Sends text, image, music, webpage and mini-program shares to WeChat through one process-wide
 * instance that init creates. Each share method builds a SendMessageToWX request with
 * buildRequest, picks the scene from the content's platform, fills in the title, description and
 * thumbnail, and calls sendReq. If sendReq returns false, the caller's listener gets error 199 at
 * once and nothing is stored. Otherwise the listener and content are kept on the instance until
 * WXCallbackActivity reads and clears them when WeChat answers. Only one share can be pending: a
 * new accepted share overwrites the previous listener and content.
 */
package dalradex.sdk.share.wechat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.ShareConfig;
import app.share.ShareFileUtil;
import app.share.ShareListener;
import app.share.SharePlatform;
import app.share.ShareRes;
import app.share.handler.ShareDispatcher;
import app.share.model.ShareImage;
import app.share.model.ShareMiniProgram;
import app.share.model.ShareMusic;
import app.share.model.ShareObject;
import app.share.model.ShareText;
import app.share.model.ShareWebpage;

/**
 * 微信开放平台分享实现
 */
public class WXShareClient extends ShareDispatcher {

    /**
     * Set only after sendReq accepts a request, and cleared by WXCallbackActivity once the result
     * is reported.
     */
    private ShareListener listener;
    private ShareObject content;
    private IWXAPI api;

    /**
     * Public so the callback activity can test for null without triggering the exception in
     * getInstance.
     */
    public static WXShareClient instance;

    /**
     * Throws unless init has been called first; there is no lazy creation.
     */
    public static WXShareClient getInstance() {
        if (instance == null)
            throw new RuntimeException("you should init ShareClient before share to wechat");
        return instance;
    }

    /**
     * Every scene uses the app id configured for WX_SESSION, including moments and favourites.
     */
    private WXShareClient(Context appContext) {
        String appId = ShareConfig.getPlatformConfig(SharePlatform.WX_SESSION).getValue();
        api = WXAPIFactory.createWXAPI(appContext, appId, true);
        api.registerApp(appId);
    }

    /**
     * The transaction id is the current time in milliseconds as a string, so two requests built in
     * the same millisecond get the same id. The callback never compares transactions.
     */
    private String generateTransaction() {
        return System.currentTimeMillis() + "";
    }

    public ShareListener getListener() {
        return listener;
    }

    public ShareObject getContent() {
        return content;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void clearListener() {
        listener = null;
    }

    public void clearContent() {
        content = null;
    }

    /**
     * Keeps the application context rather than the caller's context. Calling init again replaces
     * the instance and drops any pending listener and content.
     */
    public static void init(Context context) {
        instance = new WXShareClient(context.getApplicationContext());
    }

    @Override
    public void share(Activity me, ShareText object, ShareListener listener) {
        //初始化一个 WXTextObject 对象
        WXTextObject textObject = new WXTextObject(object.getText());

        SendMessageToWX.Req req = buildRequest(textObject, toWxScene(object.getPlatform()));
        // Text shares repeat the text as the message description.
        req.message.description = object.getText();

        if (!api.sendReq(req)) {
            listener.onError(object.getPlatform(), 199, "微信分享失败");
            return;
        }
        this.listener = listener;
        this.content = object;
    }

    @Override
    public void share(Activity me, ShareImage object, ShareListener listener) {
        Bitmap thumb = null;
        WXImageObject imgObj;

        //初始化一个 WXImageObject 对象
        if (object.getFile() == null || !object.getFile().exists()) {
            thumb = object.getThumb();
            if (thumb == null) { //如果没有提供缩略图，使用默认图片
                thumb = BitmapFactory.decodeResource(me.getResources(), ShareRes.ic_default_thumb);
            }
            imgObj = new WXImageObject(thumb);
        } else {
            imgObj = new WXImageObject();
            imgObj.setImagePath(ShareFileUtil.getShareFileUri(me, object.getFile()));
        }

        SendMessageToWX.Req req = buildRequest(imgObj, toWxScene(object.getPlatform()));

        // The thumbnail is compressed before recycling. When a file was shared, null is passed
        // here.
        req.message.thumbData = ShareFileUtil.compressBitmap(thumb, 65536);
        if (thumb != null) {
            // Recycles the bitmap after the image object and the thumbnail bytes are built from
            // it. This includes a bitmap the caller supplied through getThumb.
            thumb.recycle();
        }

        if (!api.sendReq(req)) {
            listener.onError(object.getPlatform(), 199, "微信分享失败");
            return;
        }
        this.listener = listener;
        this.content = object;
    }

    @Override
    public void share(Activity me, ShareMusic object, ShareListener listener) {

        WXMusicObject media = new WXMusicObject();
        media.musicUrl = object.getUrl();

        SendMessageToWX.Req req = buildRequest(media, toWxScene(object.getPlatform()));

        req.message.title = object.getTitle();
        req.message.description = object.getDescription();
        // Unlike the other share kinds, music has no default-thumbnail fallback; the supplied
        // thumbnail is passed as is.
        req.message.thumbData = ShareFileUtil.compressBitmap(object.getThumb(), 65536);

        if (!api.sendReq(req)) {
            listener.onError(object.getPlatform(), 199, "微信分享失败");
            return;
        }
        this.listener = listener;
        this.content = object;
    }

    @Override
    public void share(Activity me, ShareWebpage object, ShareListener listener) {
        //初始化一个 WXWebpageObject 对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = object.getUrl();

        SendMessageToWX.Req req = buildRequest(webpage, toWxScene(object.getPlatform()));

        req.message.title = object.getName();
        req.message.description = object.getSummary();

        Bitmap thumbImg = null;


        // An existing file takes priority over the supplied thumbnail. If decodeFile cannot read
        // the file, it returns null and the default image below is used.
        if (object.getFile() == null || !object.getFile().exists()) {
            thumbImg = object.getThumb();
        } else {
            thumbImg = BitmapFactory.decodeFile(object.getFile().getAbsolutePath());
        }

        if (thumbImg == null) {
            //设置缩略图
            thumbImg = BitmapFactory.decodeResource(me.getResources(), ShareRes.ic_default_thumb);
        }

        req.message.thumbData = ShareFileUtil.compressBitmap(thumbImg, 65536);

        if (!api.sendReq(req)) {
            listener.onError(object.getPlatform(), 199, "微信分享失败");
            return;
        }

        this.listener = listener;
        this.content = object;
    }

    @Override
    public void share(Activity me, ShareMiniProgram object, ShareListener listener) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = object.getWebpageUrl();
        // With no program type, miniprogramType keeps whatever default WXMiniProgramObject has.
        if (object.getProgramType() != null)
            miniProgramObject.miniprogramType = toMiniProgramType(object.getProgramType());

        miniProgramObject.path = object.getPath();
        miniProgramObject.userName = object.getUsername();

        SendMessageToWX.Req req = buildRequest(miniProgramObject, toWxScene(object.getPlatform()));

        req.message.title = object.getTitle();
        req.message.description = object.getDescription();

        Bitmap bitmap = null;
        // The thumbnail is chosen in this order: an existing thumb file, then the supplied bitmap,
        // then the default image.
        if (object.getThumbFile() != null && object.getThumbFile().exists()) {
            bitmap = BitmapFactory.decodeFile(object.getThumbFile().getAbsolutePath());
        } else {
            bitmap = object.getThumbBitmap();
        }

        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(me.getResources(), ShareRes.ic_default_thumb);

        // The mini-program thumbnail gets 131072 as its limit argument, twice the 65536 the other
        // share kinds pass.
        req.message.thumbData = ShareFileUtil.compressBitmap(bitmap, 131072);

        if (!api.sendReq(req)) {
            listener.onError(object.getPlatform(), 199, "微信分享失败");
            return;
        }

        this.listener = listener;
        this.content = object;
    }

    // 小程序类型：正式版 0，开发版 1，体验版 2
    private int toMiniProgramType(ShareMiniProgram.ProgramType type) {
        switch (type) {
            case WX_PREVIEW:
                return 2;
            case WX_RELEASE:
                return 0;
            case WX_TEST:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * A platform without its own case is sent to the chat session scene, the same as WX_SESSION.
     */
    private int toWxScene(SharePlatform platform) {
        switch (platform) {
            case WX_SESSION:
                return SendMessageToWX.Req.WXSceneSession;
            case WX_MOMENT:
                return SendMessageToWX.Req.WXSceneTimeline;
            case WX_FAVOURITE:
                return SendMessageToWX.Req.WXSceneFavorite;
            default:
                return SendMessageToWX.Req.WXSceneSession;
        }
    }

    /**
     * Wraps the media object in a new message and stamps the transaction and scene. Callers then
     * set the title, description and thumbData through req.message.
     */
    private SendMessageToWX.Req buildRequest(WXMediaMessage.IMediaObject object, int scene) {
        WXMediaMessage msg = new WXMediaMessage(object);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction();
        req.message = msg;
        req.scene = scene;
        return req;
    }
}
