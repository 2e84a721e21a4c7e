/*
 * A name/value pair for a key that also holds an array of values.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;
import eu.fenvatia.net.soap.SOAPObjectBase;

public class ELOObjectKey extends SOAPObjectBase
{
	@SOAPName("Name")
	public String m_name = "";

	@SOAPName("Value")
	public String m_value = "";

	private String[] m_values = new String[0];

	public String getName()
	{
		return m_name;
	}

	public String getValue()
	{
		return m_value;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public void setValue(String val)
	{
		m_value = val;
		m_values = new String[] { val };
	}

	public String[] getValues()
	{
		return m_values;
	}

	public void setValues(String[] valArray)
	{
		m_values = valArray;
		// The array must hold at least one element, and its first entry becomes the single value;
		// writing m_value directly leaves the array unchanged.
		m_value = valArray[0];
	}
}
