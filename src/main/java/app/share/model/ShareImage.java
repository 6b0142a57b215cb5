/*
 * Image share payload built from a title and a file, with an optional in-memory bitmap, for a
 * given platform and type code 2.
 */
package app.share.model;

import android.graphics.Bitmap;

import app.share.SharePlatform;

import java.io.File;

public class ShareImage extends ShareObject{
	private File file;
	private Bitmap thumb;
	private String title;
	private Bitmap bitmap;

	public ShareImage(SharePlatform platform, String title, File file){
		// The three-argument form leaves bitmap null.
		this(platform, title, file, null);
	}

	public ShareImage(SharePlatform platform, String title, File file, Bitmap bitmap){
		super(platform, 2);
		this.file = file;
		this.title = title;
		this.bitmap = bitmap;
	}

	public File getFile() {
		return file;
	}

	public Bitmap getThumb() {
		return thumb;
	}

}
