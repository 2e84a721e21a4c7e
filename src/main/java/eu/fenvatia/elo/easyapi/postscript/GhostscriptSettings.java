package eu.fenvatia.elo.easyapi.postscript;

import java.io.File;
import java.io.FileNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class wraps the settings for the ghost script execution
 */
public class GhostscriptSettings 
{
	/**
	 * Logger object
	 */
	protected Logger log = LoggerFactory.getLogger( GhostscriptWrapper.class );

	/**
	 * The search path for ghost script; if empty, the GS system property or environment variable is used
	 */
	public static String GHOSTSCRIPT_PATH = "";
	
	/**
	 * The path where the ghostscript binaries are located
	 */
	private String binaryPath = "";
	
	/**
	 * Set this to true if splitted pages are desired (targetFile_0001.pdf)
	 */
	private boolean createSingleFiles = false;
	
	/**
	 * The name of the ghost script interpreter
	 */
	private String interpreterName = "";
	
	/**
	 * The directory in which files are to be placed
	 */
	private String outputDir = "";
	
	/**
	 * The command used to create the pdf from a postscript file
	 */
	private String pdfWriteCommandTemplate = "";
	
	/**
	 * The command used to create a tif from a pdf file
	 */
	private String tifWriteCommandTemplate = "";
	
	/**
	 * Set this to true when valid PDF/A is desired
	 */
	private boolean usePDFABMode = false;
	
	/**
	 * Default constructor
	 */
	public GhostscriptSettings() 
	{
		// The lookup order is the static field, then the GS system property, then the GS
		// environment variable; an empty value counts as unset at each step.
		String gsPath = GHOSTSCRIPT_PATH;
		if (gsPath == null || gsPath.length() == 0)
			gsPath=System.getProperty("GS");
		
		if (gsPath == null || gsPath.length()==0)
			gsPath = System.getenv("GS");
		
		if (gsPath != null && gsPath.length()>0)
		{
			// Quotes are stripped because a quoted path would become part of the directory name.
			gsPath = gsPath.replace("\"", "");
			gsPath = gsPath.replace("'","");
			log.info("Search path for ghost script: "+gsPath);
			
			File binPath = new File(gsPath,"bin");
			if (binPath.isDirectory())
			{
				binaryPath = binPath.getAbsolutePath();
				String possibleInterpreters [] = new String[]
				{
					"gswin32c.exe",
					"gs",					
					"gswin64c.exe",
				};
				// Only the bin subfolder is searched, and the first file in listing order that
				// matches a known name wins, so with several present the choice depends on the
				// listing order.
				for (File f:binPath.listFiles())
				{
					for (int i = 0;i < possibleInterpreters.length;i++)
					{
						if (f.getName().compareToIgnoreCase(possibleInterpreters[i])==0)
						{
							interpreterName = possibleInterpreters[i];
							break;
						}
					}
					
					if (interpreterName.length()>0)
						break;
				}
			}
			
			// When nothing is found interpreterName stays empty, and getInterpreterFile then
			// throws on every conversion.
			if (interpreterName != null && interpreterName.length()>0)
				log.info("Found interpreter "+interpreterName+" at path "+binPath.toString());
			else
				log.warn("Cannot find interpreter for GS");
			
		}
		else
			log.info("No search path for ghostscript provided");

		// Runs last so the templates reflect usePDFABMode, which is always false at this point.
		refreshCommands();
		
	}
	
	/**
	 * Initialises the command strings
	 */
	public final void refreshCommands()
	{
		// The templates are rebuilt from scratch, so any template set through a setter is lost
		// when this is called again.
		pdfWriteCommandTemplate = "-q -dNOPAUSE -dBATCH -sDEVICE=pdfwrite ";
		tifWriteCommandTemplate="-q -dNOPAUSE -dBATCH -sDEVICE=tiffg4 -sOutputFile=$output -f $input";
		// The PDF/A options must come before the output and input arguments, which is why the
		// output part is appended afterwards.
		if (usePDFABMode)
			pdfWriteCommandTemplate+="-dPDFA -dUseCIEColor -sProcessColorModel=DeviceCMYK -sPDFACompatibilityPolicy=1 ";
		pdfWriteCommandTemplate+="-sOutputFile=$output -f $input";
		
	}
	
