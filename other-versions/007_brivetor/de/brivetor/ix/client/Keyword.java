/*
 * Holds one keyword entry: three flags, an id, a text and an array of child keywords, so keywords
 * can nest into a tree. Values arrive through the all-fields constructor, the copy constructor or
 * the setters. The string getters turn a null field into an empty string when it is read.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class Keyword extends ValueClass implements Serializable
{
	private static final long serialVersionUID           = 1L;

	protected        boolean  add                        ;
	protected        Keyword  []children                  ;
	protected        boolean  enabled                    ;
	protected        String   id                         ;
	protected        boolean  raw                        ;
	protected        String   text                       ;

  public Keyword()
  {
  }
	public Keyword(boolean add_,Keyword  []children_,boolean enabled_,String id_,boolean raw_,String text_)
	{
			this.add = add_;
			this.children = children_;
			this.enabled = enabled_;
			this.id = id_;
			this.raw = raw_;
			this.text = text_;
	 }


  /**
   * Shallow copy: the children array is shared with rhs, so changing an element through either
   * object is seen by both.
   */
  public Keyword(Keyword rhs)
  {
    super();
      this.add = rhs.add;
      this.children = rhs.children;
      this.enabled = rhs.enabled;
      this.id = rhs.id;
      this.raw = rhs.raw;
      this.text = rhs.text;
  }

	public boolean isAdd()
	{
		return add;
	}

  public void setAdd(boolean add)
  {
    this.add = add;
  }

	public Keyword []getChildren()
	{
		return children;
	}

  public void setChildren(Keyword []children)
  {
    this.children = children;
  }

	public boolean isEnabled()
	{
		return enabled;
	}

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

	public String getId()
	{
		// The empty string is stored back into the field, so id stays non-null after the first
		// call until setId(null) is called again.
		if(id == null) { id = ""; }
		return id;
	}

  public void setId(String id)
  {
    this.id = id;
  }

	public boolean isRaw()
	{
		return raw;
	}

  public void setRaw(boolean raw)
  {
    this.raw = raw;
  }

	public String getText()
	{
		if(text == null) { text = ""; }
		return text;
	}

  public void setText(String text)
  {
    this.text = text;
  }

	public String toString()
	{
			StringBuilder sbuf = new StringBuilder();
			// Fields are read directly, not through the getters, so a null id prints as null
			// rather than as an empty string.
			sbuf.append("[").append("id=").append(id).append(",raw=").append(raw).append(",enabled=").append(enabled).append(",add=").append(add);

			if (children != null)
			{
				// Only the child count is printed, not the children themselves, so the output
				// stays one level deep.
				sbuf.append(",#children=").append(children.length);
			}
			else
			{
				sbuf.append(",children=null");
			}
			sbuf.append("]");
			return sbuf.toString();
	}
}
