package eu.fenvatia.elo.easyapi.postscript;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class for the ghostscript essentials
 * <p>
 * The wrapper class facilitates the business logic to communicate with ghost script.
 * Settings are stored using the Settings class.
 *
 */
public class GhostscriptWrapper 
{
	/**
	 * Logger object
	 */
	protected Logger log = LoggerFactory.getLogger( GhostscriptWrapper.class );
    
	/**
	 * A reference top the configuration settings used to communicate with the underlying ghostscript executable
	 */
	private GhostscriptSettings m_settings = null;
	
	/**
	 * Placeholders for the input and output files within a command template
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\$(input|output)");
	
	/**
	 * Default constructor, using a default settings set
	 */
    public GhostscriptWrapper() 
    {
    	this( new GhostscriptSettings() );
    }
    
    /**
     * Constructor with settings
     * @param settings	A GhostscriptSettings instance
     */
    public GhostscriptWrapper( GhostscriptSettings settings )
    {
    	if (settings != null) 
    	{
    		m_settings = settings;
    		if (settings.getLog() != null)
    			log = settings.getLog();
    	}
    	
    }

    /**
     * Creates a new instance of the wrapper class with a default settings set
     * @return	An instance of GhostscriptWrapper
     */
    public static GhostscriptWrapper newInstance()
    {
    	return newInstance( new GhostscriptSettings());
    }
    
    /**
     * Creates a new instance of the wrapper class with the the specified settings set
     * @param	settings	The settings used to create the new instance
     * @return	Am instance of GhostscriptWrapper
     */
    public static GhostscriptWrapper newInstance( GhostscriptSettings settings )
    {
    	return new GhostscriptWrapper(settings);
    }
    
    /**
     * Splits a command line into its parts. Doesn't honor escaped spaces
     * @param cmd	The command line
     * @return		The single arguments
     */
	private static List<String> crackCommandLine(String cmd) 
	{
		// Group 1 keeps a name="value" pair as one argument with the quotes removed; group 2 and
		// group 3 return the contents of a double or single quoted part; otherwise the bare word
		// itself is used.
		List<String> matchList = new ArrayList<>();
		Pattern regex = Pattern.compile("([^\\s=]+=\"[^\"]*\")|[^\\s\"']+|\"([^\"]*)\"|'([^']*)'");
		Matcher regexMatcher = regex.matcher(cmd);		
		while (regexMatcher.find()) 
		{
			if (regexMatcher.group(1) != null) 
			{
				String tmp = regexMatcher.group(1).replaceAll("\"", "").trim();
				matchList.add(tmp);
			} 
			else 
			{
				if (regexMatcher.group(2) != null) 
					matchList.add(regexMatcher.group(2));
				else 
				{
					if (regexMatcher.group(3) != null) 
						matchList.add(regexMatcher.group(3));
					else
						matchList.add(regexMatcher.group());
				}
			}
		}		
		return matchList;
	}
	
	/**
	 * Executes an OS command and returns the corresponding result 
	 * @param cmd		The command line to execute
	 * @param console	Stream receiving the output lines, or null to log them
	 * @return			The result of the execution
	 * @throws IOException
	 * @throws InterruptedException
	 */
    public ExecResult execCommand(String cmd, PrintStream console) throws IOException, InterruptedException
    {
		return execCommand(crackCommandLine(cmd), console);
    }

