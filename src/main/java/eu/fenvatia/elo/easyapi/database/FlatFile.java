package eu.fenvatia.elo.easyapi.database;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Class implement the functions to read in Flat files (CSV)
 */
public class FlatFile
{
	/**
	 * Settings here only take effect on lines read after they are set; firstLineColumnNames must
	 * be set before load.
	 */
	protected boolean autoTrim                      = false;
	protected String columnNames[]                  = null;
  protected boolean firstLineColumnNames          = false;
	protected String fileName                       = null;
	protected BufferedReader inputStream            = null;
	protected String separator                      = null;
	protected String quotes                         = null;
	protected boolean eof                           = false;
	
	/**
	 * Initiates file parser from file name
	 * @param fileName Name of input file
	 */
	public FlatFile(String fileName)
	{
		// Save the file name
		setFileName(fileName);
	}
	
	/**
	 * Initiates file parser from input stream
	 * @param is Input stream
	 * @throws IOException 
	 */
	public FlatFile(InputStream is) throws IOException
	{
		// The reader uses the platform default charset, and the stream is owned by this object
		// from now on and closed by close.
		setInputStream(new BufferedReader(new InputStreamReader(is)));
	}
	
	/**
	 * Trigger load of file
	 * @throws IOException Throws exception if file not found or cannot be parsed
	 */
	public void load() throws FileNotFoundException, IOException
	{
		// load must run before readLine when the object was built from a file name, because only
		// then is the reader created.
		initReader();
	}
	
	/**
	 * Open input stream
	 * @throws IOException Throws exception when file could not be found or read
	 */
	private void initReader() throws FileNotFoundException, IOException
	{
	  // create the reader
    if (inputStream == null && fileName != null)
      inputStream = new BufferedReader(new FileReader(fileName));

    // read the column names
    if (firstLineColumnNames)
      columnNames = readLine();
	}
	
	/**
	 * Close the input stream
	 * @throws IOException Throws exception when stream could not be closed
	 */
	public void close() throws IOException
	{
		// Throws a NullPointerException if the object was built from a file name and load was
		// never called.
		inputStream.close();
	}
	
	/**
	 * Reads in one line and returns the single items.
	 * @return An array containing the items of the line
	 * @throws IOException
	 */
	public String[] readLine() throws IOException
	{
		String ret[] = null;
		// Null at the end of the input; an empty line gives a null result too but does not set
		// eof, so callers must check isEof rather than the return value.
		String line = getInputStream().readLine();
		
		// check if there is a line to be read
		if (line != null && line.length() > 0)
		{
			// prepare split
			String separator = "\\" + getSeparator();
			
			// With quotes set the split pattern becomes quote followed by separator, e.g. "\"" and
			// ";" give \"\; so "a";"b" splits into "a and "b". Only the first character of the
			// separator and quote strings is escaped.
			if (getQuotes() != null && getQuotes().length() != 0)
				separator = "\\" + getQuotes() + separator;
			
			// split line
			ret = line.split(separator);
			boolean hasQuotes = (getQuotes() != null && getQuotes().length() != 0);
			
			
			// do nessecary post processing
			if (hasQuotes || autoTrim)
			{
				// loop the found lines
				for (int i = 0; i < ret.length; i++)
				{					
					// Empty fields are kept as they are and skip quote stripping and trimming.
					if (ret[i].length() == 0)
						continue;
						
					if (hasQuotes)
					{
						int factor = 1;
						
						// Only the last field still ends in its closing quote after the split, so
						// twice the quote length is cut from its end.
						if (i + 1 == ret.length)
							factor = 2;
							
						// For a one-character quote, "a gives a and the last field "b" gives b. A
						// field shorter than the quotes makes substring throw.
						ret[i] = ret[i].substring(getQuotes().length(), ret[i].length() - getQuotes().length() * factor + 1);
					}						

					if (autoTrim)
						ret[i] = ret[i].trim();
				}
			}
		}
		// if no line has been read, we are at the end of the file
		else if (line == null)
		{		
			// eof is set only when the reader reports the end, not by an empty line.
			eof = true;
		}
		
		// Null both for an empty line and at the end of the input.
		return ret;
	}
	
	
	/**
	 * Retrieves the filename of the ASCII import-file
	 * @return The filename
	 */
  public String getFileName() { return fileName; }

  /**
   * Set the filename of the ASCII-file to import
   * @param fileName The filename of the file to be imported
   */
  public void setFileName(String fileName) { this.fileName = fileName; }

  /**
   * Retrieves the used reader used in the flat file class
   * @return A BufferedReader-object encapsulating the file-stream
   */
  public BufferedReader getInputStream() { return inputStream; }

  /**
   * For stream-based imports you can set the BufferedReader here
   * @param inputStream A BufferedReader-object pointing to the input
   */
  public void setInputStream(BufferedReader inputStream) { this.inputStream = inputStream; }

  /**
   * Retrieves the separator used in the ASCII file
   * @return The separator used to split the lines (e.g. ";")
   */
  public String getSeparator() { return separator; }

  /**
   * Set the separator to be used for the splitting of the lines
   * @param separator The separator used to split the lines (e.g. ";")
   */
  public void setSeparator(String separator) { this.separator = separator; }

  /**
   * Retrieves the quotechars used in the import-file
   * @return The quotechars (e.g. "\"")
   */
  public String getQuotes() { return quotes; }

  /**
   * Set the quotes used in the ASCII-file
   * @param quotes The quotechars used in the ASCII-file
   */
  public void setQuotes(String quotes) { this.quotes = quotes; }

  /**
   * Retrieves whether the data-values are automatically trimmed
   * @return Whether the data-values are automatically trimmed
   */
  public boolean isAutoTrim() { return autoTrim; }
  
  /**
   * Returns true after the end of the file was found
   * @return  Are we at end of file
   */
  public boolean isEof() { return eof; }

  /**
   * Set whether the fields (lines) should be trimmed before returning them
   * @param autoTrim If the fields (lines) should be trimmed before returning them
   */
  public void setAutoTrim(boolean autoTrim) { this.autoTrim = autoTrim; } 
  
  /**
   * Get the column names from the import-file.
   * @return An array with the column names. Can be null if firstLineColumnNames is set to false
   */
  public String[] getColumnNames() { return columnNames; }

  /**
   * Retrieves whether the first line of the import-files holds the column names
   * @return Whether the first line of the import-files holds the column names
   */
  public boolean isFirstLineColumnNames() { return firstLineColumnNames; }

  /**
   * Set whether the first line of the import-file holds the column names
   * @param firstLineColumnNames Whether the first line of the import-file holds the column names
   */
  public void setFirstLineColumnNames(boolean firstLineColumnNames) { this.firstLineColumnNames = firstLineColumnNames; }
}
