/*
 * Walks result objects by their runtime type and calls toValue on the DBHelperClass helper of each
 * ValueClass it reaches. EditInfo and FindResult pass each of their members back through detach,
 * and arrays are handled one element at a time. Null or any other type is ignored.
 */
package de.brivetor.ix;

import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.data.DBHelperClass;

public class ToValue {
    /**
     * A null argument matches no instanceof test, so nothing happens.
     */
    public static void detach(Object obj)
    {
        if (obj instanceof EditInfo) {
            detachEditInfo((EditInfo)obj);
        } else if (obj instanceof FindResult) {
            FindResult fr = (FindResult)obj;
            detachFindResult(fr);
        } else if (obj instanceof ValueClass) {
            detachValueClass((ValueClass)obj);
        } else if (obj instanceof ValueClass[]) {
            detachValueClassArray((ValueClass[])obj);
        }
    }
    
    public static void detachEditInfo(EditInfo v)
    {
        if (v == null)
            return;
        detach(v.getDocTemplates());
        detach(v.getDocument());
        detach(v.getKeywords());
        detach(v.getMarkerNames());
        detach(v.getMask());
        detach(v.getMaskNames());
        detach(v.getNotes());
        detach(v.getPathNames());
        detach(v.getReplNames());
        detach(v.getSord());
        detach(v.getSordTypes());
    }
    
    public static void detachFindResult(FindResult v)
    {
        if (v == null)
            return;
        detach(v.getConfigFiles());
        detach(v.getReportInfos());
        detach(v.getSords());
        detach(v.getTasks());
    }
    
    public static void detachValueClass(ValueClass v)
    {
        if ((v == null) || (v.dbHelper == null))
            return;
        // The helper must be a DBHelperClass, otherwise this cast throws ClassCastException.
        DBHelperClass help = (DBHelperClass)v.dbHelper;
        help.toValue();
    }
    
    public static void detachValueClassArray(ValueClass[] a)
    {
        if ((a == null) || (a.length == 0))
            return;
        for (ValueClass v : a)
            detach(v);
    }
}