	/**
	 * Executes an OS command given as separate arguments and returns the corresponding result 
	 * @param data		The executable and its arguments
	 * @param console	Stream receiving the output lines, or null to log them
	 * @return			The result of the execution
	 * @throws IOException
	 * @throws InterruptedException
	 */
    private ExecResult execCommand(List<String> data, PrintStream console) throws IOException, InterruptedException
    {
		// The arguments go to ProcessBuilder as a list, so no shell parses them and spaces inside
		// one argument stay intact.
		Process p = new ProcessBuilder(data).start(); 
		ExecResult res = new ExecResult();		
		BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
		BufferedReader error = new BufferedReader(new InputStreamReader(p.getErrorStream()));
		String line = null;
		
		// The error stream is read in its own thread while this one reads standard output, so a
		// process that fills either pipe cannot block.
		Thread errorReader = new Thread(() -> 
		{
			try
			{
				String errorLine;
				while ((errorLine = error.readLine()) != null) 
				{
					res.getErrorStream().append(errorLine).append("\r\n");
					if (console!=null)
						console.println(errorLine);
					else
						log.error("GS-Error: "+errorLine);
				}
			}
			catch (IOException ex) {}
		});
		errorReader.start();
		
		while (true)
		{
			while ((line = input.readLine()) != null) 
			{
				res.getOutputStream().append(line).append("\r\n");
				if (console!=null)
					console.println(line);
				else
					log.info("GS-Message: "+line);
			}

			try 
			{
				// If waiting fails, the process is destroyed and the loop runs again to collect
				// the exit code of the destroyed process.
				errorReader.join();
				p.waitFor();
				int exitCode = p.exitValue();
				res.setExitCode(exitCode);
			} 
			catch (Exception ex)
			{
				try 
				{
					p.destroy();
				}
				catch (Exception ex1) {}
				// wait again for the destroyed process to collect its exit code
				continue;
			}		
			finally
			{
				// Destroy also runs after a normal exit; by then the process has already ended.
				try 
				{
					p.destroy();
				}
				catch (Exception ex1) {}			
			}
			
			input.close();
			error.close();
			
			return res;
		}
    }

    /**
     * Converts all postcript files in the a given folder to pdf files
     * @param inputDir		The directory where the postscript files reside and where the pdf's will be written to
     * @param deleteFiles	Set this to true if you want to delete the postscript files
     * @return				the number of converted files
     */
    public int convertToPDF( File inputDir, boolean deleteFiles )
    {
    	return convertToPDF(inputDir, deleteFiles, "*.ps");
    }
    
    /**
     * Converts all postcript files in the a given folder to pdf files
     * @param inputDir		The directory where the postscript files reside and where the pdf's will be written to
     * @param deleteFiles	Set this to true if you want to delete the postscript files
     * @param sfilter		The extensions of the files to convert, separated by |
     * @return				the number of converted files
     */
    public int convertToPDF( File inputDir, boolean deleteFiles, String sfilter )
    {
    	int fileCount=0;
    	
		FilenameFilter filter = new ExtensionFilter(sfilter,true);
		
		// listFiles returns null for a path that is not a readable directory, and this loop then
		// throws.
		for (File fInput:inputDir.listFiles(filter))
    	{
    		String fileName = fInput.getName();
    		// Only the last extension is removed, so "a.b.ps" becomes "a.b.pdf" in the same
    		// folder.
    		if (fileName.indexOf(".")!=-1)
    			fileName = fileName.substring( 0, fileName.lastIndexOf(".") );
    		File fOutput = new File(fInput.getParentFile(),fileName+".pdf");
    		
    		// Files still held by a writer are skipped and picked up on a later run.
    		if (checkExclusiveAccess(fInput))
    		{
    			if (convertToPDF(fInput, fOutput))
    			{
	    			if (deleteFiles)
	    				fInput.delete();
	    			
	    			fileCount++;
    			}
    		}
    	}
    	
    	return fileCount;
    }
    
    /**
     * Combines several input files into a single pdf file
     * @param inputFiles	The files to combine
     * @param pdfFile		The pdf file to create
     * @return				true if ghost script finished successfully
     */
	public boolean clipPages( File[] inputFiles, File pdfFile )
	{
		boolean ret = false;
		log.debug("GhostscriptWrapper::clipPages() entering" );
		
		try
		{			
			// A configured output directory overrides the folder of pdfFile and keeps only its
			// file name.
			if (m_settings.getOutputDir() != null && m_settings.getOutputDir().length()>0)
				pdfFile = new File( m_settings.getOutputDir(), pdfFile.getName() );
				
			List<String> inputs = new ArrayList<>();
					
			for ( File inputFile : inputFiles )
			{
				inputs.add( inputFile.getAbsolutePath() );
			}
			
			ExecResult result = runGhostscript(m_settings.getPDFWriteCommandTemplate(), inputs, pdfFile.getAbsolutePath());
			if (result.getExitCode()==0)
				ret = true;
		}
		catch (Exception ex)
		{
			log.error("GhostscriptWrapper::clipPages() error occured: ", ex );
		}
		
		log.debug("GhostscriptWrapper::clipPages() leaving" );
		return ret;
	}    
    
