package eu.fenvatia.net.soap;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * Entry for a Type of Java type
 *
 */
public class SOAPType {

	// private members
	private boolean m_complex = true;

	private SOAPType m_elementType = null;

	private SOAPFieldInfoCollection m_fields = new SOAPFieldInfoCollection();

	/**
	 * By default an element is optional and appears at most once.
	 */
	private int m_minOccurs = 0;

	private int m_maxOccurs = 1;

	private boolean m_isArray = false;

	private boolean m_isEnumeration = false;

	private String m_name = null;

	private Class[] m_reflectionTypes = null;

	private Object[] m_values = null;

	public SOAPType() {
		this(null, null, true);
	}

	public SOAPType(String name, Class type, boolean complex) {
		m_complex = complex;
		m_name = name;
		if (type != null) {
			addReflectionType(type);
		}
	}

	/**
	 * Adds a reflection type if not already set
	 *
	 * @param type Type to add
	 */
	public void addReflectionType(Class type) {
		// Don't add any already added reflection type
		if (m_reflectionTypes != null) {
			for (int i = 0; i < m_reflectionTypes.length; i++) {
				// Duplicates are detected with equals, so the array only grows for new classes; a
				// null type would be stored, and comparing against it would then throw.
				if (m_reflectionTypes[i].equals(type)) {
					return;
				}
			}
		}

		// Insert it to the array and return
		Class[] array = (Class[])Array.newInstance(Class.class,
				(m_reflectionTypes == null ? 0 : m_reflectionTypes.length) + 1);

		if (m_reflectionTypes != null) {
			System.arraycopy(m_reflectionTypes, 0, array, 0, m_reflectionTypes.length);
		}

		array[array.length - 1] = type;

		m_reflectionTypes = array;
	}

	/**
	 * This method builds up the list of types that are reachable from the
	 * object
	 * @param collection SOAPTypeCollection instance
	 */
	private void getType(SOAPTypeCollection collection) {
		if (m_complex) {
			if (!m_isArray) {
				Iterator it = m_fields.iterator();
				while (it.hasNext()) {
					SOAPFieldInfo fieldInfo = (SOAPFieldInfo) it.next();
					// Each type is added only once, which ends recursion on cyclic references
					// between types.
					if (!collection.contains(fieldInfo.getFieldType())) {
						collection.add(fieldInfo.getFieldType());
						// recursively search through the types for more types
						fieldInfo.getFieldType().getType(collection);
					}
				}
			} else {
				// A null element type on an array type would cause an exception here.
				if (!collection.contains(m_elementType)) {
					collection.add(m_elementType);
					m_elementType.getType(collection);
				}
			}
		}
	}

	// public methods

	public SOAPType[] getTypes() {
		// The result starts with this type, followed by the types reachable from it.
		SOAPTypeCollection collection = new SOAPTypeCollection();

		// put the defining type into the collection 
		collection.add(this);
		// have the "tree" of types reachable from "this"
		// connected to the collection
		getType(collection);

		return collection.toArray();
	}

	/**
	 * Returns a boolean value if the type is a complex type or not
	 *
	 * @return boolean
	 */
	public boolean getComplex() {
		return m_complex;
	}

	/**
	 * Returns the SOAPType of the arrays elements
	 *
	 * @return SOAPType
	 */
	public SOAPType getElementType() {
		return m_elementType;
	}

	/**
	 * Returns a collection of SOAPFieldInfo objects
	 *
	 * @return SOAPFieldInfoCollection
	 */
	public SOAPFieldInfoCollection getFields() {
		return m_fields;
	}

	/**
	 * Returns the maxmimum of occurs value of the type
	 *
	 * @return int
	 */
	public int getMaxOccurs() {
		return m_maxOccurs;
	}

	/**
	 * Returns the minimum of occurs value of the type
	 *
	 * @return int
	 */
	public int getMinOccurs() {
		return m_minOccurs;
	}

	/**
	 * Returns the name of the type
	 *
	 * @return String
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Returns the reflection types
	 *
	 * @return Class[]
	 */
	public Class[] getReflectionTypes() {
		return m_reflectionTypes;
	}

	public Object[] getValues() {
		return m_values;
	}

	/**
	 * Returns a boolean value indicating whether the type is an array or not
	 *
	 * @return boolean
	 */
	public boolean isArray() {
		return m_isArray;
	}

	public boolean isEnumeration() {
		return m_isEnumeration;
	}

	/**
	 * Sets the complex property of the type
	 *
	 * @param complex boolean value indicating if the type is complex or not
	 */
	public void setComplex(boolean complex) {
		m_complex = complex;
	}

	/**
	 * Sets the element type of the array
	 *
	 * @param type
	 */
	public void setElementType(SOAPType type) {
		m_elementType = type;
	}

	/**
	 * Sets a boolean value indicating whether the type is an array or not
	 *
	 * @param isarray True if the type is an array, False otherwise
	 */
	public void setIsArray(boolean isarray) {
		m_isArray = isarray;
	}

	public void setIsEnumeration(boolean isenum) {
		m_isEnumeration = isenum;
	}

	/**
	 * Sets the minimum of occurs property of the type
	 *
	 * @param minOccurs
	 */
	public void setMinOccurs(int minOccurs) {
		m_minOccurs = minOccurs;
	}

	/**
	 * Sets the maximum of occurs value of the type
	 *
	 * @param maxOccurs
	 */
	public void setMaxOccurs(int maxOccurs) {
		m_maxOccurs = maxOccurs;
	}

	/**
	 * Sets the name property of the type
	 *
	 * @param name String with the type name
	 */
	public void setName(String name) {
		m_name = name;
	}

	/**
	 * Sets the reflection types of the type
	 *
	 * @param refTypes reflection types
	 */
	public void setReflectionTypes(Class[] refTypes) {
		m_reflectionTypes = refTypes;
	}

	public void setValues(Object[] values) {
		m_values = values;
	}
}
