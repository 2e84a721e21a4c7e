/*
 * Holds a webapp's key-value settings in memory and reads and writes them as a Java Properties XML
 * file in a configuration directory. The constructor fixes that directory once, taking the static
 * test-mode directory if one was set and otherwise the JNDI entry. Callers construct an instance,
 * call loadParameter to fill it, and then read through the getters. Setters change only memory
 * until save writes the file back. The class also exposes a process-wide keep-alive timeout, read
 * once from a system property when the class loads.
 */
package de.brivetor.utils.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/****
 * 
 * <p>
 * Description: class for webapp initialisation parameters (the file config.xml
 * in the webapp config directory)
 * </p>
 * 
 */

public class WebAppContextParam
{
	/**
	 * Static, so once set it applies to every instance built afterwards in the same class loader
	 * until it is set back to null.
	 */
	private static File testMode_webAppConfigDir;
	
	public static void setTestMode(File webAppConfigDir)
	{
		testMode_webAppConfigDir = webAppConfigDir;
	}
	
	/**
	 * The directory is chosen once here; every later file method resolves its paths against it and
	 * never looks it up again.
	 */
	public WebAppContextParam() throws IOException
	{
		if (testMode_webAppConfigDir != null)
		{
			this.webAppConfigDir = testMode_webAppConfigDir;
		}
		else
		{
			detetectWebAppConfigDir();
		}
	}

	private Properties properties = new Properties();
    private File webAppConfigDir;

    /**
     * Any failure is reported as an IOException whose message carries only the cause's text. This
     * covers a missing JNDI environment, a non-String entry (ClassCastException) and a null entry,
     * because new File(null) throws NullPointerException.
     */
    private void detetectWebAppConfigDir() throws IOException
    {
    	try
		{
			Context context = new InitialContext();
			String dirStr = (String) context.lookup("java:comp/env/webappconfigdir");
			this.webAppConfigDir = new File(dirStr);
		}
		catch(Throwable ex)
		{
			throw new IOException("webappconfigdir is not defined (this is done during installation), error=" + ex.toString());
		}
    }
	
	public File getLog4JConfigFile()
	{
		return getConfigFile("log4j.properties");
	}

	public File getConfigFile(String fname)
	{
		return new File(this.webAppConfigDir, fname);
	}

	public File[] getConfigFiles()
	{
		// listFiles returns null when the path is not a directory or cannot be read, so callers
		// get an empty array instead and can loop without a null check.
		File[] files = this.webAppConfigDir.listFiles();
		if (files == null)
		{
			files = new File[0];
		}
		return files;
	}
	
	public File getConfigDir()
	{
		return this.webAppConfigDir;
	}

	/**
	 * Must run before the getters return anything, since properties starts empty. Entries read
	 * from the file are added to the existing map, so keys already set in memory and absent from
	 * the file survive a reload.
	 */
	public void loadParameter() throws IOException
	{
		if (this.webAppConfigDir.isDirectory() == false)
		{
			throw new IOException("directory not found: " + webAppConfigDir.getAbsolutePath());
		}
		File file = new File(this.webAppConfigDir, "config.xml");
		if (file.isFile() == false)
		{
			throw new IOException("file not found: " + file.getAbsolutePath());
		}
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(file);
			this.properties.loadFromXML(fis);
		}
		catch (Exception ex)
		{
			// The caught exception is reduced to its string, so its stack trace and cause are not
			// kept.
			throw new IOException("error reading file: " + ex.toString());
		}
		finally
		{
			if (fis != null)
			{
				fis.close();
			}
		}
	}

	public void save() throws IOException
	{
		save(null);
	}

	/**
	 * Replaces config.xml entirely with the in-memory entries. Unlike loadParameter, it needs only
	 * the directory to exist, not the file. A null comment, as passed by save(), writes no
	 * comment.
	 */
	public void save(String comment) throws IOException
	{
		if (this.webAppConfigDir.isDirectory() == false)
		{
			throw new IOException("directory not found: " + webAppConfigDir.getAbsolutePath());
		}
		File file = new File(this.webAppConfigDir, "config.xml");
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(file);
			this.properties.storeToXML(fos, comment);
		}
		catch (Exception ex)
		{
			throw new IOException("error writing file: " + ex.toString());
		}
		finally
		{
			if (fos != null)
			{
				fos.close();
			}
		}
	}

	public String getInitParameter(String name)
	{
		return this.properties.getProperty(name);
	}

	public String getInitParameter(String name, String defaultValue)
	{
		String param = getInitParameter(name);
		if (param == null)
			return defaultValue;
		return param;
	}

	/**
	 * parseInt does not trim, so " 12" or "12 " fall back to defaultValue just like "abc", while
	 * "-3" parses to -3.
	 */
	public int getIntInitParameter(String name, int defaultValue)
	{
		String param = getInitParameter(name);
		if (param == null)
			return defaultValue;
		try
		{
			return Integer.parseInt(param, 10);
		}
		catch (Exception ex)
		{
			return defaultValue;
		}
	}

	/**
	 * Only the first character decides. "true", "Yes", "ja" and "1" give true, while any other
	 * non-empty value, such as "false" or "no", gives false rather than defaultValue. Only a
	 * missing or empty value returns defaultValue.
	 */
	public boolean getBooleanInitParameter(String name, boolean defaultValue)
	{
		String value = getInitParameter(name);
		if ((value != null) && (value.length() > 0))
		{
	        char c = value.charAt(0);
	        return (c == 'T') || (c == 't')
					|| (c == '1')
	        		|| (c == 'Y') || (c == 'y') || (c == 'J') || (c == 'j');
		}
		return defaultValue;
	}

	public void setInitParameter(String key, String value)
	{
		this.properties.setProperty(key, value);
	}

	public void removeInitParameter(String key)
	{
		this.properties.remove(key);
	}

    /**
     * Removes the key only when its current value equals value; otherwise the map is left
     * unchanged.
     */
    public void removeInitParameter(String key, String value)
    {
        this.properties.remove(key, value);
    }

	public Enumeration getInitParameterNames()
	{
		return this.properties.propertyNames();
	}
	
	/**
	 * The returned object keeps this instance's properties as its defaults, not as its own
	 * entries. getProperty and propertyNames on it see current values, but its own keys, size and
	 * entrySet start empty.
	 */
	public Properties getProperties()
	{
		return new Properties(this.properties);
	}

	private static final int httpHeaderkeepAliveTimeout;

	/**
	 * Runs once at class initialisation, so later changes to the system property have no effect.
	 * An empty, missing or non-numeric value keeps the default of 1000000.
	 */
	static
	{
		int DEFAULT_httpHeaderkeepAliveTimeout = 1000000;
		int t = DEFAULT_httpHeaderkeepAliveTimeout;
		String prop = System.getProperty("de.brivetor.utils.io.keepAliveTimeoutSeconds");
		if ((prop != null) && (prop.length() != 0))
		{
			try
			{
				t = Integer.parseInt(prop);
			}
			catch(Exception ex)
			{
				// do nothing, already set to default
			}
		}
		httpHeaderkeepAliveTimeout = t;
	}
	
	public static int getHttpHeaderKeepAliveTimeoutSeconds()
	{
		return httpHeaderkeepAliveTimeout;
	}
}
