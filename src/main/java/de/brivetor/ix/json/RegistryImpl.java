/*
 * Resolves JSON serializers by name: a class maps to its fully qualified name, and a name maps to
 * a serializer instance. The instance comes from a concurrent cache or, on a miss, is created by
 * reflection from a class in the client package and then cached. A failed lookup yields null, is
 * not cached, and is tried again on the next call.
 */
package de.brivetor.ix.json;

import de.brivetor.ix.strm.json.JsonDataStream;

import java.util.concurrent.ConcurrentHashMap;

public class RegistryImpl implements JsonDataStream.Registry {
  private static RegistryImpl instance = null;


  /**
   * Returns one shared instance, which is created on the first call.
   */
  public static JsonDataStream.Registry getRegistry() {
    if (instance == null) {
      instance = new RegistryImpl();
    }
    return instance;
  }
  
  private ConcurrentHashMap<String, JsonDataStream.Serialize> map = new ConcurrentHashMap<String, JsonDataStream.Serialize>();

  public RegistryImpl() {
  }
  
  public String getRegisteredName(Class clazz) {
    return clazz.getName();
  }
  
  /**
   * Returns null when no matching serializer class exists or it cannot be instantiated, because
   * every Throwable from loading or construction is swallowed.
   */
  public JsonDataStream.Serialize getRegisteredSER(String name) {
    JsonDataStream.Serialize ret = map.get(name);
    if (ret == null) {
      // Serializer classes are found by naming convention in the client package.
      String pack = "de.brivetor.ix.client.";
      
      // For "a.b.Foo" the simple name is "Foo" and the serializer class tried is
      // "de.brivetor.ix.client.JsonSerializeFoo"; names starting with "JsonMethod" get no
      // "JsonSerialize" prefix.
      String nameWithoutPack = name;
      int dot = name.lastIndexOf('.');
      if (dot >= 0) {
        nameWithoutPack = name.substring(dot+1);
      }

      StringBuilder serializerName = new StringBuilder();
      serializerName.append(pack);
      if (!nameWithoutPack.startsWith("JsonMethod")) {
        serializerName.append("JsonSerialize");
      }
      serializerName.append(nameWithoutPack);

      try {
        Class clazz = Class.forName(serializerName.toString());
        ret = (JsonDataStream.Serialize)clazz.newInstance();
        // The cache is keyed by the requested name, not by the serializer class name, so the next
        // lookup of the same name is served from the map.
        map.put(name, ret);
      }
      catch (Throwable ignored) {
      }
    }
    
    return ret;
  }
  
  public void registerClass(String name, Class clazz, String arrayName, Class arrayClazz, JsonDataStream.Serialize objSER) {
  }

}
