/*
 * Converts objects to and from JSON text, writing each object as a JSON object whose clazz member
 * holds its Java class name. Output looks up the Serialize registered for that name, which fills
 * members by calling back the typed write helpers, and the text collects in memory until close
 * copies it to the wrapped stream. Input parses one top-level JSON object, resolves clazz through
 * the same Registry, lets that Serialize create an empty instance and pull members back through
 * the typed read helpers. Both sides must agree on encodings: longs as decimal strings, bitsets as
 * 16-bit chunks, bytes as Base64, dates as 17-digit timestamps.
 */
package de.brivetor.ix.strm.json;

import de.brivetor.ix.strm.IxDataStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads and writes IX objects as JSON streams.
 */
public class JsonDataStream
{
	/**
	 * Key of the member carrying the class name; serializeObject writes it and deserializeObject
	 * needs it to choose the Serialize.
	 */
	private static final String PRIVATE_CLAZZ_MEMBER = "clazz";
	/**
	 * Used only to dump the raw JSON text in readObject when debug logging is on.
	 */
	private static Log log = LogFactory.getLog(JsonDataStream.class);;

	/**
	 * Serialize implementations receive this instance and call its read helpers on the JSONObject
	 * they are given; an absent member yields a default instead of an error.
	 */
	public static class Input implements IxDataStream.IReadObject
	{
		private InputStream is;
		private Registry reg;
		private String maxVersion;	

		/**
		 * The pattern yields 17 digits, the length of NOTIME, and parses in the JVM default time
		 * zone; SimpleDateFormat is not thread-safe, so one Input should not be used from several
		 * threads at once.
		 */
		private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		private static final String NOTIME = "19700101000000000";

		public Input(InputStream is, Registry reg, String maxVersion)
		{
			this.is = is;
			this.reg = reg;
			this.maxVersion = maxVersion;
		}

		/**
		 * Replaces the registry and derives longVersion through IxDataStream.makeLongVersion from
		 * the version stored by the constructor; until init runs, longVersion keeps its default of
		 * 0.
		 */
		public void init(Registry reg, String maxVersion) throws IOException
		{
			this.reg = reg;	
			this.longVersion = IxDataStream.makeLongVersion(this.maxVersion);
		}

		public String getVersion()
		{
			return this.maxVersion;
		}

		/**
		 * Reads back a serialized object Value
		 */
		public Object readObject() throws IOException
		{
			// Decoded as UTF-8 to match the writer in Output.writeObject.
			InputStreamReader rd = new InputStreamReader(is, "UTF-8");
			JSONTokener jsTok = null;
			// With debug on, the stream is read to its end in 10000-char chunks so the whole text
			// can be logged before parsing; otherwise the tokener reads straight from the reader.
			if(log.isDebugEnabled()){
				StringBuilder sbuf = new StringBuilder();
				char[] cbuf = new char[10000];
				int len = -1;
				while((len = rd.read(cbuf)) != -1){
					sbuf.append(cbuf, 0, len);
				}
				String msg = sbuf.toString();
				log.debug("JSON=" + msg );	
				jsTok = new JSONTokener(msg);
			}else{
				jsTok = new JSONTokener(rd);
			}
			Object ret = null;
			try{
				// One top-level JSON object is parsed; parse errors and deserialization failures
				// both surface as an IOException wrapping the JSONException.
				JSONObject jsObj = new JSONObject(jsTok);
				ret = deserializeObject(jsObj);
			} catch(JSONException e){
				throw new IOException(e);
			}
			return ret;
		}

		/**
		 * Returns null for Java null or JSON null and rejects anything but a JSONObject. Otherwise
		 * the Serialize registered for the clazz value builds the result: createObject supplies an
		 * empty instance and deserialize fills it, calling back into this Input, so nested objects
		 * recurse through here.
		 */
		public Object deserializeObject(Object jsObj) throws JSONException
		{
			Object ret = null;
			String className = null;
			if(jsObj == null || jsObj.equals(JSONObject.NULL))
				return ret;

			if(! (jsObj instanceof JSONObject) ){
				throw new JSONException("Object of type JSONObject expected");
			}

			JSONObject jsonObject = (JSONObject)jsObj;
			try{
				className = jsonObject.getString(PRIVATE_CLAZZ_MEMBER);
				if(className == null){
					throw new JSONException("This is not a IX JSON stream. Missing JSON element " + PRIVATE_CLAZZ_MEMBER + ".");
				}
				Serialize objSER =  reg.getRegisteredSER(className);
				// A class name with no registered Serialize is reported as a JSONException.
				if(null == objSER){
					throw new JSONException("Unknown class name " + className);
				}
				ret = objSER.createObject();
				objSER.deserialize(this, jsonObject, ret);
			}
			catch (InstantiationException e) {
				throw new JSONException("Error in deserializing of class " + className + ": " +  e);
			}catch (IllegalAccessException e) {
				throw new JSONException("Error in deserializing of class " + className + ": " +  e);
			}catch (ClassCastException e) {
				throw new JSONException("Error in deserializing of class " + className + ": " +  e);
			}
			return ret;
		}

