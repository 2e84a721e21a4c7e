/*
 * Helpers that read and extend the line definitions of a DocMask and classify its lines by type
 * constant. Masks with data organisation 2 are treated as aspect-based: only those report aspect
 * names, and they report no group names. The line-based lookups throw IllegalArgumentException
 * when the line array is null, and appendMaskLine relies on getMaxLineId to pick the next line id.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.AspectAssoc;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class MaskUtils {

    /**
     * Gives the new line the id one above the current maximum, or 0 when the array is empty, so
     * ids stay unique. The passed line's id is overwritten, and the mask receives a new, longer
     * array.
     */
    public static void appendMaskLine(DocMask docMask, DocMaskLine dml) {
        if( docMask.getLines() == null ) {
            throw new IllegalArgumentException("docMask::lines is empty. Use another DocMaskC for checkout");
        }
        Integer maxLineId = getMaxLineId(docMask);
        int nextLineId = 0;
        if( maxLineId != null ) {
            nextLineId = maxLineId + 1;
        }
        ArrayList<DocMaskLine> tmp = new ArrayList<DocMaskLine>();
        tmp.addAll( Arrays.asList( docMask.getLines() ) );
        dml.setId(nextLineId);
        tmp.add(dml);
        docMask.setLines(tmp.toArray( new DocMaskLine[0] ) );
    }

    /**
     * Walks the aspect association map and collects each association's name in the map's iteration
     * order. Any other data organisation throws IllegalArgumentException.
     */
    public static String[] getAspectNames(DocMask docMask) {
        ArrayList<String> ret = new ArrayList<String>();
        if( docMask.getDataOrganisation() == 2 ) {
            for( Map.Entry<String, AspectAssoc> entry : docMask.getAspectAssocs().entrySet() ) {
                ret.add(entry.getValue().getName());
            }
        } else {
            throw new IllegalArgumentException("DocMask " + docMask.getName() + " does not have aspects");
        }
        return ret.toArray(new String[0]);
    }

    /**
     * Returns the first line whose key matches ignoring case, or null when none does.
     */
    public static DocMaskLine getMaskLineByKey(DocMask docMask, String keyName) {
        DocMaskLine dml = null;
        if( docMask.getLines() != null ) {
            for( DocMaskLine l : docMask.getLines() ) {
                if( l.getKey().equalsIgnoreCase(keyName) ) {
                    dml = l;
                    break;
                }
            }
        } else {
            throw new IllegalArgumentException("lines of docMask are empty. Use another DocMaskLineC parameter");
        }
        return dml;
    }

    /**
     * Collects each distinct line key once, in array order. Aspect-based masks and a null line
     * array give an empty list instead of an exception.
     */
    public static ArrayList<String> getGroupNames(DocMask docMask) {
        ArrayList<String> ret = new ArrayList<String>();
        if( !isGen2Mask(docMask) && docMask.getLines() != null ) {
            for( DocMaskLine l : docMask.getLines() ) {
                if( !ret.contains( l.getKey() ) ) {
                    ret.add( l.getKey() );
                }
            }
        }
        return ret;
    }

    /**
     * Returns null for an empty array, which appendMaskLine turns into id 0.
     */
    public static Integer getMaxLineId(DocMask docMask) {
        Integer ret = null;
        if( docMask.getLines() != null ) {
            for( DocMaskLine dml : docMask.getLines() ) {
                if( ret == null || dml.getId() > ret ) {
                    ret = dml.getId();
                }
            }
        } else {
            throw new IllegalArgumentException("docMask::lines is empty. Use another constant for checking out the document mask");
        }
        return ret;
    }

    public static boolean isGen1Mask(DocMask docMask) {
        return !isGen2Mask(docMask);
    }

    // data organisation 2 marks an aspect-based mask
    public static boolean isGen2Mask(DocMask docMask) {
        if( docMask.getDataOrganisation() == 2 ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches the two names ignoring case; null gives false.
     */
    public static boolean isSpecialField(String fieldName) {
        boolean ret = false;
        if( fieldName != null ) {
            if( "ELO_FNAME".equalsIgnoreCase(fieldName) ) {
                ret = true;
            } else if( "ELO_MAINSCALE".equalsIgnoreCase(fieldName) ) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * True for the five fixed-decimal number types and the plain number type; getObjKeyValue uses
     * this to parse values as doubles.
     */
    public static boolean isNumericLine(DocMaskLine dml) {
        boolean ret = false;
        if( dml.getType() == DocMaskLineC.TYPE_NUMBER_F0 ||
                dml.getType() == DocMaskLineC.TYPE_NUMBER_F1 ||
                dml.getType() == DocMaskLineC.TYPE_NUMBER_F2 ||
                dml.getType() == DocMaskLineC.TYPE_NUMBER_F4 ||
                dml.getType() == DocMaskLineC.TYPE_NUMBER_F6 ||
                dml.getType() == DocMaskLineC.TYPE_NUMBER
            ) {
            ret = true;
        }
        return ret;
    }

    public static boolean isRelation(DocMaskLine dml) {
        if( dml.getType() == DocMaskLineC.TYPE_RELATION ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the ISO date type counts; getObjKeyValue parses such values as yyyyMMdd or
     * yyyyMMddHHmmss.
     */
    public static boolean isDateLine(DocMaskLine dml) {
        boolean ret = false;
        if( dml.getType() == DocMaskLineC.TYPE_ISO_DATE ) {
            ret = true;
        }
        return ret;
    }

}