	/**
	 * Get the path which contains the .exe files
	 * @return	The path to the interpreters
	 */
	public String getBinaryPath() 
	{
		return binaryPath;
	}

	/**
	 * Get the command used to create a pdf from a postscript file
	 * @return	The write to pdf command
	 */
	public String getPDFWriteCommandTemplate() 
	{
		return pdfWriteCommandTemplate;
	}

	/**
	 * Get the interpreter file used to run ghostscript
	 * @return	The interpreter file
	 */
	public File getInterpreterFile() throws FileNotFoundException
	{
		File ret = null;
		// An empty interpreter name or binary path is reported as missing instead of building a
		// partial path.
		if (interpreterName.length()>0 && binaryPath.length()>0)
		{
			ret = new File(binaryPath,interpreterName);
			if (!ret.isFile())
				throw new FileNotFoundException("File not found: "+ret.getAbsolutePath());
		}
		else
			throw new FileNotFoundException("Interpretername/Binary Path is missing");
		
		return ret;
	}
	
	/**
	 * Get the name of the ghostscript interpreter
	 * @return	The interpreter name
	 */
	public String getInterpreterName() 
	{
		return interpreterName;
	}

	/**
	 * Sets the path which contains the ghostscript interpreters
	 * @param bpath	The path to the .exe files
	 */
	public void setBinaryPath(String bpath) 
	{
		this.binaryPath = bpath;
	}

	/**
	 * Some setters for the ghostscript settings
	 * @param iname The interpreter name
	 */
	public void setInterpreterName(String iname) 
	{
		this.interpreterName = iname;
	}

	/**
	 * Set the governing command for writing a pdf
	 * @param ctemplate The pdf command template
	 */
	public void setPDFWriteCommandTemplate(String ctemplate) 
	{
		this.pdfWriteCommandTemplate = ctemplate;
	}

	/**
	 * Retrieve the command for creating tif files
	 * @return	The tif command template
	 */
	public String getTifWriteCommandTemplate() 
	{
		return tifWriteCommandTemplate;
	}

	/**
	 * Sets the template for creating tif files
	 * @param tifWriteCommandTemplate The tif command template
	 */
	public void setTifWriteCommandTemplate(String tifWriteCommandTemplate) 
	{
		this.tifWriteCommandTemplate = tifWriteCommandTemplate;
	}

	/**
	 * Returns true when single files are to be created
	 * @return true, if each page exports in an own file
	 */
	public boolean isCreateSingleFiles() 
	{
		return createSingleFiles;
	}

	/**
	 * Setter for the createSingleFiles setting
	 * @param createSingleFiles true = single pdf's false = one file
	 */
	public void setCreateSingleFiles(boolean createSingleFiles) 
	{
		this.createSingleFiles = createSingleFiles;
	}

	/**
	 * Getter for the output directory
	 * @return The directoy name
	 */
	public String getOutputDir() 
	{
		return outputDir;
	}

	/**
	 * Setter for the output directory
	 * @param outputDir The absolute path where the files should be stored
	 */
	public void setOutputDir(String outputDir) 
	{
		this.outputDir = outputDir;
	}

	/**
	 * Getter for the pdf/a setting
	 * @return true = pdf/a mode is active
	 */
	public boolean isUsePDFABMode() 
	{
		return usePDFABMode;
	}

	/**
	 * Setter for the pdf/a setting
	 * @param usePDFABMode	true to get pdf/a
	 */
	public void setUsePDFABMode(boolean usePDFABMode) 
	{
		this.usePDFABMode = usePDFABMode;
	}

	/**
	 * Getter for the log object
	 * @return	The log object (or null)
	 */
	public Logger getLog() 
	{
		return log;
	}

	/**
	 * Setter for the log object used to dump messages
	 * @param l	The logger instance
	 */
	public void setLog(Logger l) 
	{
		this.log = l;
	}

	
	
}
