/*
 * Serializes FindOptions on top of the JSerializer_175726414 base, whose members super handles
 * first. internalWrite then puts fifteen scalar options (strings, booleans, ints and one long)
 * straight into the buffer and sends four nested members through bout.writeObj. internalRead
 * reverses this by key on one instance, first through the base and then member by member.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1371440255 extends JSerializer_175726414
{
public static final BSerializer instance = new JSerializer_1371440255();
public JSerializer_1371440255() { super(1371440255);}
public JSerializer_1371440255(int typeId) { super(typeId);}

@Override
public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  FindOptions obj = (FindOptions) value;
  // Base members are written first; internalRead mirrors this with super.internalRead on the same
  // obj.
  super.internalWrite(value, bout, bbuf);

  bbuf.putString("escapeChar", obj.escapeChar);
  bbuf.putBoolean("evalCount", obj.evalCount);
  bbuf.putBoolean("inclDeleted", obj.inclDeleted);
  bbuf.putString("orderBy", obj.orderBy);
  bbuf.putString("rangeDelimiter", obj.rangeDelimiter);
  // reserved is the only long here, and internalRead reads it with getLong, so a value past int
  // range such as 5000000000 comes back whole.
  bbuf.putLong("reserved", obj.reserved);
  bbuf.putString("searchId", obj.searchId);
  bbuf.putInt("sortOrder", obj.sortOrder);
  bbuf.putInt("timeoutSeconds", obj.timeoutSeconds);
  bbuf.putInt("totalCount", obj.totalCount);
  bbuf.putBoolean("onlyDeleted", obj.onlyDeleted);
  bbuf.putString("TStamp", obj.TStamp);
  bbuf.putString("wildcards", obj.wildcards);
  bbuf.putBoolean("excludeSummary", obj.excludeSummary);
  bbuf.putInt("searchLifetimeSeconds", obj.searchLifetimeSeconds);
  // objIds is the one nested member written with true as third argument and with the shared
  // JSerializer_1888107655 serializer; internalRead passes the same pair.
  bout.writeObj("objIds", obj.objIds, true, JSerializer_1888107655.instance);
  // The other three nested members pass false and no serializer, matching their reads.
  bout.writeObj("replSet", obj.replSet, false, null);
  bout.writeObj("searchMode", obj.searchMode, false, null);
  bout.writeObj("lockZ", obj.lockZ, false, null);
}

@Override
public Object internalRead(Object value, BInputJson bin) throws BException {
  FindOptions obj = (FindOptions) 
    (value != null ? value : bin.onObjectCreated(new FindOptions()));
  // Passes obj, not value, so the base fills the new instance when value was null.
  super.internalRead(obj, bin);

  // Each scalar is taken from this current JSON object by its key, so the read order does not have
  // to follow the write order.
  BJsonObject js = bin.currentObject;
  obj.escapeChar = js.getString("escapeChar");
  obj.evalCount = js.getBoolean("evalCount");
  obj.inclDeleted = js.getBoolean("inclDeleted");
  obj.orderBy = js.getString("orderBy");
  obj.rangeDelimiter = js.getString("rangeDelimiter");
  obj.reserved = js.getLong("reserved");
  obj.searchId = js.getString("searchId");
  obj.sortOrder = js.getInt("sortOrder");
  obj.timeoutSeconds = js.getInt("timeoutSeconds");
  obj.totalCount = js.getInt("totalCount");
  obj.onlyDeleted = js.getBoolean("onlyDeleted");
  obj.TStamp = js.getString("TStamp");
  obj.wildcards = js.getString("wildcards");
  obj.excludeSummary = js.getBoolean("excludeSummary");
  obj.searchLifetimeSeconds = js.getInt("searchLifetimeSeconds");
  // The String[] cast matches what JSerializer_1888107655 returns for objIds.
  obj.objIds = (String[]) bin.readObj("objIds", true, JSerializer_1888107655.instance);
  obj.replSet = (ReplSet) bin.readObj("replSet", false, null);
  obj.searchMode = (SearchModeZ) bin.readObj("searchMode", false, null);
  obj.lockZ = (LockZ) bin.readObj("lockZ", false, null);
  return obj;
}
}
