/*
 * Holds a length, an offset and a highlight-terms string as a ValueClass with a copy constructor.
 * Unlike the string getters of the other value types, getHighlightTerms returns null unchanged.
 */
package de.brivetor.ix.client;

public class UrlParams extends ValueClass {
	protected long length;
	protected long offset;
	protected String highlightTerms;
	private static final long serialVersionUID = 1L;

	public UrlParams() {
	}
	
	public UrlParams(UrlParams rhs) {
		length = rhs.length;
		offset = rhs.offset;
		highlightTerms = rhs.highlightTerms;
	}	
	
	public long getLength() {
		return length;
	}

	public void setLength(long length) {
		this.length = length;
	}

	public long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public String getHighlightTerms() {
		return highlightTerms;
	}

	public void setHighlightTerms(String highlightTerms) {
		this.highlightTerms = highlightTerms;
	}

	/**
	 * Prints the three fields exactly as concatenated, e.g. "[length=10,
	 * offset=0highlightTerms=null]".
	 */
	@Override
	public String toString() {
		return "[length=" + length + ", offset=" + offset + "highlightTerms=" + highlightTerms + "]";
	}
}