		/**
		 * False for a null object or an absent key, which makes the read helpers return defaults;
		 * a key holding JSON null still counts as present.
		 */
		private final boolean  hasMember(JSONObject jsObj, String key){
			return (jsObj != null && !jsObj.equals(JSONObject.NULL) && jsObj.has(key) );
		}
		/**
		 * Maps JSON null to Java null so the deserialize helpers only see null.
		 */
		private final Object   getMember(JSONObject jsObj, String key) throws JSONException{
			Object ret = jsObj.get(key);
			if(ret != null && ret.equals(JSONObject.NULL) )
				ret = null;
			return ret;
		}

		/**
		 * Returns false for an absent key; a present value goes through JSONObject.getBoolean,
		 * which throws JSONException when it cannot convert.
		 */
		public final boolean  readBoolean(JSONObject jsObj, String key) throws JSONException
		{
			boolean ret = false; 
			if(hasMember(jsObj, key)){ ret = jsObj.getBoolean(key);}
			return ret;
		}

		public final int    readInt(JSONObject jsObj, String key) throws JSONException
		{
			int ret = 0;
			if(hasMember(jsObj, key)){ ret = jsObj.getInt(key); };
			return ret;
		}

		/**
		 * Absent key gives 0; otherwise deserializeLong applies, so the string "42" yields 42
		 * while a JSON number or null yields 0.
		 */
		public final long   readLong(JSONObject jsObj, String key) throws JSONException
		{
			long ret = 0L;
			if(hasMember(jsObj, key))
			{
				ret = deserializeLong(getMember(jsObj, key));
			}
			return ret;
		}

		public final double   readDouble(JSONObject jsObj, String key) throws JSONException
		{
			double ret = 0.0D;
			if (hasMember(jsObj, key))
			{
				ret = jsObj.getDouble(key);
			};
			return ret;
		}

		/**
		 * The default applies only to an absent key; a present non-string value still gives 0, not
		 * defaultValue.
		 */
		public final long   readLong(JSONObject jsObj, String key, long defaultValue) throws JSONException
		{
			long ret = defaultValue;
			if(hasMember(jsObj, key)){ 
				ret = deserializeLong(getMember(jsObj, key)); 
			}
			return ret;
		}

		public final long   readBitset(JSONObject jsObj, String key) throws JSONException
		{
			long ret = 0L;
			if(hasMember(jsObj, key))
			{
				ret = deserializeBitset(getMember(jsObj, key));
			}
			return ret;
		}

		/**
		 * Absent key gives "", but a key holding JSON null gives null, because getMember turns it
		 * into null and deserializeString passes null through. Output.writeString omits null
		 * strings, so a written null reads back as "".
		 */
		public final String readString(JSONObject jsObj, String key) throws  JSONException
		{
			String ret = "";
			if( hasMember(jsObj, key))
			{
				ret = deserializeString(getMember(jsObj, key));
			}
			return ret;
		}

		public final Date   readDate(JSONObject jsObj, String key) throws JSONException
		{
			Date ret = null;
			if(hasMember(jsObj, key))
			{
				ret = deserializeDate(getMember(jsObj, key));
			}
			return ret;
		}

