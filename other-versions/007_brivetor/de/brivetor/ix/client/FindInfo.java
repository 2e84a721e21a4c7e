/*
 * Bundles thirteen separate criterion objects, any of which may be null, into one serializable
 * request value, with a plain getter and setter for each. The eight-argument constructor fills
 * only eight of them and leaves findDirect, findByAcl, findByPreviewCtrl, findByFulltextCtrl and
 * findByRegisteredFunction null. The copy constructor copies all thirteen references. toString
 * prints each criterion it covers that is non-null, as a label followed by that criterion's own
 * text form.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindInfo extends ValueClass implements Serializable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion field is null when unused, and nothing in this class requires any of them to
	 * be set.
	 */
	protected FindByFulltext findByFulltext;
	protected FindByIndex findByIndex;
	protected FindByNotes findByNotes;
	protected FindBySordHist findBySordHist;
	protected FindByType findByType;
	protected FindByVersion findByVersion;

	protected FindDirect findDirect;

	protected FindChildren findChildren;

	protected FindOptions findOptions;
	
	protected FindByAcl findByAcl;
	
	protected FindByPreviewCtrl findByPreviewCtrl;

	protected FindByFulltextCtrl findByFulltextCtrl;

	protected FindByRegisteredFunction findByRegisteredFunction;

	
	public FindInfo()
	{
	}

	/**
	 * Arguments are stored as given, nulls included; a null simply means that criterion is absent.
	 * The five criteria not taken here can only be filled through their setters or the copy
	 * constructor.
	 */
	public FindInfo(
			FindByFulltext findByFulltext, 
			FindByIndex findByIndex, 
			FindByNotes findByNotes, 
			FindBySordHist findBySordHist, 
			FindByType findByType, 
			FindByVersion findByVersion, 
			FindChildren findChildren, 
			FindOptions findOptions) 
	{
		this.findByFulltext = findByFulltext;
		this.findByIndex = findByIndex;
		this.findByNotes = findByNotes;
		this.findBySordHist = findBySordHist;
		this.findByType = findByType;
		this.findByVersion = findByVersion;
		this.findChildren = findChildren;
		this.findOptions = findOptions;
	}

	/**
	 * Shallow copy: both objects share the same criterion instances, so changing a criterion
	 * through one of them changes it in the other. A null rhs throws NullPointerException.
	 */
	public FindInfo(FindInfo rhs)
	{
		this.findByFulltext = rhs.findByFulltext;
		this.findByIndex = rhs.findByIndex;
		this.findByNotes = rhs.findByNotes;
		this.findBySordHist = rhs.findBySordHist;
		this.findByType = rhs.findByType;
		this.findByVersion = rhs.findByVersion;
		this.findDirect = rhs.findDirect;
		this.findChildren = rhs.findChildren;
		this.findOptions = rhs.findOptions;
		this.findByAcl = rhs.findByAcl;
		this.findByPreviewCtrl = rhs.findByPreviewCtrl;
		this.findByFulltextCtrl = rhs.findByFulltextCtrl;
		this.findByRegisteredFunction = rhs.findByRegisteredFunction;
	}

	/**
	 * Getters return the criterion object itself, so editing it changes this request and any copy
	 * made with the copy constructor.
	 */
	public FindByFulltext getFindByFulltext()
	{
		return findByFulltext;
	}

	/**
	 * Passing null removes the criterion, which also drops it from the toString output.
	 */
	public void setFindByFulltext(FindByFulltext findByFulltext)
	{
		this.findByFulltext = findByFulltext;
	}
	
	public FindByIndex getFindByIndex()
	{
		return findByIndex;
	}

	public FindDirect getFindDirect()
	{
		return findDirect;
	}

	public void setFindDirect(FindDirect findDirect)
	{
		this.findDirect = findDirect;
	}

	public void setFindByIndex(FindByIndex findByIndex)
	{
		this.findByIndex = findByIndex;
	}

	public FindByNotes getFindByNotes()
	{
		return findByNotes;
	}

	public void setFindByNotes(FindByNotes findByNotes)
	{
		this.findByNotes = findByNotes;
	}
	
	public FindBySordHist getFindBySordHist()
	{
		return findBySordHist;
	}

	public void setFindBySordHist(FindBySordHist findBySordHist)
	{
		this.findBySordHist = findBySordHist;
	}

	public FindByType getFindByType()
	{
		return findByType;
	}

	public void setFindByType(FindByType findByType)
	{
		this.findByType = findByType;
	}
	
	public FindByVersion getFindByVersion()
	{
		return findByVersion;
	}

	public void setFindByVersion(FindByVersion findByVersion)
	{
		this.findByVersion = findByVersion;
	}
	
	public FindChildren getFindChildren()
	{
		return findChildren;
	}

	public void setFindChildren(FindChildren findChildren)
	{
		this.findChildren = findChildren;
	}

	public FindOptions getFindOptions()
	{
		return findOptions;
	}

	public void setFindOptions(FindOptions findOptions)
	{
		this.findOptions = findOptions;
	}

	public FindByAcl getFindByAcl() 
	{
		return findByAcl;
	}

	public void setFindByAcl(FindByAcl findByAcl) 
	{
		this.findByAcl = findByAcl;
	}

	public FindByPreviewCtrl getFindByPreviewCtrl() 
	{
		return findByPreviewCtrl;
	}

	public void setFindByPreviewCtrl(FindByPreviewCtrl findByPreviewCtrl) 
	{
		this.findByPreviewCtrl = findByPreviewCtrl;
	}

	public FindByFulltextCtrl getFindByFulltextCtrl() 
	{
		return findByFulltextCtrl;
	}

	public void setFindByFulltextCtrl(FindByFulltextCtrl findByFulltextCtrl) 
	{
		this.findByFulltextCtrl = findByFulltextCtrl;
	}

	public FindByRegisteredFunction getFindByRegisteredFunction()
	{
		return findByRegisteredFunction;
	}

	/**
	 * The final modifier only prevents reassigning the parameter inside the method and makes no
	 * difference to callers.
	 */
	public void setFindByRegisteredFunction(final FindByRegisteredFunction findByRegisteredFunction)
	{
		this.findByRegisteredFunction = findByRegisteredFunction;
	}

	
	@Override
	public String toString() 
	{
		// findDirect is written first with no comma check because the buffer then holds only "[".
		// Every later part relies on a length above 1 to mean a comma is needed.
		StringBuilder buf = new StringBuilder();
		buf.append("[");

		if (findDirect != null)
		{
			// Each criterion is rendered by its own toString, so its format is nested inside this
			// one. For example, a FindByType with only documents set appears as
			// "findByType:[docs]".
			buf.append("findDirect:").append(findDirect.toString());
		}

		// Parts appear in a fixed order that differs from field order: direct, index, children,
		// fulltext, notes, type, version, options, ACL, preview control, fulltext control,
		// registered function. For example, setting only findChildren with parent "7" and
		// findOptions gives
		// "[findChildren:[parentId=7,mainParent=false,endLevel=0],findOptions:...]".
		if (findByIndex != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByIndex:").append(findByIndex.toString());
		}
		
		if (findChildren != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findChildren:").append(findChildren.toString());
		}

		if (findByFulltext != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByFulltext:").append(findByFulltext.toString());
		}
		if (findByNotes != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByNotes:").append(findByNotes.toString());
		}
		if (findByType != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByType:").append(findByType.toString());
		}
		if (findByVersion != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByVersion:").append(findByVersion.toString());
		}
		
		if (findOptions != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findOptions:").append(findOptions.toString());
		}

		if (findByAcl != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByAcl:").append(findByAcl.toString());
		}
		
		if (findByPreviewCtrl != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByPreviewCtrl:").append(findByPreviewCtrl.toString());
		}
		
		if (findByFulltextCtrl != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByFulltextCtrl:").append(findByFulltextCtrl.toString());
		}

		if (findByRegisteredFunction != null)
		{
			if (buf.length() > 1)
				buf.append(",");
			buf.append("findByRegisteredFunction:").append(findByRegisteredFunction.toString());
		}

		// An instance whose printed criteria are all null renders as "[]".
		buf.append("]");
		return buf.toString();
	}

}
