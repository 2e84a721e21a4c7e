/*
 * Reads and writes the index fields (ObjKey entries) of a Sord, each holding an array of strings,
 * and classifies a Sord as a document or a folder by its type. setObjKey encodes values as
 * strings, writing dates as yyyyMMdd. getObjKeyValue turns them back into Double, Date or String
 * values when a DocMask gives each field's line type. Field names are matched ignoring case
 * through getObjKey.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class SordUtils {

    /**
     * Values written by setObjKey use the 8-character yyyyMMdd form that getObjKeyValue
     * reads back.
     */
    private static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

    /**
     * Kodiere einen Wert passend für objKey
     *
     * @see ObjKey
     * @param obj Wert zum kodieren
     * @return Kodierter Wert
     */
    private static String encodeValue(Object obj) {
        String ret = null;
        if( obj != null ) {
            if( obj instanceof Date ) {
                final Date dat = (Date) obj;
                // SimpleDateFormat is not thread-safe, so this shared static instance is used
                // only while synchronized on it.
                synchronized( ISO_DATE_FORMAT ) {
                    ret = ISO_DATE_FORMAT.format(dat);
                }
            } else {
                ret = obj.toString();
            }
        }
        return ret;
    }

    /**
     * Returns the first key whose name matches ignoring case, or null when there is none or the
     * Sord has no key array.
     */
    public static ObjKey getObjKey(Sord sord, String keyName) {
        ObjKey objKey = null;
        if( sord.getObjKeys() != null ) {
            for( ObjKey k : sord.getObjKeys() ) {
                if( k.getName().equalsIgnoreCase(keyName) ) {
                    objKey = k;
                    break;
                }
            }
        }
        return objKey;
    }

    public static Object getObjKeyValue(ObjKey objKey) {
        return getObjKeyValue(objKey, false, null);
    }

    /**
     * Returns null when the key has no data. Without a mask, a single value comes back as a String
     * and several as a String[]; onlyFirstValue limits the input to the first value. The
     * formatters are created on each call, so no shared state is touched.
     */
    public static Object getObjKeyValue(ObjKey objKey, boolean onlyFirstValue, DocMask docMask) {
        Object ret = null;
        String keyName = objKey.getName();
        SimpleDateFormat sdfIso = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdfIsoLong = new SimpleDateFormat("yyyyMMddHHmmss");
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        if( objKey.getData() != null && objKey.getData().length > 0 ) {
            String[] data = objKey.getData();
            ArrayList<String> itList = new ArrayList<String>();
            if( onlyFirstValue ) {
                itList.add(data[0]);
            } else {
                itList.addAll(Arrays.asList(data));
            }
            // With a mask, each value is converted by the type of the mask line named like the
            // key. The mask lookup throws if the mask has no line array.
            if( docMask != null ) {
                ArrayList<Object> retList = new ArrayList<Object>();
                for( String strData : itList ) {
                    DocMaskLine dml = MaskUtils.getMaskLineByKey(docMask, keyName);
                    if( dml != null ) {
                        Object tmp = null;
                        if( MaskUtils.isNumericLine(dml) ) {
                            try {
                                // A decimal comma becomes a point before parsing with English
                                // conventions, so "2,5" yields 2.5. Text that does not parse
                                // becomes 0.0 rather than being dropped.
                                strData = strData.replace(",", ".");
                                tmp = nf.parse(strData).doubleValue();
                            } catch( Exception ex ) {
                                tmp = 0.0;
                            }
                        } else if( MaskUtils.isDateLine(dml) ) {
                            // Only 8- and 14-character values are parsed; any other length, or a
                            // parse failure, leaves tmp null and drops the value.
                            try {
                                if( strData.length() == 8 ) {
                                    tmp = sdfIso.parse(strData);
                                } else if( strData.length() == 14 ) {
                                    tmp = sdfIsoLong.parse(strData);
                                }
                            } catch( Exception ex ) {
                                ;
                            }
                        } else {
                            tmp = strData;
                        }
                        if( tmp != null ) {
                            retList.add(tmp);
                        }
                    } else {
                        retList.add(strData);
                    }
                }
                // One converted value is returned unwrapped, several as an Object[] and none as
                // null, so callers must check the runtime type.
                if( retList.size() == 1 ) {
                    ret = retList.get(0);
                } else if( retList.size() > 0 ) {
                    ret = retList.toArray(new Object[0]);
                }
            } else {
                if( itList.size() > 1 ) {
                    ret = itList.toArray(new String[0]);
                } else {
                    ret = data[0];
                }
            }
        }
        return ret;
    }

    /**
     * Names come back in the key array's order; a Sord without keys gives an empty array.
     */
    public static String[] getKeyNames(Sord sord) {
        ArrayList<String> ret = new ArrayList<String>();
        if( sord.getObjKeys() != null ) {
            for( ObjKey objKey : sord.getObjKeys() ) {
                ret.add(objKey.getName());
            }
        }
        if( sord.getAspects() != null ) {
        }
        return ret.toArray(new String[0]);
    }

    /**
     * A key that exists but has a null or empty data array counts as absent.
     */
    public static boolean hasObjKey(Sord sord, String key) {
        ObjKey objKey = getObjKey(sord, key);
        if( objKey != null ) {
            if( objKey.getData() != null && objKey.getData().length > 0 ) {
                return true;
            }
        }
        return false;
    }

    // types from 254 upwards are documents, except 9999
    public static boolean isDocument(Sord sord) {
        if( sord.getType() >= SordC.LBT_DOCUMENT && sord.getType() != SordC.LBT_ARCHIVE ) {
            return true;
        }
        return false;
    }

    /**
     * Every Sord that isDocument rejects counts as a folder, including the archive type.
     */
    public static boolean isFolder(Sord sord) {
        return !isDocument(sord);
    }

    /**
     * Creates the key and appends it to a new key array when the name is not found. A null data
     * leaves the values unchanged. An array replaces them with one encoded string per element and
     * must hold objects, since a primitive array fails the Object[] cast.
     */
    public static void setObjKey(Sord sord, String keyName, Object data) {

        ObjKey objKey = getObjKey(sord, keyName);
        if( objKey == null ) {
            objKey = new ObjKey();
            objKey.setName(keyName);

            ArrayList<ObjKey> newKeys = new ArrayList<ObjKey>();
            if( sord.getObjKeys() != null ) {
                newKeys.addAll(Arrays.asList(sord.getObjKeys()));
            }
            newKeys.add(objKey);
            sord.setObjKeys(newKeys.toArray(new ObjKey[0]));
        }
        if( data != null ) {
            if( data.getClass().isArray() ) {
                Object[] arr = (Object[]) data;
                String[] values = new String[arr.length];
                for( int i = 0; i < arr.length; i++ ) {
                    values[i] = SordUtils.encodeValue(arr[i]);
                }
                objKey.setData(values);
            } else {
                objKey.setData(new String[] { SordUtils.encodeValue(data) });
            }
        }
    }

}
