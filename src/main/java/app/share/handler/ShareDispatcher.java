/*
 * Routes a generic ShareObject to the ShareHandler overload for its runtime type, leaving
 * subclasses to implement those overloads. Checks run in the order music, image, text, webpage,
 * mini program, and the first match wins.
 */
package app.share.handler;

import android.app.Activity;

import app.share.ShareListener;
import app.share.model.ShareImage;
import app.share.model.ShareMiniProgram;
import app.share.model.ShareMusic;
import app.share.model.ShareObject;
import app.share.model.ShareText;
import app.share.model.ShareWebpage;

public abstract class ShareDispatcher implements ShareHandler {
	public void share(Activity activity, ShareObject shareObject, ShareListener listener){
		if (shareObject instanceof ShareMusic){
			share(activity, (ShareMusic) shareObject, listener);
		} else if (shareObject instanceof ShareImage){
			share(activity, (ShareImage) shareObject, listener);
		} else if (shareObject instanceof ShareText){
			share(activity, (ShareText) shareObject, listener);
		} else if (shareObject instanceof ShareWebpage){
			share(activity, (ShareWebpage) shareObject, listener);
		} else if (shareObject instanceof ShareMiniProgram){
			share(activity, (ShareMiniProgram) shareObject, listener);
		} else {
			// Any other subtype is reported to the listener as error code 2 with the object's
			// platform; without a listener it is dropped.
			if (listener != null){
				listener.onError(shareObject.getPlatform(), 2, "当前分享类型不支持");
			}
		}
	}
}
