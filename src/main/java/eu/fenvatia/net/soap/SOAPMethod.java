package eu.fenvatia.net.soap;

import java.lang.reflect.Method;

/**
 * Entry for a method registered with a SOAPService
 *
 */
public class SOAPMethod {

	/**
	 * Names match exactly unless this is cleared; the SOAPService constructor clears it for the
	 * built-in "call" method.
	 */
	private boolean m_caseSensitive = true;

	/**
	 * Methods are exported by default; the SOAPService constructor hides "call".
	 */
	private boolean m_export = true;

	private Object m_invokeObject = null;

	private String m_name = null;

	private SOAPParameterCollection m_parameters = new SOAPParameterCollection();

	private Method m_reflectionMethod = null;

	private SOAPType m_returnType = null;

	/**
	 * Returns true if the method name is matched case sensitive
	 *
	 * @return boolean
	 */
	public boolean getCaseSensitive() {
		return m_caseSensitive;
	}

	/**
	 * Returns true if the method is part of the exported service description
	 *
	 * @return boolean
	 */
	public boolean getExport() {
		return m_export;
	}

	public Object getInvokeObject() {
		return m_invokeObject;
	}

	public String getName() {
		return m_name;
	}

	public SOAPParameterCollection getParameters() {
		return m_parameters;
	}

	public Method getReflectionMethod() {
		return m_reflectionMethod;
	}

	public SOAPType getReturnType() {
		return m_returnType;
	}

	/**
	 * Returns the types of the parameters and the return type and all types
	 * reachable from them
	 *
	 * @return SOAPType[]
	 */
	public SOAPType[] getTypes() {
		SOAPTypeCollection collection = new SOAPTypeCollection();
		SOAPParameter[] parameters = m_parameters.toArray();
		// The loop runs one step past the last parameter, and that extra pass (i equal to the
		// length) visits the return type. A type reached from several places is added once,
		// because of the contains check.
		for (int i = 0; i <= parameters.length; i++) {
			SOAPType type = (i < parameters.length ? parameters[i].getParameterType() : m_returnType);
			SOAPType[] types = type.getTypes();
			for (int j = 0; j < types.length; j++) {
				if (!collection.contains(types[j])) {
					collection.add(types[j]);
				}
			}
		}
		return collection.toArray();
	}

	public void setCaseSensitive(boolean caseSensitive) {
		m_caseSensitive = caseSensitive;
	}

	public void setExport(boolean export) {
		m_export = export;
	}

	public void setInvokeObject(Object obj) {
		m_invokeObject = obj;
	}

	public void setName(String name) {
		m_name = name;
	}

	public void setReflectionMethod(Method mtd) {
		m_reflectionMethod = mtd;
	}

	public void setReturnType(SOAPType type) {
		m_returnType = type;
	}
}