    /**
     * Converts a postscript document into a pdf file
     * @param	postScriptFile	A String containing the file name of the postscript file
     * @param	pdfFile			A String containing the file name of the pdf file   
     * @return				true if the document has been successfully parsed by ghost script
     */
	public boolean convertToPDF( String postScriptFile, String pdfFile )
	{
		return convertToPDF( new File(postScriptFile), new File(pdfFile) );
	}

    /**
     * Converts a postscript document into a pdf file
     * @param	postScriptFile	The postscript file
     * @param	pdfFile			The pdf file   
     * @return				true if the document has been successfully parsed by ghost script
     */
    public boolean convertToPDF( File postScriptFile, File pdfFile )
    {
		boolean ret = false;
		log.debug("GhostscriptWrapper::convertToPDF() entering" );
		
		try
		{
			File targetFile = pdfFile;
			
			if (m_settings.getOutputDir() != null && m_settings.getOutputDir().length()>0)
				targetFile = new File( m_settings.getOutputDir(), pdfFile.getName() );
			
			if (m_settings.isCreateSingleFiles())
			{
				// The page number is inserted before the extension, as in "out_%04d.pdf", which
				// ghostscript expands into one file per page; a name without a dot makes
				// lastIndexOf return -1 and substring throw, which is caught and returned as
				// false.
				String newName = targetFile.getName();
				int idx = newName.lastIndexOf(".");
				newName = newName.substring(0,idx)+"_%04d"+newName.substring(idx);
				targetFile = new File(targetFile.getParentFile(),newName);
			}
			
			ExecResult result = runGhostscript(m_settings.getPDFWriteCommandTemplate(),
					Collections.singletonList(postScriptFile.getAbsolutePath()), targetFile.getAbsolutePath());
			if (result.getExitCode()==0)
				ret = true;
		}
		catch (Exception ex)
		{
			log.error("GhostscriptWrapper::convertToPDF() error occured: ", ex );
		}
		
		log.debug("GhostscriptWrapper::convertToPDF() leaving" );
		return ret;
    }

    /**
     * Creates tif files for all pdf files located in a given folder
     * @param inputDir		The directory containing all pdf files that should be converted
     * @param deleteFiles	You can teel ghost script to delete the old pdf files after converting them to tif
     * @return				The number of converted files
     */
    public int convertToTIF( File inputDir, boolean deleteFiles )
    {
    	return convertToTIF(inputDir, deleteFiles, "*.pdf");
    }

    /**
     * Creates tif files for all pdf files located in a given folder
     * @param inputDir		The directory containing all pdf files that should be converted
     * @param deleteFiles	You can teel ghost script to delete the old pdf files after converting them to tif
     * @param sfilter		The extensions of the files to convert, separated by |
     * @return				The number of converted files
     */
    public int convertToTIF( File inputDir, boolean deleteFiles, String sfilter )
    {
    	int fileCount = 0;
        	
		FilenameFilter filter = new ExtensionFilter(sfilter,true);
		
    	for (File fInput: inputDir.listFiles(filter))
    	{
    		String fileName = fInput.getName();
    		
    		// Names containing ".report." are never converted, checked case-insensitively.
    		if (fileName.toLowerCase().indexOf(".report.")==-1)
    		{	    		
	    		if (fileName.indexOf(".")!=-1)
	    			fileName = fileName.substring( 0, fileName.lastIndexOf(".") );
	    		
	    		File fOutput = new File(fInput.getParentFile(),fileName+".preview.tif");
	    		
	    		if (checkExclusiveAccess(fInput))
	    		{
	    			if (convertToTIF(fInput, fOutput))
	    			{
		    			if (deleteFiles)
		    				fInput.delete();
		    			
		    			fileCount++;
	    			}
	    		}
    		}
    	}
    	
    	return fileCount;
    }

