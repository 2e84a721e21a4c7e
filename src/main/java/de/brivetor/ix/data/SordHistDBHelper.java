/*
 * Collects the keys of one sord history entry and stores them. addHistKey builds SordHistKey
 * values that share the entry's history GUID, and readKeys loads existing keys for that GUID.
 * insertNew writes all keys before the entry row, and toValue copies the collected keys into the
 * SordHist value.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.SordHist;
import de.brivetor.ix.client.SordHistKey;
import de.brivetor.ix.client.SordHistKeyC;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.GUID;

import java.sql.SQLException;
import java.util.ArrayList;

public class SordHistDBHelper extends ObjHistDBHelper 
{
    /**
     * Filled by addHistKey and readKeys; readKeys appends to the list rather than replacing it.
     */
    private ArrayList<SordHistKey> m_histKeys = new ArrayList<SordHistKey>();
    /**
     * Passed to db.repl.info by insertNew; it is 0 unless internalSetObjId was called.
     */
    private int m_objId;
    
    public void internalSetObjId(int objid)
    {
        this.m_objId = objid;
    }
    
    public SordHistDBHelper() {super(new SordHist());}
	
	public SordHistDBHelper(SordHist sordHist)
	{
	    super(sordHist);
	}
	
	public static SordHistDBHelper fromValue( SordHist v)
	{
		if (v == null ) {
		    throw new IllegalStateException("SordHist must not be null.");
		}
		if (v.dbHelper == null) {
		    v.dbHelper = new SordHistDBHelper(v);
		}
		return (SordHistDBHelper)v.dbHelper;
	}
	
	@Override
	public SordHist toValue()
	{
	    if(m_histKeys != null)
	    {
	        // Each key passes through SordHistKeyDBHelper.toValue, which copies description-held
	        // data back into keyData before the array is set on the value.
	        for (SordHistKey hk :m_histKeys)
	        {
	            SordHistKeyDBHelper.fromValue(hk).toValue();
	        }
	        
	        _value.setHistKeys(m_histKeys.toArray(new SordHistKey[m_histKeys.size()]));
	    }
	    return _value;
	}
	
	
	public void addHistKey(int keyNo, String keyName, String keyData)
	{
	    SordHist sordHist = getValue();
	
	    // The first key added creates the GUID, and every later key reuses it, which links all
	    // keys to this entry.
	    if (sordHist.getHistGuid() == null || sordHist.getHistGuid().length() == 0)
	    {
	        sordHist.setHistGuid(GUID.create());
	    }
	    	    
	    SordHistKey histKey = new SordHistKey();
	    ObjHistKeyDBHelper histKeyH = SordHistKeyDBHelper.fromValue(histKey);
	    
	    histKey.setHistGuid(sordHist.getHistGuid());
	    histKey.setKeyNo(keyNo);
	    histKey.setKeyName(keyName);
	    
	    // key 202 keeps its data in the description field
	    if (keyNo == SordHistKeyC.ID_SORD_DESC)
	        histKeyH.setKeyDataDesc(keyData);
	    else
	        histKey.setKeyData(keyData);
	    
	    m_histKeys.add(histKey);
	}
	
	public boolean isEmpty()
	{
	    if (m_histKeys.size() == 0)
	        return true;
	    
        return false;
	}


    public boolean insertNew(DB db) throws SQLException, SQLStringTooLong
    {
        if(isEmpty())
            return false;
        
        // Keys are inserted with member mask 31 before the entry is inserted with 255. The loop
        // stops at the first failed insert and returns false, and keys inserted before that
        // failure stay in place.
        for (int i=0; i < m_histKeys.size(); i++)
        {
            SordHistKey histKey = m_histKeys.get(i);
            ObjHistKeyDBHelper h = ObjHistKeyDBHelper.fromValue(histKey);
            if (!h.insert(db,31L))
                return false;
        }
        
        if (!insert(db, 255L))
            return false;
        
        SordHist sordHist = getValue();
        // Reached only after every insert has succeeded.
        db.repl.info(null,8388608, sordHist.getHistGuid(), m_objId, sordHist.getObjGuid());
        return true;
    }

    // Navigate histKeys by SordHist
    public void readKeys(DB db) throws SQLException
    {
        SordHist sordHist = getValue();
        SordHistKeyDBHelper navHistKeyH = new SordHistKeyDBHelper();
        DBWhere cmdWhere = new DBWhere(db);
        cmdWhere.add("objhistguid=?", new WString("objhistkeys","objhistguid", sordHist.getHistGuid()));
        DBResultSet rs = null;
        try
        {
            // Rows come back ordered by okeyno. Each row fills a new helper, so every list element
            // is a separate SordHistKey.
            rs = db.findP(navHistKeyH, null, "objhistkeys",cmdWhere, "okeyno", 255L);
            while (rs.next())
            {
                navHistKeyH = new SordHistKeyDBHelper();
                rs.getObj(navHistKeyH);
                m_histKeys.add(navHistKeyH.getValue());
            }
        } finally
        {
            if (rs != null)
                rs.close();
            rs = null;
        }
    }
}
