/*
 * Builds and runs a server-side index search for objects of one document mask, narrowed by aspect
 * field values, an optional short name and an optional parent folder. The mask is either passed in
 * or checked out by id in init. addFilter turns a dotted field name into an aspect condition whose
 * value type follows the aspect line, and stores it in filters. findResult assembles a FindInfo
 * from all this state. findIds and findSords run that search and close it in a finally block.
 */
package eu.fenvatia.elo.easyapi;

import byps.RemoteException;

import de.brivetor.ix.client.Aspect;
import de.brivetor.ix.client.AspectAssoc;
import de.brivetor.ix.client.AspectC;
import de.brivetor.ix.client.AspectLine;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.FindByAspectValue;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IndexSearchDoubleValue;
import de.brivetor.ix.client.IndexSearchIntegerValue;
import de.brivetor.ix.client.IndexSearchOperator;
import de.brivetor.ix.client.IndexSearchStringValue;
import de.brivetor.ix.client.IndexSearchValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;

import eu.fenvatia.elo.easyapi.utils.AspectUtils;
import eu.fenvatia.parsers.ExpressionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.regex.Pattern;

public class ELOSordAspectSearch {

	private ELOIXWrapper ixWrapper;
	private DocMask docMask;

	/**
	 * One condition per converted field name, so a second filter on the same field replaces the
	 * first one.
	 */
	private HashMap<String, FindByAspectValue> filters = new HashMap<String, FindByAspectValue>();

	private String shortName;
	private String parentId;
	/**
	 * Upper bound passed to findFirstSords; defaults to 1000.
	 */
	private int maxResults = 1000;
	private String maskId;

	public ELOSordAspectSearch(ELOIXWrapper ixWrapper, DocMask docMask) {
		this.ixWrapper = ixWrapper;
		this.docMask = docMask;
	}

	public ELOSordAspectSearch(ELOIXWrapper ixWrapper, String maskId) throws RemoteException {
		this.ixWrapper = ixWrapper;
		this.maskId = maskId;
		init();
	}

	/**
	 * Only checks out the mask when none is held yet. The DocMask constructor leaves maskId null
	 * and never calls init, so every search needs a non-null docMask before findResult runs.
	 */
	protected void init() throws RemoteException {
		if (docMask == null) {
			DocMaskZ dmz = DocMaskC.mbAll;

			docMask = ixWrapper.getIx().ix().checkoutDocMask(maskId, dmz, LockC.NO);
		}
	}

	/**
	 * add filter expression to find object using GEN2 functionality, different operators
	 * can only be used in an and relation
	 * 
	 * @param fieldName
	 * @param val
	 * @throws RemoteException
	 */
	public void addFilter(String fieldName, Object val) throws RemoteException {
		fieldName = AspectUtils.getSearchFilterName(fieldName);
		// parts[0] is looked up as an aspect association of the mask. If the mask has no
		// association by that name, the value keeps its type and only the dot-to-¶ rewrite below
		// applies.
		String[] parts = fieldName.split(Pattern.quote("."));

		AspectAssoc assoc = docMask.getAspectAssocs().get(parts[0]);

		if (assoc != null) {
			// convert the value to the type of the matching aspect field
			Aspect a = ixWrapper.getIx().ix().checkoutAspect(Integer.toString(assoc.getAspectId()), AspectC.mbAll,
					LockC.NO);
			// The last name part is matched case-insensitively against the aspect's line keys. A
			// line of type 3113 turns the value into an int and 3116 into a double; other types
			// leave it as given.
			for (Entry<String, AspectLine> line : a.getLines().entrySet()) {
				if (line.getKey().equalsIgnoreCase(parts[parts.length - 1])) {
					AspectLine l = line.getValue();
					if (l.getType() == 3113) {
						val = ExpressionUtils.convertToInt(val);
					} else if (l.getType() == 3116) {
						val = ExpressionUtils.convertToDouble(val);
					}
				}
			}
			// A "*" field part stands for the aspect id. For example, "INVOICE.*" with aspect id
			// 42 becomes "INVOICE¶42".
			if (parts[1].equalsIgnoreCase("*")) {
				parts[1] = Integer.toString(assoc.getAspectId());
				fieldName = String.join("\u00b6", parts);
			}
		}

		// Ordinary names such as "INVOICE.AMOUNT" become "INVOICE¶AMOUNT"; names already joined
		// above contain no dot.
		fieldName = fieldName.replace(".", "\u00b6");

		FindByAspectValue fbav = new FindByAspectValue();
		IndexSearchValue isv = new IndexSearchValue();

		// A string containing "*" searches with LIKE, any other string with EQUALS. Integer and
		// Double values search with EQUALS, while any other value type leaves the condition with
		// no operand.
		if (val instanceof String) {
			String opVal = (String) val;
			IndexSearchStringValue sv = new IndexSearchStringValue();
			isv.setStringValue(sv);
			if (opVal.contains("*")) {
				sv.setOperator(IndexSearchOperator.LIKE);
			} else {
				sv.setOperator(IndexSearchOperator.EQUALS);
			}
			sv.setOperand(opVal);
		} else if (val instanceof Integer) {
			IndexSearchIntegerValue iv = new IndexSearchIntegerValue();
			isv.setIntValue(iv);
			iv.setOperator(IndexSearchOperator.EQUALS);
			iv.setOperand((Integer) val);
		} else if (val instanceof java.lang.Double) {
			IndexSearchDoubleValue iv = new IndexSearchDoubleValue();
			isv.setDoubleValue(iv);
			iv.setOperator(IndexSearchOperator.EQUALS);
			iv.setOperand((Double) val);
		}

		fbav.setCondition(isv);

		filters.put(fieldName, fbav);
	}