    /**
     * Converts a particular pdf file to a tif image
     * @param	postScriptFile	The input pdf file
     * @param	pdfFile			The name of the output file (tif)
     * @return			true if the tif has been successfully created
     */
    public boolean convertToTIF( File postScriptFile, File pdfFile )
    {
    	boolean ret=false;
    	log.debug("GhostscriptWrapper::convertToTIF() entering" );
    	
    	try
    	{    		
    		log.info("Converting to tif ("+postScriptFile.toString()+" --> "+pdfFile.toString()+") ...");
    		
            ExecResult result = runGhostscript(m_settings.getTifWriteCommandTemplate(),
            		Collections.singletonList(postScriptFile.getAbsolutePath()), pdfFile.getAbsolutePath());
            if (result.getExitCode()==0)
            	ret =true;
    	}
    	catch (Exception ex)
    	{
			log.error("GhostscriptWrapper::convertToTIF() error occured: ", ex );
    	}

		log.debug("GhostscriptWrapper::convertToTIF() leaving" );
    	return ret;
    }

    
    /**
     * Check an incoming file if it can be accessed "exclusively"
     * <p>
     * Method tries to open a shared read lock for a particular file.
     * @param file - The file to be checked
     * @return false if the file cannot be opened or locked
     */
	public boolean checkExclusiveAccess( File file )
	{
		boolean ret = false;
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(file);
			// A shared lock over the whole range is refused (null) while another process holds an
			// exclusive lock; that and any failure simply return false.
			FileLock lock = fis.getChannel().tryLock(0L, Long.MAX_VALUE, true);
			if (lock != null)
			{
				lock.release();
				ret = true;
			}
		}
		catch (Exception e) {}
		finally
		{
			if (fis!=null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e) {}
			}
		}
		return ret;
	}
    
	/**
	 * Execute ghost script functionality to communicate with the underlying ghostscript executable with the provided parameter set
	 * @param parameters	Parameters to pass to the ghostscript executable
	 * @return				The result returned from the executable
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public ExecResult runGhostscript(String parameters) throws FileNotFoundException, IOException, InterruptedException
	{
		// The path is quoted so that splitting the command line keeps a path with spaces as a
		// single argument.
		String command = "\"" + m_settings.getInterpreterFile().getAbsolutePath() + "\" " + parameters; 
		return execCommand(command,null);
	}

	/**
	 * Execute ghost script with a command template whose $input and $output placeholders are filled with the given files
	 * @param template	The command template
	 * @param inputs	The input file paths
	 * @param output	The output file path
	 * @return			The result returned from the executable
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws InterruptedException
	 */
	private ExecResult runGhostscript(String template, List<String> inputs, String output) throws FileNotFoundException, IOException, InterruptedException
	{
		List<String> args = new ArrayList<>();
		args.add(m_settings.getInterpreterFile().getAbsolutePath());
		boolean inputDone = false;
		boolean outputDone = false;
		for (String token : crackCommandLine(template))
		{
			// A bare $input token expands into one argument per input file; inside a larger token
			// the inputs are joined with spaces instead.
			if (!inputDone && token.equals("$input"))
			{
				args.addAll(inputs);
				inputDone = true;
				continue;
			}
			Matcher m = PLACEHOLDER.matcher(token);
			StringBuffer sb = new StringBuffer();
			while (m.find())
			{
				String value = m.group();
				// Each placeholder is filled only at its first occurrence; later ones are left as
				// literal text.
				if (!inputDone && "$input".equals(value))
				{
					StringBuilder joined = new StringBuilder();
					for (String input : inputs)
					{
						if (joined.length() > 0)
							joined.append(' ');
						joined.append(input);
					}
					value = joined.toString();
					inputDone = true;
				}
				else if (!outputDone && "$output".equals(value))
				{
					value = output;
					outputDone = true;
				}
				// quoteReplacement stops a dollar sign or backslash in a path from being read as a
				// group reference.
				m.appendReplacement(sb, Matcher.quoteReplacement(value));
			}
			m.appendTail(sb);
			args.add(sb.toString());
		}
		return execCommand(args, null);
	}
}
