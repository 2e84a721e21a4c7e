/*
 * Reads and writes object graphs in a compact binary format. A writer emits a fixed prefix and a
 * version string, then objects whose class names are looked up in a Registry and whose contents
 * come from the Serialize registered for that name. Each object or array is preceded by an int id:
 * a positive id introduces new content, a negative one points back to content already sent, and
 * zero means null, so shared and cyclic object references survive a round trip. Input and Output
 * must walk the data in the same order and use registries with the same names, because the stream
 * stores no field names or types. The Base64 helpers wrap a whole round trip so an object can be
 * kept in a string.
 */
package de.brivetor.ix.strm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.codec.binary.Base64;

/**
 * IXDataStream implementation
 * 
 */

public class IxDataStream{

  /** Default reflection SER registry. */
  private static Registry c_reg;

  /** Getter for default reflection SER registry. */
  public static Registry getDefaultRegistry() {
    // Created on the first call and returned on every later call, so registrations made on it are
    // seen by every stream built with the constructors that take no registry.
    if (c_reg == null)
      c_reg = new IxDataStream.RegistryImpl();
    return c_reg;
  }

  /**
   * Written as the first bytes of every stream and compared on read, so its length fixes how many
   * bytes Input.init consumes before the version string.
   */
  private static final String MAGIC = "IXDATASTREAM---1";
  /**
   * Written after each object's content and checked by Input.readObject, so a Serialize whose read
   * consumes more or fewer bytes than its write produced is caught at the end of that object.
   */
  private static final int END_OBJECT_MARKER = 0x33333333;
  /**
   * Prefix bytes used by writeString and readString: null, empty, a non-final chunk, and the final
   * or only chunk.
   */
  private static final int PREFIX_STRING_NULL = 0;
  private static final int PREFIX_STRING_EMPTY = 1;
  private static final int PREFIX_STRING_SPLITTED = 2;
  private static final int PREFIX_STRING_ONE = 3;

  public interface Registry {
    public void registerClass(String name, Class clazz, String nameArr, Class clazzArr, Serialize objSER);

    public Serialize getRegisteredSER(String name);

    public String getRegisteredName(Class clazz);
  }

  /**
   * Registry that delegates lookups to a list of registries, the first match wins.
   */
  public static class RegistryList implements Registry {
    
    /**
     * Registries are asked in the order they were added, so an earlier registry shadows later ones
     * for the same name or class.
     */
    private List list = new ArrayList<>();

    public void add(Registry reg) {
      list.add(reg);
    }

    public void registerClass(String name, Class clazz, String nameArr, Class clazzArr, Serialize objSER) {
      // A list only looks up; classes must be registered on one of its member registries.
      throw new IllegalStateException("registerClass cannot be called for RegistryList");
    }