	/**
	 * get the current short name
	 * 
	 * @return search string for short name
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * set the short name for the search
	 * 
	 * @param shortName
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * findByIndex
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public String[] findByIndex() throws RemoteException {
		return findByIndex(null, null);
	}

	/**
	 * findByIndex with a single additional index search
	 * 
	 * @param fieldName
	 * @param val
	 * @return
	 * @throws RemoteException
	 */
	public String[] findByIndex(String fieldName, Object val) throws RemoteException {
		// Filters persist in the instance, so they accumulate across repeated calls.
		if (fieldName != null && val != null) {
			addFilter(fieldName, val);
		}
		return findIds();
	}

	public String[] findIds() throws RemoteException {
		ArrayList<String> ret = new ArrayList<String>();

		FindResult fr = null;
		try {
			fr = findResult();

			// When the result carries Sord objects their GUIDs are collected; only otherwise are
			// the raw ids used.
			if (fr.getSords() != null) {
				for (Sord sord : fr.getSords()) {
					ret.add(sord.getGuid());
				}
			} else if (fr.getIds() != null) {
				for (String id : fr.getIds()) {
					ret.add(id);
				}
			}
		} finally {
			if (fr != null) {
				ixWrapper.getIx().ix().findClose(fr.getSearchId());
			}
		}
		return ret.toArray(new String[0]);
	}

	public Sord[] findSords() throws RemoteException {
		FindResult fr = null;
		try {
			fr = findResult();

			if (fr.getSords() != null) {
				return fr.getSords();
			}
		} finally {
			if (fr != null) {
				ixWrapper.getIx().ix().findClose(fr.getSearchId());
			}
		}
		// Reached when the result carries no Sord objects, for example ids only.
		return new Sord[0];
	}

	public FindResult findResult() throws RemoteException {
		FindByIndex fbi = new FindByIndex();
		FindInfo fi = new FindInfo();

		if (parentId != null && parentId.length() > 0) {
			FindChildren fc = new FindChildren();
			// With mainParent false, the children search starts at the given parentId.
			fc.setMainParent(false);
			fc.setParentId(parentId);
			fi.setFindChildren(fc);
		}

		if (shortName != null && shortName.length() > 0) {
			fbi.setName(shortName);
		}

		// The mask is always given by its numeric id, taken from the loaded docMask rather than
		// from maskId.
		fbi.setMaskId(Integer.toString(docMask.getId()));
		fi.setFindByIndex(fbi);

		if (filters.size() > 0) {
			fbi.setAspects(filters);
		}

		FindResult fr = null;
		fr = ixWrapper.getIx().ix().findFirstSords(fi, maxResults, SordC.mbLean);
		return fr;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

}