		/**
		 * Reads a nested object; an absent key or JSON null gives null.
		 */
		public final Object readObject(JSONObject jsObj, String key) throws JSONException
		{
			Object ret = null;
			if(hasMember(jsObj, key))
			{
				ret = deserializeObject(getMember(jsObj, key));
			}
			return ret;
		}
		/**
		 * This and the following array readers return null for an absent key, so a missing array
		 * stays distinct from an empty one.
		 */
		public final boolean[] readArrayBoolean(JSONObject jsObj, String key) throws JSONException
		{
			boolean[] ret = null;
			if( hasMember(jsObj, key))
			{
				ret = deserializeArrayBoolean( getMember(jsObj, key));
			}
			return ret;
		}
		public final byte[] readArrayByte(JSONObject jsObj, String key) throws JSONException 
		{
			byte[] ret = null;
			if( hasMember(jsObj, key))
			{
				ret = deserializeArrayByte( getMember(jsObj, key));
			}
			return ret;
		}
		public final int[] readArrayInt(JSONObject jsObj, String key) throws JSONException
		{
			int[] ret = null;
			if( hasMember(jsObj, key))
			{
				ret = deserializeArrayInt( getMember(jsObj, key));
			}
			return ret;
		}
		public final long[] readArrayLong(JSONObject jsObj, String key) throws JSONException
		{
			long[] ret = null;
			if( hasMember(jsObj, key))
			{
				ret = deserializeArrayLong( getMember(jsObj, key));
			}
			return ret;
		}
		public final long[] readArrayBitset(JSONObject jsObj, String key) throws JSONException
		{
			long[] ret = null;
			if( hasMember(jsObj, key))
			{
				ret = deserializeArrayBitset( getMember(jsObj, key));
			}
			return ret;
		}

		public final String[] readArrayString(JSONObject jsObj, String key) throws JSONException
		{
			String[] ret = null;
			
			if( hasMember(jsObj, key))
			{
				ret = deserializeArrayString( getMember(jsObj, key));
			}
			return ret;
		}
		/**
		 * className names the element class and is used only to create the typed array.
		 */
		public final Object readArrayObject(JSONObject jsObj, String className,  String key) throws JSONException
		{
			Object ret = null;
			if( hasMember(jsObj, key))
			{
				ret = deserializeArrayObject( getMember(jsObj, key), className);
			}
			return ret;
		}

		/**
		 * Conversion of native data to Java objects
		 */
		public String deserializeString(Object obj) throws JSONException
		{
			if(obj == null)
				return null;
			// Other values are returned as their toString text, e.g. the number 5 becomes "5".
			if(obj instanceof String)
				return (String)obj;
			else
				return obj.toString();
		}

		/**
		 * Accepts the four-chunk array from Output.serializeBitset, a plain number, or a numeric
		 * string. Array chunks are ORed in at bit offsets 0, 16, 32 and 48, and entries past the
		 * fourth are ignored. Example: [1, 2] gives 1 | (2 << 16) = 131073; [65535, 65535, 65535,
		 * 65535] gives -1.
		 */
		public long deserializeBitset(Object obj) throws JSONException
		{
			long ret = 0;
			if(obj != null)
			{
				try {
					if(obj instanceof JSONArray)
					{
						JSONArray arr = (JSONArray)obj;
						if(arr.length()>0)
							ret |=    arr.getLong(0);
						if(arr.length()>1)
							ret |= (arr.getLong(1)<<16);
						if(arr.length()>2)
							ret |= (arr.getLong(2)<<32);
						if(arr.length()>3)
							ret |= (arr.getLong(3)<<48);
					}
					else if(obj instanceof Number)
					{
						ret = ((Number)obj).longValue();
					}
					else {
						// Anything that is neither array nor number is cast to String; a
						// non-numeric string raises NumberFormatException, rewrapped as
						// JSONException.
						ret = Long.parseLong((String)obj);
					}
				} catch(java.lang.NumberFormatException e){
					throw new JSONException(e);
				}
			}
			return ret;
		}

		/**
		 * Pairs with Output.serializeLong: only a String is parsed, e.g. "-7" gives -7; null or
		 * any other type gives 0, and a non-numeric string throws NumberFormatException.
		 */
		public long deserializeLong(Object obj) throws JSONException
		{
			long n=0;
			if(obj != null && obj instanceof String)
			{
				String s = (String)obj;
				n = Long.parseLong(s);
			}
			return n;
		}

		/**
		 * An empty string gives null, mirroring serializeDate. A shorter string is padded with the
		 * rest of NOTIME, so a four-digit year gets "0101000000000" appended and parses as the
		 * start of that year. Any failure, including a non-string value, becomes a JSONException
		 * quoting the input.
		 */
		public Date deserializeDate(Object obj) throws JSONException
		{
			Date d = null;
			if(obj != null)
			try{
				String v = (String)obj;
				if(v != null && v.length() != 0){
					if(v.length() < NOTIME.length() ){
						v += NOTIME.substring(v.length());
					}				
					d = format.parse(v);
				}
			}
			catch(Throwable e){
				throw new JSONException("Read Date failed, str=" + obj + ". " + e.toString());
			}
			return d;
		}

