/*
 * Describes one member of a complex SOAPType for SOAPMessage: its name and type, and how its value
 * is reached, either through a Java field or through a get/set method pair. SOAPMessage uses the
 * field whenever getReflectionMember is non-null; otherwise it calls the getter when writing and
 * the setter when reading, so one of the two forms must be set.
 */
package eu.fenvatia.net.soap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Entry for a field of a complex SOAPType: either a Java field or a pair of
 * get/set methods
 *
 */
public class SOAPFieldInfo {

	private String m_description = null;

	private SOAPType m_fieldType = null;

	private Method m_getMethod = null;

	private String m_name = null;

	private Field m_reflectionMember = null;

	private Method m_setMethod = null;

	public SOAPType getFieldType() {
		return m_fieldType;
	}

	public Method getGetMethod() {
		return m_getMethod;
	}

	public String getName() {
		return m_name;
	}

	public Field getReflectionMember() {
		return m_reflectionMember;
	}

	public Method getSetMethod() {
		return m_setMethod;
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public void setFieldType(SOAPType type) {
		m_fieldType = type;
	}

	public void setGetMethod(Method getMethod) {
		m_getMethod = getMethod;
	}

	public void setName(String name) {
		m_name = name;
	}

	public void setReflectionMember(Field field) {
		m_reflectionMember = field;
	}

	public void setSetMethod(Method setMethod) {
		m_setMethod = setMethod;
	}
}
