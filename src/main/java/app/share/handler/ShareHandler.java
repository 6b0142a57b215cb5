/*
 * Contract for sending each kind of share content, one overload per model type, each given the
 * calling Activity and a listener for results. ShareDispatcher picks among these overloads from a
 * ShareObject's runtime type.
 */
package app.share.handler;

import android.app.Activity;

import app.share.ShareListener;
import app.share.model.ShareImage;
import app.share.model.ShareMiniProgram;
import app.share.model.ShareMusic;
import app.share.model.ShareText;
import app.share.model.ShareWebpage;

/**
 * 分享处理器
 */
public interface ShareHandler {

	void share(Activity activity, ShareImage shareImage, ShareListener listener);

	void share(Activity activity, ShareText shareText, ShareListener listener);

	void share(Activity activity, ShareWebpage shareWebpage, ShareListener listener);

	void share(Activity activity, ShareMiniProgram shareMiniProgram, ShareListener listener);

	void share(Activity activity, ShareMusic shareMusic, ShareListener listener);

}