    public Serialize getRegisteredSER(String name) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Registry reg = (Registry) it.next();
        Serialize ser = reg.getRegisteredSER(name);
        if (ser != null)
          return ser;
      }
      return null;
    }

    public String getRegisteredName(Class clazz) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Registry reg = (Registry) it.next();
        String name = reg.getRegisteredName(clazz);
        if (name != null)
          return name;
      }
      return null;
    }

  }

  public static class RegistryImpl implements Registry {
    private HashMap mapClasses = new HashMap();
    /**
     * mapNames turns a class into its name for writing, and mapSER turns a name back into its
     * serializer for reading.
     */
    private HashMap mapNames = new HashMap();
    private HashMap mapSER = new HashMap();

    /**
     * Registers the element class and its array class together, and both names map to the same
     * Serialize: readObject uses it through createObject, readArrayObject through createArray.
     * Registering a name or class again replaces the earlier entry.
     */
    public void registerClass(String name, Class clazz, String nameArr, Class clazzArr, Serialize objSER) {
      mapClasses.put(name, clazz);
      mapClasses.put(nameArr, clazzArr);
      mapNames.put(clazz, name);
      mapNames.put(clazzArr, nameArr);
      mapSER.put(name, objSER);
      mapSER.put(nameArr, objSER);
    }

    public Serialize getRegisteredSER(String name) {
      Serialize ser = (Serialize) mapSER.get(name);
      return ser;
    }

    public String getRegisteredName(Class clazz) {
      String name = (String) mapNames.get(clazz);
      return name;
    }
  }

  /**
   * Serializable method object that can be executed.
   * 
   */
  public interface Method extends Serialize {

    /** Interface name for reflection method invocation. */
    String getInterfaceName();

    /**
     * Executes the method.
     * 
     * @param obj
     *          the object the method is executed with
     */
    void execute(Object obj);
  }

  /**
   * Object to serialize data.
   */
  public interface Serialize {
    /** Creates a new object for reading from stream */
    Object createObject() throws InstantiationException, IllegalAccessException;

    /** Creates a new array for reading from stream */
    Object createArray(int len) throws InstantiationException, IllegalAccessException;

    /**
     * Read object content from the stream.
     */
    void read(Input strm, Object obj) throws IOException;

    /** Write object content into the stream */
    void write(Output strm, Object obj) throws IOException;
  }

  /**
   * Stream that objects are read from: the binary {@link Input} or the JSON one.
   */
  public interface IReadObject {
    String getVersion();

    Object readObject() throws IOException;
  }

  /**
   * Stream that objects are written to: the binary {@link Output} or the JSON one.
   */
  public interface IWriteObject {
    void writeObject(Object obj) throws IOException;

    void flush() throws IOException;

    int size();

    void close() throws IOException;
  }

  /**
   * Transforms string version x.y.z.w to the long value.
   */
  public static long makeLongVersion(String ver) {
    long v = 0;
    StringTokenizer stok = new StringTokenizer(ver, ".");
    while (stok.hasMoreTokens()) {
      long t = Long.parseLong(stok.nextToken());
      v *= 1000;
      v += t;
    }

    return v;
  }

  /**
   * Compares two versions x.y.z.w part by part as numbers; a missing part counts as 0.
   */
  public static int compareVersions(String a, String b) {
    StringTokenizer ta = new StringTokenizer(a, ".");
    StringTokenizer tb = new StringTokenizer(b, ".");
    while (ta.hasMoreTokens() || tb.hasMoreTokens()) {
      long va = ta.hasMoreTokens() ? Long.parseLong(ta.nextToken()) : 0;
      long vb = tb.hasMoreTokens() ? Long.parseLong(tb.nextToken()) : 0;
      if (va != vb)
        return va < vb ? -1 : 1;
    }
    return 0;
  }

  /**
   * Wrapper around standard <code>DataInputStream</code> with some additional
   * methods.
   * 
   * @see DataInputStream
   * 
   */
  public static class Input extends DataInputStream implements IReadObject {
    private Registry reg;
    /**
     * Objects and arrays read so far, keyed by their positive id. Every read method shares this
     * map so that a negative id can resolve to content of any kind read earlier in the stream.
     */
    private HashMap mapObjs = new HashMap();
    /**
     * Version of the stream data; the long value is x.y.z.w -> xyyyzzzwww.
     */
    public String version;
    /**
     * Derived by makeLongVersion, e.g. "9.5" gives 9005.
     */
    public long longVersion;

    /**
     * Creates new reader object for the starting version of the data. The
     * actual version will be read from stream start.
     */
    public Input(InputStream in, Registry reg, String maxVersion) throws IOException {
      super(in);
      init(reg, maxVersion);
    }

    public Input(InputStream in, String maxVersion) throws IOException {
      super(in);
      init(IxDataStream.getDefaultRegistry(), maxVersion);
    }

    public void init(Registry reg, String maxVersion) throws IOException {
      this.reg = reg;
      byte[] magicBytes = new byte[MAGIC.length()];
      read(magicBytes);
      String magic = new String(magicBytes);
      if (!magic.equals(MAGIC)) {
        throw new IOException("Stream format error. Missing stream prefix " + MAGIC);
      }
      String streamVersion = readString();
      if (compareVersions(streamVersion, maxVersion) > 0) {
        throw new IOException("Stream version error, expected<=" + maxVersion + ", read=" + streamVersion);
      }
      this.version = streamVersion;

      longVersion = makeLongVersion(version);
    }

    public String getVersion() {
      return version;
    }

    /**
     * Reads single object from the stream, assuming the next datablock in the
     * standard <code>DataInputStream</code> is object signature.
     */
    public Object readObject() throws IOException {
      // With no name given, the class name is read from the stream after a positive id.
      return readObject(null);
    }

    /**
     * Reads single object implemented <code>IXDataStream.Serialize</code> from
     * the stream.
     * 
     * @param className
     *          name of the class
     */
    public Object readObject(String className) throws IOException {
      // Stays null for id 0, which writeObjectRef writes for a null object.
      Object ret = null;
      int id = readInt();
      if (id > 0) {
        try {
          // A name passed in means the writer wrote the element class once for a whole array, so
          // no name precedes this object.
          if (className == null)
            className = readUTF();
          Serialize objSER = reg.getRegisteredSER(className);
          if (objSER == null) {
            throw new IOException("Unknown class name " + className);
          }
          ret = objSER.createObject();
          // Mapped before its content is read, so a nested reference back to this object, written
          // as its negative id, already resolves.
          mapObjs.put(new Integer(id), ret);
          objSER.read(this, ret);

          int endObjectMarker = readInt();
          if (endObjectMarker != END_OBJECT_MARKER)
            throw new IOException("Error in deserialization of class " + className + ", wrong object size.");
        } catch (InstantiationException ex) {
          throw new IOException("Error in deserializing of class " + className + ": " + ex);
        } catch (IllegalAccessException ex) {
          throw new IOException("Error in deserializing of class " + className + ": " + ex);
        } catch (ClassCastException ex) {
          throw new IOException("Error in deserializing of class " + className + ": " + ex);
        }
      } else if (id < 0) {
        // A negative id refers to an object read earlier in this stream; an id never seen raises
        // an IOException rather than returning null.
        ret = mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    /**
     * Reads string assuming the string is written as one or more
     * <i>UTF blocks</i>; all string blocks are concatenated into single output.
     */
    public String readString() throws IOException {
      int px = readByte();
      if (px == PREFIX_STRING_NULL)
        return null;
      if (px == PREFIX_STRING_EMPTY)
        return "";
      String ret = "";
      // Each SPLITTED chunk is followed by another prefix byte, and any other prefix ends the loop
      // before the last chunk is read. A string of 40000 characters arrives as chunks of 16384,
      // 16384 and 7232.
      while (px == PREFIX_STRING_SPLITTED) {
        ret += readUTF();
        px = readByte();
      }
      ret += readUTF();
      return ret;
    }

    /**
     * Date as string in format yyyyMMddHHmmssSSS
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    /** Default date value yyyyMMddHHmmssSSS */
    private static final String NOTIME = "19700101000000000";

    public Date readDate() throws IOException {
      String v = readString();
      try {
        Date d = null;
        // Null or empty text, which Output.writeDate writes for a null Date, gives null. Shorter
        // text is completed from the tail of NOTIME, so 8 digits for year, month and day get nine
        // zeros appended and parse as midnight. Any failure, including a parse error, becomes an
        // IOException that carries the text.
        if (v != null && v.length() != 0) {
          if (v.length() < NOTIME.length())
            v = v + NOTIME.substring(v.length());
          d = format.parse(v);
        }
        return d;
      } catch (Throwable e) {
        throw new IOException("Read Date failed, str=" + v + ". " + e.toString());
      }
    }

    // ------------------------------------------------ Read Arrays

    /** Number of elements allocated at once while reading an array. */
    private static final int ARRAY_ALLOC_STEP = 4096;

    private int readArrayLength() throws IOException {
      int len = readInt();
      // A negative length can only come from malformed data and is refused before any allocation.
      if (len < 0)
        throw new IOException("Stream format error. Invalid array length " + len);
      return len;
    }

    private static int initialArrayLength(int len) {
      return Math.min(len, ARRAY_ALLOC_STEP);
    }

    private static int grownArrayLength(int current, int len) {
      // Doubling is done in long so it cannot overflow, and the result is capped at the final
      // length. With len 10000 the array grows from 4096 to 8192 at index 4096, then to 10000 at
      // index 8192.
      return (int) Math.min(len, Math.max(2L * current, ARRAY_ALLOC_STEP));
    }

    public int[] readArrayInt() throws IOException {
      int ret[] = null;
      // Same id scheme as readObject: 0 gives null, a negative id returns the array read earlier,
      // and a positive id is followed by the length and the elements.
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new int[initialArrayLength(len)];
        for (int i = 0; i < len; i++) {
          if (i == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(i, len));
          ret[i] = readInt();
        }
        // Mapped only after all elements are read, once the array has its final length.
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (int[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public byte[] readArrayByte() throws IOException {
      byte ret[] = null;
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new byte[initialArrayLength(len)];
        // Reads in blocks that fill the current capacity, so len 10000 takes readFully calls of
        // 4096, 4096 and 1808 bytes. readFully throws EOFException if the stream ends early.
        int n = 0;
        while (n < len) {
          if (n == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(n, len));
          int cnt = ret.length - n;
          readFully(ret, n, cnt);
          n += cnt;
        }
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (byte[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public long[] readArrayLong() throws IOException {
      long ret[] = null;
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new long[initialArrayLength(len)];
        for (int i = 0; i < len; i++) {
          if (i == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(i, len));
          ret[i] = readLong();
        }
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (long[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public short[] readArrayShort() throws IOException {
      short ret[] = null;
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new short[initialArrayLength(len)];
        for (int i = 0; i < len; i++) {
          if (i == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(i, len));
          ret[i] = readShort();
        }
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (short[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public double[] readArrayDouble() throws IOException {
      double ret[] = null;
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new double[initialArrayLength(len)];
        for (int i = 0; i < len; i++) {
          if (i == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(i, len));
          ret[i] = readDouble();
        }
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (double[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public boolean[] readArrayBoolean() throws IOException {
      boolean ret[] = null;
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new boolean[initialArrayLength(len)];
        for (int i = 0; i < len; i++) {
          if (i == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(i, len));
          ret[i] = readBoolean();
        }
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (boolean[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public Date[] readArrayDate() throws IOException {
      Date ret[] = null;
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new Date[initialArrayLength(len)];
        for (int i = 0; i < len; i++) {
          if (i == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(i, len));
          // Each element is read as a full object, matching Output.writeArrayDate, so the Date
          // class must be registered in both registries.
          ret[i] = (Date) readObject();
        }
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (Date[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public String[] readArrayString() throws IOException {
      String[] ret = null;
      int id = readInt();
      if (id > 0) {
        int len = readArrayLength();
        ret = new String[initialArrayLength(len)];
        for (int i = 0; i < len; i++) {
          if (i == ret.length)
            ret = Arrays.copyOf(ret, grownArrayLength(i, len));
          ret[i] = readString();
        }
        mapObjs.put(new Integer(id), ret);
      } else if (id < 0) {
        ret = (String[]) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

    public Object readArrayObject() throws IOException {
      Object ret = null;
      int id = readInt();
      String classNameArr = "";
      if (id > 0) {
        try {
          classNameArr = readUTF();
          // The array's registered name selects the Serialize, and the cast below requires its
          // createArray to return an array of references.
          Serialize objSER = reg.getRegisteredSER(classNameArr);
          if (objSER == null) {
            throw new IOException("Unknown class name " + classNameArr);
          }
          int len = readArrayLength();
          ret = objSER.createArray(initialArrayLength(len));
          // An empty array carries nothing after its length, so no same-class flag is read.
          if (len != 0) {
            Object[] arr = (Object[]) ret;
            // True means every element shares one class whose name follows once; otherwise each
            // non-null element carries its own name, read inside readObject.
            boolean isSameClass = readBoolean();

            String classNameItem = null;
            if (isSameClass)
              classNameItem = readUTF();

            for (int i = 0; i < len; i++) {
              if (i == arr.length)
                arr = Arrays.copyOf(arr, grownArrayLength(i, len));
              arr[i] = readObject(classNameItem);
            }
            ret = arr;
          }
          mapObjs.put(new Integer(id), ret);
        } catch (InstantiationException ex) {
          throw new IOException("Error in deserializing of class " + classNameArr + ": " + ex);
        } catch (IllegalAccessException ex) {
          throw new IOException("Error in deserializing of class " + classNameArr + ": " + ex);
        }
      } else if (id < 0) {
        ret = (Object) mapObjs.get(new Integer(-id));
        if (ret == null) {
          throw new IOException("Interal serialization error, no serialized object for id=" + id);
        }
      }
      return ret;
    }

  }

  /**
   * Wrapper around standard <code>DataOutputStream</code> with some additional
   * methods.<br>
   * 
   * @see DataOutputStream
   * 
   */
  public static class Output extends DataOutputStream implements IWriteObject {
    protected Registry reg;
    /**
     * Maps each object or array written so far, by identity, to its id. Ids run 1, 2, 3 in
     * first-write order, the same order in which Input meets them.
     */
    HashMap mapObjs = new HashMap();
    /**
     * Version of the stream data; the long value is x.y.z.w -> xyyyzzzwww.
     */
    public String version;
    public long longVersion;

    /** Map key comparing objects by identity. */
    private static class MapKey {
      /**
       * Equality is reference identity, so two equal but distinct objects are each written in
       * full, while the same instance written twice becomes a back reference. The hash comes from
       * obj.hashCode, which must not change while the stream is in use, or later lookups miss the
       * key.
       */
      Object obj;

      MapKey(Object o) {
        this.obj = o;
      }

      public int hashCode() {
        int c = obj.hashCode();
        return c;
      }

      public boolean equals(Object o) {
        Object obj2 = ((MapKey) o).obj;
        return obj2 == obj;
      }
    }

    public Output(OutputStream os, Registry reg, String minVersion) throws IOException {
      super(os);
      init(reg, minVersion);
    }

    public Output(OutputStream os, String minVersion) throws IOException {
      super(os);
      init(IxDataStream.getDefaultRegistry(), minVersion);
    }

    private void init(Registry reg, String minVersion) throws IOException {
      this.reg = reg;
      version = minVersion;
      byte[] magic = MAGIC.getBytes();
      write(magic);
      // The writer declares minVersion as the stream version. A reader rejects the stream if this
      // is above its maxVersion.
      writeString(version);

      longVersion = makeLongVersion(version);
    }

    /**
     * Writes the reference id of the object. Returns true if nothing more has
     * to be written (null or already written object).
     */
    private boolean writeObjectRef(Object obj) throws IOException {
      // Returns false only for a first occurrence, after writing its new positive id, and the
      // caller then writes the content. Writing X, then Y, then X writes 1 and X's content, 2 and
      // Y's content, then only -1. Null writes 0 and returns true.
      if (obj != null) {
        MapKey key = new MapKey(obj);
        Integer id = (Integer) mapObjs.get(key);
        if (id == null) {
          id = new Integer(mapObjs.size() + 1);
          mapObjs.put(key, id);
          writeInt(id.intValue());
          return false;
        } else {
          writeInt(-id.intValue());
          return true;
        }
      } else {
        writeInt(0);
        return true;
      }

    }

    /**
     * Writes string as one or more <i>UTF blocks</i> of at most 16384
     * characters each.
     */
    public void writeString(String str) throws IOException {
      if (str == null) {
        writeByte(PREFIX_STRING_NULL);
        return;
      }
      if (str.length() == 0) {
        writeByte(PREFIX_STRING_EMPTY);
        return;
      }

      // Chunk size in characters. writeUTF encodes a char in at most 3 bytes, so 16384 characters
      // stay within its 65535-byte limit. A string of exactly 16384 characters is one ONE chunk,
      // because endIdx reaches its length.
      int maxlen = 16384;
      int startIdx = 0;
      while (startIdx < str.length()) {
        int endIdx = startIdx + maxlen;
        if (endIdx >= str.length()) {
          endIdx = str.length();
          writeByte(PREFIX_STRING_ONE);
        } else {
          writeByte(PREFIX_STRING_SPLITTED);
        }
        writeUTF(str.substring(startIdx, endIdx));
        startIdx += maxlen;
      }
    }

    /**
     * Writes single object to stream.<br>
     * The object class should be registered with the registry of this stream
     * and should implement <code>IXDataStream.Serialize</code> interface.<br>
     * The written data is object signature and can be read from stream using
     * <code>readObject()</code>.
     */
    public void writeObject(Object obj) throws IOException {
      writeObject(obj, null);
    }

    public void writeObject(Object obj, String className) throws IOException {
      // A null or repeated object is represented by its id alone.
      if (writeObjectRef(obj))
        return;

      // An explicit className means the caller already wrote it, as writeArrayObject does for
      // same-class arrays. Otherwise the name of obj's runtime class is written so readObject can
      // pick the Serialize.
      if (className == null) {
        className = reg.getRegisteredName(obj.getClass());
        if (className == null) {
          throw new IOException("Unknown class " + obj.getClass());
        }
        writeUTF(className);
      }

      Serialize objSER = reg.getRegisteredSER(className);
      objSER.write(this, obj);
      // Lets Input.readObject check that reading consumed exactly what write produced.
      writeInt(END_OBJECT_MARKER);
    }

    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");

    /**
     * A null Date becomes the empty string, which readDate turns back into null.
     */
    public void writeDate(Date d) throws IOException {
      String v = d != null ? format.format(d) : "";
      writeString(v);
    }

    // ------------------------------------------------ Write Arrays

    public void writeArrayByte(byte[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      // Raw bytes follow the length, matching the readFully blocks in readArrayByte.
      writeInt(arr.length);
      write(arr);
    }

    public void writeArrayBoolean(boolean[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      writeInt(arr.length);
      for (int i = 0; i < arr.length; i++) {
        writeBoolean(arr[i]);
      }
    }

    public void writeArrayInt(int[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      writeInt(arr.length);
      for (int i = 0; i < arr.length; i++) {
        writeInt(arr[i]);
      }
    }

    public void writeArrayLong(long[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      writeInt(arr.length);
      for (int i = 0; i < arr.length; i++) {
        writeLong(arr[i]);
      }
    }

    public void writeArrayShort(short[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      writeInt(arr.length);
      for (int i = 0; i < arr.length; i++) {
        writeShort(arr[i]);
      }
    }

    public void writeArrayDouble(double[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      writeInt(arr.length);
      for (int i = 0; i < arr.length; i++) {
        writeDouble(arr[i]);
      }
    }

    public void writeArrayDate(Date[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      writeInt(arr.length);
      for (int i = 0; i < arr.length; i++) {
        writeObject(arr[i]);
      }
    }

    public void writeArrayString(String[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      writeInt(arr.length);
      for (int i = 0; i < arr.length; i++) {
        writeString(arr[i]);
      }
    }

    public void writeArrayObject(Object[] arr) throws IOException {
      if (writeObjectRef(arr))
        return;

      // The array's runtime class must be registered under the array name given to registerClass;
      // the reader finds the Serialize again through that name.
      String classNameArr = reg.getRegisteredName(arr.getClass());
      if (classNameArr == null) {
        throw new IOException("Unknown class " + arr.getClass());
      }

      writeUTF(classNameArr);
      writeInt(arr.length);

      if (arr.length != 0) {
        boolean isSameClass = true;
        Class firstClass = null;

        // Records the first non-null element's class and stops at the first non-null element of
        // another class, ignoring nulls. [A, null, A] stays same-class, [A, B] does not, and an
        // all-null array has no first class.
        for (int i = 0; isSameClass && i < arr.length; i++) {
          if (arr[i] != null) {
            if (firstClass != null)
              isSameClass = arr[i].getClass() == firstClass;
            else
              firstClass = arr[i].getClass();
          }
        }
        String firstClassName = firstClass != null ? reg.getRegisteredName(firstClass) : null;
        // A shared name also requires the class to be registered. Otherwise each element goes
        // through writeObject without a name and is named, or rejected, on its own.
        isSameClass &= (firstClassName != null);

        writeBoolean(isSameClass);
        if (isSameClass)
          writeUTF(firstClassName);
        else
          firstClassName = null;

        for (int i = 0; i < arr.length; i++) {
          // With a shared name, elements carry no class name of their own. Null elements still
          // write id 0, which Input reads back as null without expecting a name.
          writeObject(arr[i], firstClassName);
        }
      }
    }

  }

  /**
   * Helper method to create a string with Base64 encoded data.
   * 
   * @param registry
   *          the registry
   * @param streamVersion
   *          the stream version to write
   * @param obj
   *          the {@link Object} to convert to String
   * @return A String with Base64 encoded data
   * @throws IOException
   *           If an I/O error occurs
   * 
   * @see #objectFromStringBase64(Registry, String, String)
   * @see Registry#registerClass(String, Class, String, Class, Serialize)
   */
  public static String objectToStringBase64(Registry registry, String streamVersion, Object obj) throws java.io.IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    // Writes the prefix and version into the buffer; close flushes the stream before the bytes are
    // taken and encoded.
    Output strm = new Output(bos, registry, streamVersion);
    strm.writeObject(obj);
    strm.close();
    bos.close();

    String objAsStrm = new String(Base64.encodeBase64(bos.toByteArray()));
    return objAsStrm;
  }

  /**
   * Helper method to retrieve an object from a Base64 encoded String.
   * 
   * @param registry
   *          the registry
   * @param streamVersion
   *          the stream version to read
   * @param objAsStrm
   *          the String with Base64 encoded data
   * @return the {@link Object} created from the String
   * @throws IOException
   *           If an I/O error occurs
   * 
   * @see #objectToStringBase64(Registry, String, Object)
   * @see Registry#registerClass(String, Class, String, Class, Serialize)
   */
  public static Object objectFromStringBase64(Registry registry, String streamVersion, String objAsStrm)
      throws java.io.IOException {
    // streamVersion acts as maxVersion here, so a string written with a higher version is rejected
    // by Input.init; the registry must know the names the writer used.
    byte[] buf = Base64.decodeBase64(objAsStrm.getBytes());

    ByteArrayInputStream bis = new ByteArrayInputStream(buf);
    Input strm = new Input(bis, registry, streamVersion);
    Object obj = strm.readObject();
    strm.close();
    bis.close();

    return obj;
  }

  /**
   * Passing this as maxVersion accepts any stream whose version is at or below it.
   */
  public static final String MAX_STREAM_VERSION = "999.999.999.999";
}
