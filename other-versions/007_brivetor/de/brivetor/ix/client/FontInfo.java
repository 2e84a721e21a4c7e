/*
 * Describes a font by face name, style flags (bold, italic, strike-out, underline), a color int, a
 * height, a height-per-cell flag and an escapement. The copy constructor duplicates all nine
 * fields, and getFaceName turns a missing face name into a stored empty string. toString reports
 * only the face name and the height.
 */
package de.brivetor.ix.client;

public class FontInfo {
	protected String faceName;
	protected boolean bold;
	protected boolean italic;
	protected boolean strikeOut;
	protected boolean underline;
	protected int RGB;
	protected int height;
	protected boolean heightPerCell;
	protected int escapement;

	public FontInfo() {
	}

	public FontInfo(FontInfo rhs) {
		faceName = rhs.faceName;
		bold = rhs.bold;
		italic = rhs.italic;
		strikeOut = rhs.strikeOut;
		underline = rhs.underline;
		RGB = rhs.RGB;
		height = rhs.height;
		heightPerCell = rhs.heightPerCell;
		escapement = rhs.escapement;
	}
	
	public String getFaceName() {
		// Replaces null with "" and stores it, so a later toString prints an empty name rather
		// than null.
		if (faceName == null)
			faceName = "";
		return faceName;
	}
	
	public void setFaceName(String name) {
		this.faceName = name;
	}
	
	public boolean isBold() {
		return bold;
	}
	
	public void setBold(boolean bold) {
		this.bold = bold;
	}
	
	public boolean isItalic() {
		return italic;
	}
	
	public void setItalic(boolean italic) {
		this.italic = italic;
	}
	
	public boolean isStrikeOut() {
		return strikeOut;
	}
	
	public void setStrikeOut(boolean strikeout) {
		this.strikeOut = strikeout;
	}
	
	public boolean isUnderline() {
		return underline;
	}
	
	public void setUnderline(boolean underline) {
		this.underline = underline;
	}
	
	public int getRGB() {
		return RGB;
	}
	
	public void setRGB(int rgb) {
		this.RGB = rgb;
	}
	
	public int getHeight() {
		return height;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isHeightPerCell() {
		return heightPerCell;
	}
	
	public void setHeightPerCell(boolean heightPerCell) {
		this.heightPerCell = heightPerCell;
	}
	
	public int getEscapement() {
		return escapement;
	}
	
	public void setEscapement(int escapement) {
		this.escapement = escapement;
	}
	
	public String toString() {
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");
		// faceName is appended as it is, so a font whose name was never set and whose getter was
		// never called prints as [null,0]; Arial at height 12 gives [Arial,12].
		sbuf.append(faceName);
		sbuf.append(",").append(height);
		sbuf.append("]");

		return sbuf.toString();
	}
}
