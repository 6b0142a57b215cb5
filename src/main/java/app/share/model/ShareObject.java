/*
 * Serializable base for share payloads, carrying the target platform and an int type code that
 * subclasses supply.
 */
package app.share.model;

import app.share.SharePlatform;

import java.io.Serializable;

/**
 * 分享对象基类
 */
public abstract class ShareObject implements Serializable {
	private int type = -1;
	private SharePlatform platform;
	public ShareObject(SharePlatform platform, int type){
		this.platform = platform;
		this.type = type;
	}

	public SharePlatform getPlatform() {
		return platform;
	}
}
