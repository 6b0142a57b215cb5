/*
 * Plain-text share payload; the protected constructor leaves platform null and type 0.
 */
package app.share.model;

public class ShareText extends ShareObject{
	private String text;

	public String getText() {
		return text;
	}

	protected ShareText(){
		super(null, 0);
	}
}
