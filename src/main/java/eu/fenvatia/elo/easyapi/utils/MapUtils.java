/*
 * Compares plain maps and reads or edits the item array of a MapData, where repeated fields are
 * keyed as a base name plus a trailing line number, such as ITEM1 and ITEM2. extractMapLineNumber
 * and getBaseName split such keys for the index and maximum helpers. setMapField is the write path
 * used by convertFromMap and setMapFields, and it swaps in a new item array whenever items are
 * added or removed.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.MapData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MapUtils {

    /**
     * Returns 0 when the maps agree. With field names, only those fields are checked, and each
     * must exist in both maps with equal values; two nulls count as equal. A field absent from
     * both maps is not counted as a match, so the result is non-zero. Example: fields {A},
     * m1={A=1} and m2={A=1,C=3} give 0, since C is ignored.
     */
    public static int compareMap( Map<?, ?> m1, Map<?, ?> m2, String[] fieldNames ) {
        int ret = 0;
        if( fieldNames != null && fieldNames.length > 0 ) {
            int matchCount = 0;
            for( String fn : fieldNames ) {
                if( m1.containsKey( fn ) && !m2.containsKey( fn ) ) {
                    ret = 1;
                } else if( !m1.containsKey( fn ) && m2.containsKey( fn ) ) {
                    ret = -1;
                } else if( !m1.containsKey( fn ) && !m2.containsKey( fn ) ) {
                    continue;
                } else {
                    final Object val1 = m1.get( fn );
                    final Object val2 = m2.get( fn );
                    if( val1 == null && val2 == null ) {
                        matchCount++;
                    } else if( val1 != null && val1.equals( val2 ) ) {
                        matchCount++;
                    } else {
                        ret = 1;
                    }
                }
                if( ret != 0 ) {
                    break;
                }
            }
            if( matchCount != fieldNames.length ) {
                ret = 1;
            }
        } else {
            // Without field names, maps of different sizes get their sign from the size alone.
            // With equal sizes, each key of m1 must be in m2 with an equal value, which also makes
            // the key sets identical.
            if( m1.size() == m2.size() ) {
                for( Map.Entry<?, ?> entry : m1.entrySet() ) {
                    if( m2.containsKey( entry.getKey() ) ) {
                        final Object val1 = entry.getValue();
                        final Object val2 = m2.get( entry.getKey() );
                        if( val1 != null || val2 != null ) {
                            if( val1 == null || !val1.equals( val2 ) ) {
                                ret = 1;
                            }
                        }
                    } else {
                        ret = 1;
                    }
                    if( ret != 0 ) {
                        break;
                    }
                }
            } else {
                ret = m1.size() > m2.size() ? 1 : -1;
            }
        }
        return ret;
    }

    /**
     * A null map yields an empty MapData. Entries with empty values add no item, because
     * setMapField only creates an item for a non-empty value.
     */
    public static MapData convertFromMap( Map<String, String> map ) {
        MapData md = newMapData();
        if( map != null ) {
            for( Map.Entry<String, String> entry : map.entrySet() ) {
                setMapField( md, entry.getKey(), entry.getValue() );
            }
        }
        return md;
    }

    /**
     * Takes the digits at the end of the key, so "ITEM12" gives 12 and "ITEM" gives null. A digit
     * run beyond int range makes parseInt throw NumberFormatException.
     */
    public static Integer extractMapLineNumber( String keyName ) {
        Integer ret = null;
        if( !StringUtils.isEmptyString( keyName ) ) {
            Pattern p = Pattern.compile( "(\\d+)$" );
            Matcher m = p.matcher( keyName );
            if( m.find() ) {
                String tmp = m.group( 1 );
                ret = Integer.parseInt( tmp );
            }
        }
        return ret;
    }

    /**
     * Cuts off as many trailing characters as the decimal form of the line number has, so "ITEM12"
     * becomes "ITEM". A key without trailing digits is returned unchanged.
     */
    public static String getBaseName( String keyName ) {
        Integer lineNumber = MapUtils.extractMapLineNumber( keyName );
        String ret = keyName;
        if( lineNumber != null ) {
            ret = ret.substring( 0, ret.length() - Integer.toString( lineNumber ).length() );
        }
        return ret;
    }

    /**
     * Copies the items into a new HashMap, keeping key case; if two items share a key, the later
     * one wins. md itself must not be null.
     */
    public static Map<String, String> getMap( MapData md ) {
        HashMap<String, String> ret = new HashMap<String, String>();
        if( md.getItems() != null ) {
            for( KeyValue kv : md.getItems() ) {
                ret.put( kv.getKey(), kv.getValue() );
            }
        }
        return ret;

    }

    /**
     * Looks up the key ignoring case and returns the value of the first matching item. Returns
     * null when md, its items or a match are missing.
     */
    public static String getMapValue( MapData md, String fieldName ) {
        String ret = null;
        if( md != null && md.getItems() != null ) {
            for( KeyValue kv : md.getItems() ) {
                if( kv.getKey().equalsIgnoreCase( fieldName ) ) {
                    ret = kv.getValue();
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Collects the trailing numbers of keys whose base name equals indicatorKey ignoring case,
     * sorted ascending. For ITEM3, ITEM1 and OTHER2 with indicator "item", the result is [1, 3].
     */
    public static Integer[] getMapLineIndices( MapData md, String indicatorKey ) {
        ArrayList<Integer> ret = new ArrayList<Integer>();
        if( md.getItems() != null ) {
            for( KeyValue kv : md.getItems() ) {
                String baseName = MapUtils.getBaseName( kv.getKey() );
                Integer lineNumber = MapUtils.extractMapLineNumber( kv.getKey() );
                if( indicatorKey.equalsIgnoreCase( baseName ) ) {
                    if( lineNumber != null ) {
                        ret.add( lineNumber );
                    }
                }
            }
        }
        Collections.sort( ret );
        return ret.toArray( new Integer[0] );
    }

    /**
     * Prefix matching is case-sensitive, unlike the other lookups here. A null distinct is treated
     * as true, which keeps only the first occurrence of each value in item order.
     */
    public static String[] getMapValues( MapData md, String prefix, Boolean distinct ) {
        ArrayList<String> ret = new ArrayList<String>();
        if( distinct == null ) {
            distinct = true;
        }
        if( md != null && md.getItems() != null ) {
            for( KeyValue kv : md.getItems() ) {

                if( kv.getKey().startsWith( prefix ) ) {
                    boolean add = true;
                    if( distinct && ret.contains( kv.getValue() ) ) {
                        add = false;
                    }
                    if( add ) {
                        ret.add( kv.getValue() );
                    }
                }
            }
        }
        return ret.toArray( new String[0] );
    }

    /**
     * Splits keys the same way as getMapLineIndices but keeps only the largest number, or null
     * when no key has that base name. md must have a non-null item array.
     */
    public static Integer getMaxLineNumber( MapData md, String keyName ) {
        Integer ret = null;
        for( KeyValue kv : md.getItems() ) {
            String bn = MapUtils.getBaseName( kv.getKey() );
            Integer lineNumber = MapUtils.extractMapLineNumber( kv.getKey() );
            if( bn.equalsIgnoreCase( keyName ) && lineNumber != null ) {
                if( ret == null || lineNumber > ret ) {
                    ret = lineNumber;
                }
            }
        }
        return ret;
    }

    public static MapData newMapData() {
        return new de.brivetor.ix.client.MapData();
    }

    /**
     * Removes every item whose key equals fieldName exactly, case included. A new array is written
     * back only when something was removed, and the return value reports that.
     */
    public static boolean removeMapField( MapData md, String fieldName ) {
        ArrayList<KeyValue> kvNew = new ArrayList<KeyValue>();
        boolean changed = false;
        if( md.getItems() != null ) {
            kvNew.addAll( Arrays.asList( md.getItems() ) );
        }
        if( kvNew.size() > 0 ) {
            for( KeyValue kv : md.getItems() ) {
                if( kv.getKey().equals( fieldName ) ) {
                    kvNew.remove( kv );
                    changed = true;
                }
            }
            if( changed ) {
                md.setItems( kvNew.toArray( new KeyValue[0] ) );
            }
        }
        return changed;
    }

    /**
     * Finds the first item whose key matches ignoring case. With no match and a non-empty value,
     * it appends a new item under fieldName as given; with a match and an empty value, it drops
     * that item from the array. The value is then set on the found or new item, which is returned.
     * With no match and an empty value, nothing changes and null is returned.
     */
    public static KeyValue setMapField( MapData md, String fieldName, String fieldValue ) {
        KeyValue ret = null;
        if( md.getItems() != null ) {
            for( KeyValue kv : md.getItems() ) {
                if( kv.getKey().equalsIgnoreCase( fieldName ) ) {
                    ret = kv;
                    break;
                }
            }
        }
        if( ret == null ) {
            if( !StringUtils.isEmptyString( fieldValue ) ) {
                ArrayList<KeyValue> kv = new ArrayList<KeyValue>();
                if( md.getItems() != null ) {
                    kv.addAll( Arrays.asList( md.getItems() ) );
                }
                kv.add( ret = new KeyValue() );
                ret.setKey( fieldName );
                md.setItems( kv.toArray( new KeyValue[0] ) );
            }
        } else {
            if( StringUtils.isEmptyString( fieldValue ) ) {
                ArrayList<KeyValue> l = new ArrayList<KeyValue>();
                for( KeyValue kv : md.getItems() ) {
                    if( !kv.equals( ret ) ) {
                        l.add( kv );
                    }
                }
                md.setItems( l.toArray( new KeyValue[0] ) );
            }
        }
        if( ret != null ) {
            ret.setValue( fieldValue );
        }
        return ret;
    }

    /**
     * Values rejected by isEmptyString are skipped without using up a number, so the second
     * accepted value is always written as baseName2.
     */
    public static void setMapFields( MapData md, String baseName, String[] values ) {
        int idx = 1;
        if( values != null && values.length > 0 ) {
            for( int i = 0; i < values.length; i++ ) {
                if( !StringUtils.isEmptyString( values[i] ) ) {
                    String fieldName = baseName + idx;
                    MapUtils.setMapField( md, fieldName, values[i] );
                    idx++;
                }
            }
        }
    }

}
