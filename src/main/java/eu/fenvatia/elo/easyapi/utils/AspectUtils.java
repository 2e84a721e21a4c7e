/*
 * Static helpers for the aspect data on a Sord, which is held as a map from aspect name to a list
 * of lines, each line a map from field key to IndexValue. They create that map lazily on the Sord,
 * list aspect names, turn IndexValue contents into Java values, split "ASPECT.FIELD" names, and
 * build search filter names and aspect table names.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.Aspect;
import de.brivetor.ix.client.AspectAssoc;
import de.brivetor.ix.client.AspectLine;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.IndexValue;
import de.brivetor.ix.client.Sord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class AspectUtils {

    public static Map<String, List<Map<String, IndexValue>>> newAspectSordMap() {
        Map<String, List<Map<String, IndexValue>>> ret = null;
        ret = new HashMap<>();
        return ret;
    }

    /**
     * The names come from the map keys, which are already unique; a null aspect map gives an empty
     * array.
     */
    public static String[] getAspectNames(Sord sord) {
        ArrayList<String> ret = new ArrayList<>();
        if (sord.getAspects() != null) {
            for (Map.Entry<String, List<Map<String, IndexValue>>> entry : sord.getAspects().entrySet()) {
                String aspName = entry.getKey();
                if (!ret.contains(aspName)) {
                    ret.add(aspName);
                }
            }
        }
        return ret.toArray(new String[0]);
    }

    public static Object getAspectFieldValue(IndexValue iv) {
        return getAspectFieldValue(iv, false);
    }

    /**
     * Chooses the getter by the IndexValue type code: 2 gives the double value, 1 the int value, 4
     * and 5 the ISO date-only and date-time strings, 8 the user value, and every other code the
     * string value. With asString false the two date codes go through DateUtils.parseDate, which
     * returns the current time for empty text and null for text it cannot parse. A null IndexValue
     * gives null.
     */
    public static Object getAspectFieldValue(IndexValue iv, boolean asString) {
        Object ret = null;
        if (iv != null) {
            if (iv.getType() == 2) {
                ret = iv.getDoubleValue();
            } else if (iv.getType() == 1) {
                ret = iv.getIntValue();
            } else if (iv.getType() == 3 || iv.getType() == 7) {
                ret = iv.getStringValue();
            } else if (iv.getType() == 4) {
                ret = asString ? iv.getIsoDateOnlyValue() : DateUtils.parseDate(iv.getIsoDateOnlyValue());
            } else if (iv.getType() == 5) {
                ret = asString ? iv.getIsoDateTimeValue() : DateUtils.parseDate(iv.getIsoDateTimeValue());
            } else if (iv.getType() == 8) {
                ret = iv.getUserValue();
            } else if (iv.getType() == 6) {
                ret = iv.getStringValue();
            } else {
                ret = iv.getStringValue();
            }
        }
        return ret;
    }

    /**
     * An aspect with id 2 gives "asp_2".
     */
    public static String getTableName(Aspect asp) {
        return "asp_" + asp.getId();
    }

    /**
     * Collects the key of each AspectLine in the map's iteration order.
     */
    public static String[] getFieldNames(Aspect asp) {
        ArrayList<String> ret = new ArrayList<>();
        for (Map.Entry<String, AspectLine> line : asp.getLines().entrySet()) {
            ret.add(line.getValue().getKey());
        }
        return ret.toArray(new String[0]);
    }

    /**
     * Empties the line list of the named aspect but keeps its key in the map; an aspect that is
     * not there stays absent.
     */
    public static void clearAspect(Sord sord, String aspectName) {
        ensureAspectMap(sord);
        if (sord.getAspects().containsKey(aspectName)) {
            sord.getAspects().get(aspectName).clear();
        }
    }

    public static void ensureAspectMap(Sord sord) {
        if (sord.getAspects() == null) {
            sord.setAspects(newAspectSordMap());
        }
    }

    /**
     * Splits on literal dots and puts a ".*." segment between the first and last part: "a.b"
     * becomes "a.*.b", and "a.x.b" drops the middle part to give "a.*.b". Names with no dot, or
     * with three or more dots, are returned unchanged.
     */
    public static String getSearchFilterName(String fieldName) {
        String parts[] = fieldName.split(Pattern.quote("."));
        String ret = "";
        if (parts.length == 2) {
            // eloasys.test
            ret = parts[0] + ".*." + parts[1];
        } else if (parts.length == 3) {
            // asp_2.field.test
            ret = parts[0] + ".*." + parts[2];
        } else {
            // test
            ret = fieldName;
        }
        return ret;
    }

    /**
     * Splits at the first dot only, so "A.B.C" gives aspect "A"; a name without a dot, or an empty
     * name, throws IllegalArgumentException.
     */
    public static String getAspectName(String fqfn) {
        String ret = null;
        if (!StringUtils.isEmptyString(fqfn)) {
            String parts[] = fqfn.split(Pattern.quote("."), 2);
            if (parts.length >= 2) {
                ret = parts[0];
            } else {
                throw new IllegalArgumentException("Full qualified field name must have a dot within. ASPECT_NAME.FIELD_NAME");
            }
        } else {
            throw new IllegalArgumentException("Field name is empty");
        }
        return ret;
    }

    /**
     * Counterpart of getAspectName: "A.B.C" gives field "B.C", with the same exceptions.
     */
    public static String getFieldName(String fqfn) {
        String ret = null;
        if (!StringUtils.isEmptyString(fqfn)) {
            String parts[] = fqfn.split(Pattern.quote("."), 2);
            if (parts.length >= 2) {
                ret = parts[1];
            } else {
                throw new IllegalArgumentException("Full qualified field name must have a dot within. ASPECT_NAME.FIELD_NAME");
            }
        } else {
            throw new IllegalArgumentException("Field name is empty");
        }
        return ret;
    }

    /**
     * Makes sure the aspect map and the named aspect exist and that the aspect has a first line,
     * adding an empty one if needed, then reads the aspect id from the mask's association for that
     * aspect name.
     */
    public static void setAspectField(Sord sord, DocMask docMask, String aspectName, String fieldName, Object fieldValue) {
        List<Map<String, IndexValue>> aspect = null;
        ensureAspectMap(sord);
        if (!sord.getAspects().containsKey(aspectName)) {
            sord.getAspects().put(aspectName, aspect = new ArrayList<>());
        } else {
            aspect = sord.getAspects().get(aspectName);
        }
        Map<String, IndexValue> aspectLine = null;
        if (aspect.size() > 0) {
            aspectLine = aspect.get(0);
        } else {
            aspectLine = new HashMap<>();
            aspect.add(aspectLine);
        }

        AspectAssoc assoc = docMask.getAspectAssocs().get(aspectName);
        Integer aspectId = Integer.valueOf(assoc.getAspectId());
    }
}
