/*
 * Mini-program share payload holding ids, path, a thumbnail as bitmap or file, a program type and
 * a fallback webpage URL. The protected constructor passes a null platform and type 0, so only
 * subclasses or package code create it.
 */
package app.share.model;

import android.graphics.Bitmap;

import java.io.File;

public class ShareMiniProgram extends ShareObject {
	private String username;
	private String path;
	private Bitmap thumbBitmap;
	private File thumbFile;
	private ProgramType programType;
	private String appId;
	private String description;
	private String title;
	// 低版本微信打开小程序失败时改开的网页
	private String webpageUrl;

	protected ShareMiniProgram(){
		super(null, 0);
	}

	public String getAppId() {
		return appId;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Path and username read as empty strings instead of null; the other getters may return null.
	 */
	public String getPath() {
		return path == null ? "" : path;
	}

	public ProgramType getProgramType() {
		return programType;
	}

	public File getThumbFile() {
		return thumbFile;
	}

	public Bitmap getThumbBitmap() {
		return thumbBitmap;
	}

	public String getUsername() {
		return username == null ? "" : username;
	}

	public String getTitle() {
		return title;
	}

	public String getWebpageUrl() {
		return webpageUrl;
	}

	public enum ProgramType{
		WX_RELEASE,
		WX_PREVIEW,
		WX_TEST
	}
}
