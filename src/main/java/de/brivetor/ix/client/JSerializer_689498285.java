/*
 * Reads and writes a HashMap from Integer to ArrayList<WFNodeHistory> as one JSON object. Its key
 * names are the map keys as decimal text, and each value goes through JSerializer_1549980077.
 */
package de.brivetor.ix.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Interface between Java data object class HashMap<Integer,ArrayList<WFNodeHistory>> and JSON.
  */
public class JSerializer_689498285 extends byps.JSerializer_13 {

  /** Singleton instance of this serializer */
  public static final byps.BSerializer instance = new JSerializer_689498285();

  /**
   * Constructor
   */
  public JSerializer_689498285() {
    super(689498285);
  }

  @Override
  public Object read(Object obj, byps.BInput input, long version) throws byps.BException {
    final byps.BInputJson bin = (byps.BInputJson)input;

    final byps.BJsonObject js = bin.currentObject;
    Set<String> keys = js.keys();
    // Sized from the key count of the JSON object, then registered with bin before any value is
    // read.
    HashMap<Integer, ArrayList<WFNodeHistory>> map = new HashMap<Integer, ArrayList<WFNodeHistory>>(keys.size());
    bin.onObjectCreated(map);

    for (String keyName : keys) {

      // A null or empty key name reads as 0. Any other text must parse as an int, or parseInt
      // throws; for example "42" gives 42.
      final Integer key = keyName != null && keyName.length() != 0 ? Integer.parseInt(keyName) : 0;
      final ArrayList<WFNodeHistory> value = (ArrayList<WFNodeHistory>)bin.readObj(keyName, false, de.brivetor.ix.client.JSerializer_1549980077.instance);

      map.put(key, value);
    }

    return map;
  }

  @Override
  protected void internalWriteKeyValue(byps.BOutputJson bout, byps.BBufferJson _bjson_, Object key, Object value) throws byps.BException {

    // A null key is written as the empty name, which reads back as 0 in read.
    final String keyName = key != null ? key.toString() : "";
    bout.writeObj(keyName, value, false, de.brivetor.ix.client.JSerializer_1549980077.instance);
  }
}
