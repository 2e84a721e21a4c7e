package eu.fenvatia.elo.easyapi.postscript;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A class used to filter a list of files based on their extension
 */
public class ExtensionFilter implements FilenameFilter 
{
	/**
	 * A list of possible file extensions
	 */
	private String[] m_extensions = new String[0];

	/**
	 * Make the filter case insensitive
	 */
	private boolean 	m_ignoreCase = false;
	
	/**
	 * Constructor
	 * @param extensions A list of extensions separated by |
	 * @param ignoreCase Set this to true to handle the extensions as case insensitive
	 */
	public ExtensionFilter(String extensions, boolean ignoreCase)
	{
		// The bar is escaped because split takes a regex; "*.ps|*.eps" gives two entries, and an
		// empty string gives one empty entry that accepts every name.
		this(extensions.split("\\|"), ignoreCase);
	}
	
	/**
	 * Constructor
	 * @param extensions A String array of extensions
	 * @param ignoreCase Set this to true to handle the extensions as case insensitive
	 */
	public ExtensionFilter(String[] extensions, boolean ignoreCase)
	{
		m_extensions = extensions;
		m_ignoreCase = ignoreCase;
	}
	
	/**
	 * Implementation of the FilenameFilter interface
	 * @param dir	The directory to be checked
	 * @param name	The name of the file to be checked
	 * @return	True if the file extension mathes the filter, false if not
	 */
	@Override
	public boolean accept(File dir, String name) 
	{
		boolean ret=false;
		for (int i = 0;i < m_extensions.length;i++)
		{
			String ext = m_extensions[i];
			// A leading asterisk is dropped so "*.pdf" becomes ".pdf" and is matched as a plain
			// suffix, not as a wildcard pattern.
			if (ext.startsWith("*"))
				ext = ext.substring(1);
				
			String c1 = name;
			String c2 = ext;
			
			// Both sides are lowered so "A.PDF" matches "*.pdf" when ignoreCase is set.
			if (m_ignoreCase)
			{
				c1 = c1.toLowerCase();
				c2 = c2.toLowerCase();
			}
			// A pure suffix test, so ".ps" also accepts a name like "abc.eps"; the first matching
			// extension wins.
			if (c1.endsWith(c2))
			{
				ret = true;
				break;
			}
		}
		return ret;
	}
	
}
