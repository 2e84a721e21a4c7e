// Stands in for the BYPS runtime: writes and reads the objects of one type id.
package byps;

public class BSerializer {

	public final int typeId;

	public BSerializer(int typeId) {
		this.typeId = typeId;
	}

	/** Writes the object's fields; a type without fields writes nothing. */
	public void write(Object obj, BOutput output, long version) throws BException {
	}

	/** Reads the fields into obj (or a new object) and returns it. */
	public Object read(Object obj, BInput input, long version) throws BException {
		return obj;
	}
}
