/*
 * Wraps a client Keyword so that id, text and the add flag read and write through to it, while its
 * children are mirrored as a collection of wrappers built once at construction. Group name,
 * modified and deleted flags and a time stamp are kept only in this wrapper. getDBText turns the
 * add flag into a one-character prefix on the text.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.Keyword;

public class ELOKeyword
{
	private Keyword m_innerKeyword = null;
	private ELOKeywordCollection m_children = null;
	private String m_groupName = "";
	private boolean m_isModified = false;
	private boolean m_isDeleted = false;
	private String m_timeStamp = "";

	public ELOKeyword()
	{
		// An empty child array makes the children collection exist with size zero instead of
		// staying null.
		m_innerKeyword = new Keyword();
		m_innerKeyword.setChildren(new Keyword[0]);
		if (m_innerKeyword.getChildren() != null)
		{
			m_children = new ELOKeywordCollection(m_innerKeyword.getChildren());
		}
	}

	public ELOKeyword(Keyword innerKeyword)
	{
		m_innerKeyword = innerKeyword;
		if (m_innerKeyword.getChildren() != null)
		{
			// A keyword whose children are null leaves the collection null, so callers must check
			// it before use.
			m_children = new ELOKeywordCollection(m_innerKeyword.getChildren());
		}
	}

	public String getDBText()
	{
		String ret = "";
		String oper = "!";
		if (isAdd())
			oper = "+";
		// For example, text "Invoice" gives "+Invoice" when the add flag is set and "!Invoice"
		// otherwise.
		ret = oper + getText();

		return ret;
	}

	public boolean isAdd()
	{
		return m_innerKeyword.isAdd();
	}

	public void setAdd(boolean add)
	{
		m_innerKeyword.setAdd(add);
	}

	public Keyword getInnerKeyword()
	{
		return m_innerKeyword;
	}

	public void setInnerKeyword(Keyword innerKeyword)
	{
		// The children collection is not rebuilt here and still wraps the children of the keyword
		// held before.
		m_innerKeyword = innerKeyword;
	}

	public ELOKeywordCollection getChildren()
	{
		return m_children;
	}

	public void setChildren(ELOKeywordCollection children)
	{
		m_children = children;
	}

	public String getGroupName()
	{
		return m_groupName;
	}

	public void setGroupName(String groupName)
	{
		m_groupName = groupName;
	}

	public boolean isModified()
	{
		return m_isModified;
	}

	public void setIsModified(boolean isModified)
	{
		m_isModified = isModified;
	}

	public boolean isDeleted()
	{
		return m_isDeleted;
	}

	public void setIsDeleted(boolean isDeleted)
	{
		m_isDeleted = isDeleted;
	}

	public String getTimeStamp()
	{
		return m_timeStamp;
	}

	public void setTimeStamp(String timeStamp)
	{
		m_timeStamp = timeStamp;
	}

	public String getId()
	{
		return m_innerKeyword.getId();
	}

	public void setId(String id)
	{
		m_innerKeyword.setId(id);
	}

	public String getText()
	{
		return m_innerKeyword.getText();
	}

	public void setText(String text)
	{
		m_innerKeyword.setText(text);
	}

	@Override
	public String toString()
	{
		return m_innerKeyword.getText();
	}
}
