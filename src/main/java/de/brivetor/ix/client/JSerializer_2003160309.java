/*
 * Converts FindInfoAsInternalSQL to and from JSON as four string entries: fromTables,
 * groupByClause, orderByClause and whereClause. On write each is put straight into the buffer, and
 * on read each is fetched with getString. Both methods list the keys in the same order and
 * spelling. A key spelled differently on one side would not carry that field across a round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSerializer für {@link FindInfoAsInternalSQL}. */
public class JSerializer_2003160309 extends JSerializer_Object {
   
    public final static BSerializer instance = new JSerializer_2003160309();
    
    public JSerializer_2003160309() {
      super(2003160309);
    }

    public JSerializer_2003160309(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        FindInfoAsInternalSQL obj = (FindInfoAsInternalSQL)value;
        bbuf.putString("fromTables", obj.fromTables);        
        bbuf.putString("groupByClause", obj.groupByClause);        
        bbuf.putString("orderByClause", obj.orderByClause);        
        bbuf.putString("whereClause", obj.whereClause);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        // A non-null value is filled in place. Otherwise a new instance goes through
        // bin.onObjectCreated before the strings are assigned.
        FindInfoAsInternalSQL obj = value != null ? (FindInfoAsInternalSQL)value : (FindInfoAsInternalSQL)bin.onObjectCreated(new FindInfoAsInternalSQL());
        BJsonObject js = bin.currentObject;
        obj.fromTables = js.getString("fromTables");        
        obj.groupByClause = js.getString("groupByClause");        
        obj.orderByClause = js.getString("orderByClause");        
        obj.whereClause = js.getString("whereClause");
        return obj;
    }

}
