/*
 * Turns any subclass into a semicolon-joined string of Name="value" pairs by calling every public
 * getter through reflection. toString uses that string and falls back to the default Object text
 * if a getter throws.
 */
package eu.fenvatia.sap.contentserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Response
{
	public String compileString() throws IllegalAccessException, IllegalArgumentException, InvocationTargetException
	{
		ArrayList<String> ret = new ArrayList<String>();
		
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
		
		// Every public getter becomes a Name="value" pair
		for (Method m : getClass().getMethods())
		{
			String name = m.getName();
			
			// getClass is excluded because it would otherwise count as a getter and add a Class
			// pair.
			if (!name.equals("getClass") && name.startsWith("get"))
			{
				String propName = name.substring(3);
				Object val      = m.invoke(this);
				
				// A null value adds no pair, so unset fields vanish from the string.
				if (val == null) continue;
					
				if (val instanceof Date)
				{
					// The check ignores case, so ServerTime gives "12:30:05" while ServerDate
					// gives "2020-01-31"-style text.
					if (propName.toLowerCase().contains("time"))
					{
						val = sdfTime.format((Date) val);
					} else
					{
						val = sdfDate.format((Date) val);
					}
				}
				
				ret.add(propName + "=\"" + val + "\"");
			}
		}
		
		// getMethods returns methods in no guaranteed order, so the order of the pairs can vary.
		return String.join(";", ret.toArray(new String[0]));
	}
	
	@Override
	public String toString()
	{
		try
		{
			return compileString();
		} catch (Exception ex)
		{
			return super.toString();
		}
	}
}
