package eu.fenvatia.net.soap;

/**
 * Entry for a parameter of a SOAPMethod
 *
 */
public class SOAPParameter {

	private Object m_defaultValue = null;

	private String m_description = null;

	private boolean m_hidden = false;

	private String m_name = null;

	private SOAPType m_parameterType = null;

	/**
	 * Returns the value passed when a call does not supply the parameter
	 *
	 * @return Object
	 */
	public Object getDefaultValue() {
		// Null means there is no default, and call() then leaves the argument null. A null default
		// cannot be told apart from having none.
		return m_defaultValue;
	}

	public String getName() {
		return m_name;
	}

	public SOAPType getParameterType() {
		return m_parameterType;
	}

	public boolean isHidden() {
		return m_hidden;
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public void setName(String name) {
		m_name = name;
	}

	public void setParameterType(SOAPType type) {
		m_parameterType = type;
	}
}
