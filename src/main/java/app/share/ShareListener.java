package app.share;

import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * 概要说明：监听分享结果监听器。
 */
public interface ShareListener extends Serializable {
    /**
     * 概要说明：成功操作
     * @param platform
     */
    void onSuccess(SharePlatform platform);

    /**
     * 概要说明：操作出错
     */
    void onError(SharePlatform platform, int errorCode, String errorMsg);

    /**
     * 概要说明：操作取消，platform可能为null
     */
    void onCancel(@Nullable SharePlatform platform);
}
