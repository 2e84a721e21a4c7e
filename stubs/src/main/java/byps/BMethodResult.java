// Stands in for the BYPS runtime: base of the generated BResult_* classes that carry a method's
// return value over the wire. Subclasses declare no field of their own; the value is "result".
package byps;

public abstract class BMethodResult<T> implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public T result;
}
