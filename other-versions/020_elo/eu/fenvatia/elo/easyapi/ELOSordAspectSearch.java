/*
 * Looks up objects of one doc mask by a single aspect field equal to a value and returns their
 * GUIDs, passing 20 as the result count to findFirstSords. The key has the form "ASPECT.LINE". The
 * aspect line's type decides whether the value is converted to an int or a double before the
 * search condition is built. Dots become "¶" in the key sent to the server.
 */
package eu.fenvatia.elo.easyapi;

import byps.RemoteException;

import de.brivetor.ix.client.Aspect;
import de.brivetor.ix.client.AspectAssoc;
import de.brivetor.ix.client.AspectC;
import de.brivetor.ix.client.AspectLine;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.FindByAspectValue;
import de.brivetor.ix.client.FindByIndex;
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

import eu.fenvatia.parsers.ExpressionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ELOSordAspectSearch {
	private ELOIXWrapper ixWrapper;
	private DocMask docMask;

	public ELOSordAspectSearch(ELOIXWrapper ixWrapper, DocMask docMask) {
		this.ixWrapper = ixWrapper;
		this.docMask = docMask;
	}

	public String[] findByIndex(String aspectName, Object val) throws RemoteException {
		FindByIndex fbi = new FindByIndex();
		// The dot is matched literally: "INV.AMOUNT" gives ["INV","AMOUNT"]; the first part
		// selects the aspect and the last part is compared with line keys ignoring case.
		String[] parts = aspectName.split(Pattern.quote("."));
		AspectAssoc assoc = docMask.getAspectAssocs().get(parts[0]);
		if (assoc != null) {
			Aspect aspect = this.ixWrapper.getIx().ix().checkoutAspect(Integer.toString(assoc.getAspectId()), AspectC.mbAll, LockC.NO);
			// Only a matching line of int or double type converts val; a line of any other type
			// leaves val as it was given.
			for (Map.Entry<String, AspectLine> line : aspect.getLines().entrySet()) {
				if (line.getKey().equalsIgnoreCase(parts[parts.length - 1])) {
					AspectLine l = line.getValue();
					if (l.getType() == 3113) {
						val = ExpressionUtils.convertToInt(val);
					} else if (l.getType() == 3116) {
						val = ExpressionUtils.convertToDouble(val);
					} else {
						continue;
					}
				}
			}
			// A "*" in place of the line key is replaced by the aspect id, so "INV.*" with aspect
			// id 12 becomes "INV¶12".
			if (parts[1].equalsIgnoreCase("*")) {
				parts[1] = Integer.toString(assoc.getAspectId());
				aspectName = String.join("¶", parts);
			}
		}
		// Any remaining dots become "¶"; a key already joined above has none left.
		aspectName = aspectName.replace(".", "¶");
		fbi.setMaskId(Integer.toString(docMask.getId()));
		FindByAspectValue fbav = new FindByAspectValue();
		IndexSearchValue isv = new IndexSearchValue();
		// The value's runtime type picks the condition kind; a value that is not a String, Integer
		// or Double leaves the condition without an operand.
		if (val instanceof String) {
			IndexSearchStringValue sv = new IndexSearchStringValue();
			isv.setStringValue(sv);
			sv.setOperator(IndexSearchOperator.EQUALS);
			sv.setOperand((String) val);
		} else if (val instanceof Integer) {
			IndexSearchIntegerValue iv = new IndexSearchIntegerValue();
			isv.setIntValue(iv);
			iv.setOperator(IndexSearchOperator.EQUALS);
			iv.setOperand((Integer) val);
		} else if (val instanceof Double) {
			IndexSearchDoubleValue iv = new IndexSearchDoubleValue();
			isv.setDoubleValue(iv);
			iv.setOperator(IndexSearchOperator.EQUALS);
			iv.setOperand((Double) val);
		}
		fbav.setCondition(isv);

		FindInfo fi = new FindInfo();
		fi.setFindByIndex(fbi);
		HashMap<String, FindByAspectValue> map = new HashMap<>();
		map.put(aspectName, fbav);
		fbi.setAspects(map);

		FindResult fr = this.ixWrapper.getIx().ix().findFirstSords(fi, 20, SordC.mbLean);
		ArrayList<String> ret = new ArrayList<>();
		// A result without sords yields an empty array rather than null.
		if (fr.getSords() != null) {
			for (Sord sord : fr.getSords()) {
				ret.add(sord.getGuid());
			}
		}
		return ret.toArray(new String[0]);
	}
}