		public boolean[] deserializeArrayBoolean(Object obj) throws JSONException
		{
			boolean[] ret = null;
			if(obj != null){
				// The value must be a JSONArray; each element is converted by the typed JSONArray
				// getter, which throws JSONException on a mismatch.
				JSONArray jsArr = (JSONArray)obj;
				ret = new boolean[jsArr.length()];
				for(int i=0; i < ret.length; i++){
					ret[i] = jsArr.getBoolean(i);
				}
			}
			return ret;
		}

		public int[] deserializeArrayInt(Object obj) throws JSONException
		{
			int[] ret = null;
			if(obj != null){
				JSONArray jsArr = (JSONArray)obj;
				ret = new int[jsArr.length()];
				for(int i=0; i < ret.length; i++){
					ret[i] = jsArr.getInt(i);
				}
			}
			return ret;
		}
		
		public long[] deserializeArrayLong(Object obj) throws JSONException
		{
			long[] ret = null;
			if(obj != null){
				JSONArray jsArr = (JSONArray)obj;
				ret = new long[jsArr.length()];
				for(int i=0; i < ret.length; i++){
					// Each element goes through deserializeLong, so string elements are parsed and
					// any other element becomes 0.
					Object o = jsArr.get(i);
					ret[i] = deserializeLong(o);
				}
			}
			return ret;
		}		
		public long[] deserializeArrayBitset(Object obj) throws JSONException
		{
			long[] ret = null;
			if(obj != null){
				JSONArray jsArr = (JSONArray)obj;
				ret = new long[jsArr.length()];
				for(int i=0; i < ret.length; i++){
					// Each element may take any form deserializeBitset accepts, including the
					// decimal strings that writeArrayBitset produces.
					Object o = jsArr.get(i);
					ret[i] = deserializeBitset(o);
				}
			}
			return ret;
		}

		public String[] deserializeArrayString(Object obj) throws JSONException
		{
			String[] ret = null;
			if(obj != null){
				JSONArray jsArr = (JSONArray)obj;
				ret = new String[jsArr.length()];
				for(int i=0; i < ret.length; i++){
					ret[i] = deserializeString( jsArr.get(i));
				}
			}
			return ret;
		}

		public byte[] deserializeArrayByte(Object obj) throws JSONException
		{
			byte[] ret = null;
			if(obj != null){
				String arr = (String)obj;
				// Expects the Base64 string produced by Output.serializeArray(byte[]) and decodes
				// it with commons-codec.
				ret = Base64.decodeBase64( arr.getBytes() );
			}
			return ret;
		}

		/*
		 * Expectation: The same class is for all elements in JSONArray.
		 */
		public Object deserializeArrayObject(Object obj, String className) throws JSONException
		{
			Object ret = null;
			try{	
				if(obj != null)
				{					
					JSONArray jsArr = (JSONArray)obj;
					Serialize objSER =  reg.getRegisteredSER(className);
					if(objSER == null){
						throw new JSONException("Unknown class name " + className);
					}
					// createArray must return an Object[] subtype for the cast below. Each element
					// still picks its own Serialize from its clazz member and must be assignable
					// to the array's component type, or the store throws ArrayStoreException; JSON
					// null elements become null entries.
					ret = objSER.createArray(jsArr.length());
					Object[] arr   = (Object[])ret;
					for(int i=0; i < arr.length; i++)
					{	
						Object jsObj = jsArr.get(i);
						arr[i] = deserializeObject(jsObj);
					}
				}
			}catch (InstantiationException e) {
				throw new JSONException("Error in deserializing of class " + className + ": " +  e);
			}catch (IllegalAccessException e) {
				throw new JSONException("Error in deserializing of class " + className + ": " +  e);
			}catch (ClassCastException e) {
				throw new JSONException("Error in deserializing of class " + className + ": " +  e);
			}
			return ret;
		}
		/**
		 * Set by init; 0 before that.
		 */
		public long longVersion;
	};
	
