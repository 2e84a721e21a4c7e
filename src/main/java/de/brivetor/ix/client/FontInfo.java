/*
 * Describes a font as plain values: face name, four style flags, an int colour value, a height
 * with a per-cell flag, and an escapement. The copy constructor assigns all nine fields one by
 * one. toString prints only the face name and height.
 */
package de.brivetor.ix.client;

/**
 * Font information.
 */
 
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
		this.faceName = rhs.faceName;
		this.bold = rhs.bold;
		this.italic = rhs.italic;
		this.strikeOut = rhs.strikeOut;
		this.underline = rhs.underline;
		this.RGB = rhs.RGB;
		this.height = rhs.height;
		this.heightPerCell = rhs.heightPerCell;
		this.escapement = rhs.escapement;
	}
	
	
	/**
	 * A null face name becomes "" and is stored, so it is never returned as null.
	 */
	public String getFaceName() {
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


	/**
	 * Reads faceName directly rather than through getFaceName, so an unset font prints as
	 * "[null,0]". Once the getter has run, the same font prints "[,0]".
	 */
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		
		sbuf.append("[").append(faceName).
			append(",").append(height).append("]");
		
		return sbuf.toString();
	}
}
