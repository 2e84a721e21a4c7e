/*
 * Pairs a text with optional font info; the copy constructor copies the FontInfo through its own
 * copy constructor and shares the string.
 */
package de.brivetor.ix.client;

public class NoteText
{
	protected FontInfo fontInfo;
	protected String text;

	public NoteText()
	{
	}

	public NoteText(NoteText rhs)
	{
		if (rhs.fontInfo != null)
			this.fontInfo = new FontInfo(rhs.fontInfo);
		this.text = rhs.text;
	}

	public FontInfo getFontInfo()
	{
		return fontInfo;
	}

	public void setFontInfo(FontInfo fontInfo)
	{
		this.fontInfo = fontInfo;
	}

	public String getText()
	{
		// Stores "" in place of null, so toString then shows "text=" rather than "text=null".
		if (text == null)
			text = "";
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	@Override
	public String toString()
	{
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[fontInfo=").append(this.fontInfo).append(",");
		sbuf.append("text=").append(this.text).append("]");
		return sbuf.toString();
	}
}