	/**
	 * All output collects in an in-memory buffer and reaches the wrapped stream only when close
	 * copies it; Serialize implementations receive this instance and call its write helpers.
	 */
	public static class Output implements IxDataStream.IWriteObject 
	{
		private String streamVersion;
		private ByteArrayOutputStream os;
		private OutputStream origOutputStream;
		private Registry reg;
		
		private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		
		public Output(OutputStream os, Registry reg, String streamVersion)
		{
			this.origOutputStream = os;
			this.os = new ByteArrayOutputStream();
			this.reg = reg;
			this.streamVersion = streamVersion;
			// Fixed at Long.MAX_VALUE by the constructor.
			this.longVersion = Long.MAX_VALUE;
		}
		
		/**
		 * Closing a ByteArrayOutputStream has no effect, so writeTo still copies every buffered
		 * byte; the wrapped stream is neither flushed nor closed here, and a second close would
		 * copy the bytes again.
		 */
		public void close() throws IOException
		{
			this.os.close();
			this.os.writeTo(this.origOutputStream);
		}
		
		/**
		 * Flushes only the buffer; nothing reaches the wrapped stream before close.
		 */
		public void flush() throws IOException
		{
			this.os.flush();
		}

		public String getVersion()
		{
			return this.streamVersion;
		}
		
		/**
		 * Number of bytes buffered so far.
		 */
		public int size()
		{
			return os.size();
		}
		
