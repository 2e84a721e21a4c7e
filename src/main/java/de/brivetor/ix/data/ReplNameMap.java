/*
 * Keeps the replication-set names in memory, looked up by id or by name, together with name-sorted
 * arrays of them. Instances are built only through createReplSetNames, either from a list, from an
 * array or, through readReplSetNames, from all rows of the table. crack turns the member ids of a
 * ReplSetDBHelper into name objects sorted by name, and pack turns name objects back into such a
 * set. writeReplSetNames replaces the whole table with the current entries in a single
 * transaction.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReplNameMap
{
	/**
	 * Both maps are filled together in createReplSetNames; when two entries share an id or a name,
	 * the later one in sorted order replaces the earlier.
	 */
	private Map<Integer,ReplSetName> map= new HashMap<Integer,ReplSetName>(100);
	private Map<String,ReplSetName> mapNames= new HashMap<String,ReplSetName>(100);
	private IdName[] names;
	private ReplSetName[] arrReplNames;

  private ReplNameMap() { }

  // get the 'name' with given id:
  public ReplSetName get(int id)
  {
  	return map.get(id);
  }

  // get the name object with the given name if any.
  public ReplSetName getByName(String name)
  {
  	return mapNames.get(name);
  }
  
  // get by id or by name
  public ReplSetName get(String idOrName)
  {
  	// A string that parses as an integer is looked up only as an id, so "42" finds id 42 and never
  	// falls back to a name "42".
  	try {
  		return get(Integer.parseInt(idOrName));
  	} catch(NumberFormatException e) {
  		return getByName(idOrName);
  	}
  }

  // Return the names array as created by createReplSetNames:
  public IdName[] getNames() { return names; }

  // Return the arr as created by createReplSetNames:
  public ReplSetName[] getArray() { return arrReplNames; }

	// resolve the member ids of the set into names, sorted by name
  public ReplSetName[] crack(ReplSetDBHelper rsH)
  {
  	if (rsH == null)
  		return new ReplSetName[0];
  	ArrayList<ReplSetName> arr= new ArrayList<ReplSetName>(2048);
  	// Walks the set until nextId returns a negative id; ids with no known name are skipped
  	// silently.
  	for(int id= rsH.firstId(); id >= 0; id= rsH.nextId(id)) {
  		ReplSetName rsn= get(id);
  		if (rsn != null)
  			arr.add(rsn);
  	}
  	Collections.sort(arr, ReplNameComp.getInstance());
  	return arr.toArray(new ReplSetName[arr.size()]);
  }

	// build a set from the given names, looked up by name or else by id
  public ReplSetDBHelper pack(ReplSetName[] rsNames)
  {
  	ReplSetDBHelper rsH= new ReplSetDBHelper();
  	if (rsNames == null)
  		return rsH;
  	for (int i= 0; i < rsNames.length; i++)
  	{
  		String rsName= rsNames[i].getName();
  		ReplSetName orgrsn= null;
  		// A non-empty name takes precedence; the id is used only when the name is null or empty.
  		if (rsName != null && rsName.length() != 0)
  			orgrsn= getByName(rsName);
  		else
  			orgrsn= get(rsNames[i].getId());
  		// Any entry that cannot be matched aborts the whole pack, so no partial set is returned.
  		if (orgrsn == null)
  			throw new IllegalStateException("Invalid ReplSetName, name=" + rsName + ", id=" + rsNames[i].getId());
  		rsH.setMember(orgrsn.getId(), true);
  	}
  	return rsH;
  }

  public static class ReplNameComp implements Comparator<ReplSetName>
  {
  	private static ReplNameComp singleton= new ReplNameComp();
  	private ReplNameComp() { }
  	public static ReplNameComp getInstance() { return singleton; }
		public int compare(ReplSetName rsn1, ReplSetName rsn2)
		{
			return rsn1.getName().compareTo(rsn2.getName());
		}
  }
  
  public static ReplNameMap readReplSetNames(DB db)
  	throws SQLException
  {
  	// 63: all members
  	ArrayList<ReplSetNameDBHelper> arrH= db.findArrayP(ReplSetNameDBHelper.class, null, null, null, null, 63L);
  	// 63 selects six member bits of ReplSetNameDBHelper, the same mask used when inserting in
  	// writeReplSetNames.
  	ArrayList<ReplSetName> arr= new ArrayList<ReplSetName>();
  	for(ReplSetNameDBHelper h : arrH)
  		arr.add(h.getValue());
  	return createReplSetNames(arr);
  }

  public static ReplNameMap createReplSetNames(List<ReplSetName> arr)
  {
  	ReplNameMap map= new ReplNameMap();
  	// Empty or null input still yields non-null empty arrays, so getNames and toString work on an
  	// empty map.
  	if (arr == null || arr.size() == 0) {
  		map.names= new IdName[0];
  		map.arrReplNames= new ReplSetName[0];
  		return map;
  	}
  	// sort and fill the map and names:
  	Collections.sort(arr, ReplNameComp.getInstance());
    map.names= new IdName[arr.size()];
    map.arrReplNames= new ReplSetName[arr.size()];
    for (int i= 0; i < arr.size(); i++)
    {
      ReplSetName rsn= arr.get(i);
      map.map.put(rsn.getId(), rsn);
      map.mapNames.put(rsn.getName(), rsn);
      map.names[i]= new IdName();
      map.names[i].setId(rsn.getId());
      map.names[i].setName(rsn.getName());
      map.arrReplNames[i]= rsn;
    }
    return map;
  }

  public static ReplNameMap createReplSetNames(ReplSetName[] replNames)
  {
  	if (replNames == null || replNames.length == 0)
  		return createReplSetNames(new ArrayList<ReplSetName>());
  	// Copied into a new list so that sorting does not reorder the caller's array.
  	ArrayList<ReplSetName> arr= new ArrayList<ReplSetName>();
  	for(int i= 0; i < replNames.length; i++)
  		arr.add(replNames[i]);
  	return createReplSetNames(arr);
  }

  public void writeReplSetNames(DB db)
  	throws SQLException
	{
    try {
    	db.beginTransaction();
    	// All rows are deleted first and then re-inserted, so after commit the table holds exactly
    	// the entries of map.
    	DBWhere cmd= new DBWhere(db).add("delete from replsetnames");
    	cmd.executeUpdate();
    	// One timestamp is taken before the loop, so every inserted row carries the same value.
    	String ts= TimeStamp.now().toString();
    	for (Iterator<ReplSetName> it= map.values().iterator(); it.hasNext();) {
    		ReplSetName rsn= it.next();
    		ReplSetNameDBHelper h= ReplSetNameDBHelper.fromValue(rsn);
    		h.getValue().setTStamp(ts);
    		h.insert(db, 63L);
    	}
    	db.commit();
    } catch(SQLException e) {
    	db.rollback();
    	throw e;
    } catch(Exception e) {
    	db.rollback();
    	throw new SQLException("Exception: " + e);
    } finally {
    	db.endTransaction();
    }
	}

  public String toString()
  {
    StringBuilder sbuf= new StringBuilder();
    // Only the number of names is shown, not the names themselves.
    sbuf.append("[").append("#replNames=").append(names.length).append("]");
    return sbuf.toString();
  }
}
