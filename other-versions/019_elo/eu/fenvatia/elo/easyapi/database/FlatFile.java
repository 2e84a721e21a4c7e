package eu.fenvatia.elo.easyapi.database;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a delimited text file line by line and splits each line into fields. Set the separator,
 * quotes and flags before load().
 */
public class FlatFile
{
    protected boolean autoTrim = false;
    protected String[] columnNames = null;
    protected boolean firstLineColumnNames = false;
    protected String fileName = null;
    protected BufferedReader inputStream = null;
    protected String separator = null;
    protected String quotes = null;
    protected boolean eof =false;

    /**
     * Constructor for a flat FlatInputFile
     * @param fileName
     */
    public FlatFile(String fileName)
    {
        // Only the name is stored here; the file is opened in load().
        this.setFileName(fileName);
    }

    /**
     * Class ctor
     * @param is (InputStream) instance of InputStream that will be wrapped
     * @throws IOException
     */
    public FlatFile(InputStream is) throws IOException
    {
        // The stream is wrapped at once, so load() will not open any file name.
        this.setInputStream( new BufferedReader(new InputStreamReader(is)));
    }

    /**
     * Load file
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void load() throws FileNotFoundException, IOException
    {
        initReader();
    }

    /**
     * A stream that is already set wins over the file name. If column names are enabled, this call
     * uses up the first line.
     */
    private void initReader() throws FileNotFoundException, IOException
    {
        if (this.inputStream == null && this.fileName != null)
        {
            this.inputStream = new BufferedReader(new FileReader(this.fileName));
        }

        if (this.firstLineColumnNames)
        {
            // the first line contains the column names
            this.columnNames = readLine();
        }
    }

    /**
     * Close input stream
     * @throws IOException
     */
    public void close() throws IOException
    {
        // Throws NullPointerException if no stream was ever set or opened.
        this.inputStream.close();
    }

    /**
     * Read line splitted after fields
     * @return (String[]) next line as splitted array
     * @throws IOException
     */
    public String[] readLine() throws IOException
    {
        // Stays null for an empty line as well as at end of input; only isEof() tells the two
        // apart.
        String[] ret = null;

        String line = getInputStream().readLine();
        if (line != null && line.length() > 0)
        {
            // split line
            String separator = "\\" + this.getSeparator();
            // With quotes, the pattern becomes quote plus separator. For example, "a","b" splits
            // into "a and "b".
            if (this.getQuotes() != null)
            {
                if(this.getQuotes().length()!=0)
                separator = "\\" + this.getQuotes() + separator;
            }
            // split drops trailing empty fields, so a line ending in separators gives fewer
            // entries.
            ret = line.split(separator);

            boolean hasQuotes = this.getQuotes() != null && this.getQuotes().length() != 0;
            if (hasQuotes || autoTrim)
            {
                // remove quotes and cut whitespace at start and end
                for (int i = 0; i < ret.length; i++)
                {
                    if (ret[i].length() != 0)
                    {
                        if (hasQuotes)
                        {
                            // begin and end quotes must be removed
                            int factor = 1;
                            // Only the last field still carries its closing quote, because split
                            // consumed the closing quotes of the earlier fields.
                            if (i + 1 == ret.length)
                            {
                                // end quotes from last entry on line
                                factor = 2;
                            }

                            // With a one-character quote, "a (length 2) becomes substring(1, 2),
                            // which is a. The last field "b" becomes substring(1, 2), which is b.
                            ret[i] = ret[i].substring(this.getQuotes().length(), ret[i].length() - this.getQuotes().length() * factor + 1);
                        }

                        if (autoTrim)
                        {
                            ret[i] = ret[i].trim();
                        }
                    }
                }
            }
        }
        else if(line ==null)
        {
            // Set only on end of input; an empty line returns null without setting eof.
            this.eof=true;
        }

        return ret;
    }

    /**
     * Returns file name
     * @return (String)
     */
    public String getFileName()
    {
        return fileName;
    }

    /**
     * Set file name
     */
    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * Returns the reader itself, not an InputStream, despite the name.
     */
    public BufferedReader getInputStream()
    {
        return inputStream;
    }

    public void setInputStream(BufferedReader inputStream)
    {
        this.inputStream = inputStream;
    }

    /**
     * Returns field seperator
     * @return
     */
    public String getSeparator()
    {
        return separator;
    }

    public void setSeparator(String separator)
    {
        this.separator = separator;
    }

    /**
     * Returns string qualifier
     * @return
     */
    public String getQuotes()
    {
        return quotes;
    }

    public void setQuotes(String quotes)
    {
        this.quotes = quotes;
    }

    public boolean isAutoTrim()
    {
        return autoTrim;
    }

    public boolean isEof()
    {
        return eof;
    }
    /**
     * Activate or deactivate white space removal at start and end of each field
     * @param autoTrim
     */
    public void setAutoTrim(boolean autoTrim)
    {
        this.autoTrim = autoTrim;
    }

    /**
     * Returns the column names or null, if no column names are available
     * @return
     */
    public String[] getColumnNames()
    {
        // This is null until load() has run with first-line column names enabled.
        return columnNames;
    }

    /**
     * Sets first line from file as column names
     * @param firstLineColumnNames
     */
    public void setFirstLineColumnNames(boolean firstLineColumnNames)
    {
        this.firstLineColumnNames = firstLineColumnNames;
    }

    public boolean isFirstLineColumnNames()
    {
        return firstLineColumnNames;
    }
}
