package dalradex.sdk.share.provider;

import android.support.v4.content.FileProvider;

/**
 * 分享文件时的provider
 */
public class ShareProvider extends FileProvider{
    // Intentionally empty
}
