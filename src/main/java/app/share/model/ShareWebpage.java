/*
 * Webpage share payload with URL, name, summary and a thumbnail as bitmap or file; the protected
 * constructor sets a null platform and type 0.
 */
package app.share.model;

import android.graphics.Bitmap;

import java.io.File;

public class ShareWebpage extends ShareObject{
	private String url;
	private String name;
	private String summary;
	private File file;
	private Bitmap thumb;

	protected ShareWebpage(){
		super(null, 0);
	}

	public String getSummary() {
		return summary;
	}

	public File getFile() {
		return file;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public Bitmap getThumb() {
		return thumb;
	}

}