		/**
		 * Writes a serialized object Value
		 */
		public void writeObject(Object obj) throws IOException
		{
			try {
				JSONObject jsObj = serializeObject(obj);
				// The writer must be flushed because OutputStreamWriter holds encoded characters
				// until then; repeated calls append JSON objects back to back with no separator.
				Writer wr = new OutputStreamWriter(os,"UTF-8");
				jsObj.write(wr);
				wr.flush();
			} catch(JSONException e){
				throw new IOException(e);
			}
		}
		/**
		 * The primitive writers always store the value, so the reader never falls back to its
		 * default for them.
		 */
		public final void writeBoolean(JSONObject jsObj, String key, boolean v) throws JSONException
		{
			jsObj.put(key, v);
		}
		public final void writeInt(JSONObject jsObj, String key, int v) throws JSONException
		{
			jsObj.put(key, v);
		}
		/**
		 * Stored as a decimal string, e.g. 42 becomes "42", which readLong parses.
		 */
		public final void writeLong(JSONObject jsObj, String key, long v) throws JSONException
		{
			jsObj.put(key, serializeLong(v));
		}
		public final void writeBitset(JSONObject jsObj, String key, long v) throws JSONException
		{
			jsObj.put(key, serializeBitset(v));
		}
		public final void writeDouble(JSONObject jsObj, String key, double v) throws JSONException
		{
			jsObj.put(key, v);
		}
		/**
		 * A null string is left out, so the key is absent and readString returns "".
		 */
		public final void writeString(JSONObject jsObj, String key, String v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, v);
		}
		public final void writeDate(JSONObject jsObj, String key, Date v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeDate(v));
		}
		public final void writeObject(JSONObject jsObj, String key, Object v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeObject(v));
		}
		public final void writeArrayObject(JSONObject jsObj, String key, Object v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}

		public final void writeArrayBoolean(JSONObject jsObj, String key, boolean[] v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}
		public final void writeArrayInt(JSONObject jsObj, String key, int[] v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}
		public final void writeArrayLong(JSONObject jsObj, String key, long[] v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}
		/**
		 * A long[] argument resolves to serializeArray(long[]), so elements are written as decimal
		 * strings rather than chunk arrays; deserializeBitset parses strings, so readArrayBitset
		 * returns the same values.
		 */
		public final void writeArrayBitset(JSONObject jsObj, String key, long[] v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}
		/**
		 * Resolves to serializeArray(byte[]), giving one Base64 string.
		 */
		public final void writeArrayByte(JSONObject jsObj, String key, byte[] v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}
		public final void writeArrayString(JSONObject jsObj, String key, String[] v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}

		/**
		 * A Date[] is an Object[], so each element goes through serializeObject and the registry
		 * entry for its class, not through serializeDate.
		 */
		public final void writeArrayDate(JSONObject jsObj, String key, Date[] v) throws JSONException
		{
			if(v != null)
				jsObj.put(key, serializeArray(v));
		}

		/**
		 * clazz is the runtime class's getName(), so the registry must be keyed by that exact name
		 * and each subclass needs its own entry. A null obj gives an empty object with no clazz
		 * member. The Serialize adds members via this Output's write helpers, recursing here for
		 * nested objects.
		 */
		public JSONObject serializeObject(Object obj) throws JSONException
		{
			JSONObject jsObj = new JSONObject();
			if(obj != null)
			{
				String className = obj.getClass().getName();
				jsObj.put(PRIVATE_CLAZZ_MEMBER, className);
				Serialize objSER =  reg.getRegisteredSER(className);
				objSER.serialize(this, jsObj, obj);
			}
			return jsObj;
		}

		/**
		 * Dispatches on the runtime type: String[] and primitive arrays go to the JSONArray
		 * constructor, other object arrays are serialized element by element so each element
		 * carries its own clazz.
		 */
		public JSONArray serializeArray(Object arr) throws JSONException 
		{
			JSONArray ret = null;
			if(arr != null)
			{
				if(arr instanceof String[]){
					ret = new JSONArray(arr);
				}
				else if(arr instanceof Object[]){
					Object[] objArr = (Object[])arr;
					ret = new JSONArray();
					for(int i=0; i < objArr.length; i++){
						Object o = serializeObject(objArr[i]);
						ret.put(o);
					}
				}
				else {
					ret = new JSONArray(arr);
				}
			}
			return ret;
		}

		public String serializeArray(byte[] arr) throws JSONException 
		{
			String ret = null;
			if(arr != null)
			{
				ret = new String( Base64.encodeBase64( arr ) );
			}
			return ret;
		}

		public JSONArray serializeArray(long[] arr) throws JSONException 
		{
			JSONArray ret = null;
			if(arr != null)
			{
				ret = new JSONArray();
				for(int i=0; i < arr.length; i++){
					// Each element becomes a decimal string via serializeLong.
					Object o = serializeLong( arr[i] );
					ret.put(o);
				}
			}
			return ret;
		}

		public JSONArray serializeArrayBitset(long[] arr) throws JSONException 
		{
			JSONArray ret = null;
			if(arr != null)
			{
				ret = new JSONArray();
				for(int i=0; i < arr.length; i++){
					// Each element becomes the four-chunk array from serializeBitset.
					Object o = serializeBitset( arr[i] );
					ret.put(o);
				}
			}
			return ret;
		}

		/**
		 * Uses the same 17-digit pattern as Input.format; both sides format in their default time
		 * zone, so those must match for instants to agree.
		 */
		public String serializeDate(Date d) throws JSONException
		{
                        // A null date gives the empty string, which deserializeDate turns back
                        // into null.
			return d != null ? format.format(d) : "";
		}
		
		/**
		 * Splits n into four unsigned 16-bit chunks, lowest first. Example: 131073 gives {1, 2, 0,
		 * 0}; -1 gives four 65535 entries, which deserializeBitset ORs back into -1.
		 */
		public Object serializeBitset(long n) throws JSONException 
		{
			int[] ret = new int[] {
					(int)(  n        & 0xFFFF ),	
					(int)( (n>>16) & 0xFFFF ),
					(int)( (n>>32) & 0xFFFF ),
					(int)( (n>>48) & 0xFFFF) 
			};
			return ret;
		}
		
		/**
		 * Decimal string; deserializeLong reads only strings, so the two must change together.
		 */
		public Object serializeLong(long n) throws JSONException 
		{
			return Long.toString(n);
		}


		public long longVersion;

	}
	
	/**
	 * Maps class names to Serialize instances. Input treats a null from getRegisteredSER as an
	 * unknown class; Output calls the result directly, so every class written must be registered.
	 */
	public interface Registry
	{
		public void registerClass(String className, Class clazz, String arrayClassName, Class arrArrayNameClass,  Serialize SerializeObject);
		public Serialize getRegisteredSER(String className);
		public String getRegisteredName(Class clazz);		
	}
	
	/**
	 * createObject must return an empty instance for deserialize to fill, and createArray an
	 * Object[] subtype because deserializeArrayObject casts it. serialize and deserialize receive
	 * the stream so they can call its typed helpers per member, and they must use the same keys.
	 */
	public interface Serialize
	{
		public Object  createObject() throws InstantiationException, IllegalAccessException;
		public Object  createArray(int size) throws InstantiationException, IllegalAccessException;
		public void serialize(Output dt, JSONObject jsObj, Object obj) throws JSONException;
		public void deserialize(Input di, JSONObject jsObj, Object obj) throws JSONException;
	}
	
}
