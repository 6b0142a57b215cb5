/*
 * Music share payload with title, description, URL and a thumbnail as bitmap or file; its
 * protected constructor gives a null platform and type 0.
 */
package app.share.model;

import android.graphics.Bitmap;

import java.io.File;

public class ShareMusic extends ShareObject {
	private String title;
	private String description;
	private File file;
	private Bitmap thumb;
	private String url;

	protected ShareMusic(){
		super(null, 0);
	}

	public String getUrl() {
		return url;
	}

	public Bitmap getThumb() {
		return thumb;
	}

	public File getFile() {
		return file;
	}

	public String getDescription() {
		return description;
	}

	public String getTitle() {
		return title;
	}

}
