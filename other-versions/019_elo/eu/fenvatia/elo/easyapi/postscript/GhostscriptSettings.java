/*
 * Locates a Ghostscript interpreter and holds the argument templates and output options that
 * GhostscriptWrapper reads when it builds a command line. The constructor picks a base directory
 * from the static GHOSTSCRIPT_PATH, then the "GS" system property, then the "GS" environment
 * variable. It then looks for a known interpreter file in that directory's "bin" subdirectory and
 * builds the default templates. Templates carry $input and $output placeholders that the wrapper
 * fills per call. A change to usePDFABMode reaches the PDF template only after refreshCommands
 * runs again.
 */
package eu.fenvatia.elo.easyapi.postscript;

import java.io.File;
import java.io.FileNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GhostscriptSettings
{
	protected Logger log = LoggerFactory.getLogger(GhostscriptWrapper.class);

	/**
	 * Defines the search path. 
	 * If empty, the system property "GS" and then the environment variable "GS" are used.
	 */
	public static String GHOSTSCRIPT_PATH = ""; 
	
	
	/**
	 * Absolute path of the "bin" directory, or empty when none was found; getInterpreterFile needs
	 * both this and interpreterName to be non-empty.
	 */
	private String binaryPath = "";
	private boolean createSingleFiles= false;
	private String interpreterName = "";
	private String outputDir = "";
	/**
	 * Argument templates, not full commands: the wrapper prepends the interpreter path and
	 * replaces $input and $output.
	 */
	private String pdfWriteCommandTemplate = "";
	private String tifWriteCommandTemplate = "";
	private boolean usePDFABMode = false;
	
	public GhostscriptSettings()
	{
		//static path first, then system property, then environment variable
		String gsPath = GHOSTSCRIPT_PATH;
		if (gsPath==null || gsPath.length()==0)
		{
			gsPath = System.getProperty("GS");
		}
		
		if (gsPath==null || gsPath.length()==0)
		{
			gsPath = System.getenv("GS");
		}
		
		//test path
		if (gsPath!=null && gsPath.length()>0)
		{
			// Both quote kinds are stripped so that a quoted value still forms a usable directory
			// path for File.
			gsPath = gsPath.replace("\"", "");
			gsPath = gsPath.replace("'", "");
			log.info("Search path for ghost script: "+gsPath);
			File binPath = new File(gsPath,"bin");
			if (binPath.isDirectory())
			{
				this.binaryPath = binPath.getAbsolutePath();
				
				String[] possibleInterpreters = new String[] { "gswin32c.exe", "gs", "gswin64c.exe"};
				// The first directory entry whose name matches any candidate, ignoring case, wins,
				// and the listing order decides between several matches; the stored name is the
				// candidate's spelling, not the entry's.
				for (File f : binPath.listFiles())
				{
					for (int i=0;i<possibleInterpreters.length;i++)
					{
						if (f.getName().compareToIgnoreCase(possibleInterpreters[i])==0)
						{
							this.interpreterName = possibleInterpreters[i];
							break;
						}
					}
					// Ends the outer scan once a match is found, since the inner break only leaves
					// the candidate loop.
					if (this.interpreterName.length()>0)
					{
						break;
					}
				}
				
			} 
			// Also reached when "bin" is not a directory; binaryPath and interpreterName then both
			// stay empty.
			if (this.interpreterName!=null && this.interpreterName.length()>0)
			{
				log.info("Found interpreter "+this.interpreterName+" at path "+binPath.toString());				
			} else
			{
				log.warn("Cannot find interpreter for GS");
			}
		} else
		{
			log.info("No search path for ghostscript provided");
		}
		
		
		refreshCommands();
	}

	
	/**
	 * Rebuilds both templates from scratch and discards any value set through the template
	 * setters. The constructor already ran this with the mode off, so call it again after
	 * setUsePDFABMode. With the mode on, the PDF template reads "-q -dNOPAUSE -dBATCH
	 * -sDEVICE=pdfwrite -dPDFA ... -sOutputFile=$output -f $input".
	 */
	public final void refreshCommands()
	{
		this.pdfWriteCommandTemplate =  "-q -dNOPAUSE -dBATCH -sDEVICE=pdfwrite ";
		this.tifWriteCommandTemplate = "-q -dNOPAUSE -dBATCH -sDEVICE=tiffg4 -sOutputFile=$output -f $input";
		
		if (usePDFABMode)
		{
			this.pdfWriteCommandTemplate +=  "-dPDFA -dUseCIEColor -sProcessColorModel=DeviceCMYK -sPDFACompatibilityPolicy=1 ";
		}
		// Output and input are appended last so the PDF/A options come before them.
		this.pdfWriteCommandTemplate +=  "-sOutputFile=$output -f $input";
	}
	
	
	public String getBinaryPath() 
	{
		return this.binaryPath;
	}
	
	public String getPDFWriteCommandTemplate() 
	{
		return pdfWriteCommandTemplate;
	}
	
	/**
	 * Provide the file to the interpreter.
	 * @return the interpreter file inside the binary path
	 * @throws FileNotFoundException if interpreter name or binary path is missing, or the file does not exist
	 */
	public File getInterpreterFile() throws FileNotFoundException
	{
		//real file?
		File ret = null;
		if (this.interpreterName.length()>0 && this.binaryPath.length()>0)
		{
			ret = new File(this.binaryPath, this.interpreterName);
			if (!ret.isFile())
			{
				throw new FileNotFoundException("File not found: "+ret.getAbsolutePath());	
			}
		} else
		{
			throw new FileNotFoundException("Interpretername/Binary Path is missing");
		}
		
		return ret;
	}	
	

	public String getInterpreterName() 
	{
		return this.interpreterName;
	}

	public void setBinaryPath(String bpath)
	{
		this.binaryPath = bpath;
	}

	public void setInterpreterName(String iname)
	{
		this.interpreterName = iname;
	}
	
	/**
	 * The next refreshCommands call overwrites this value.
	 */
	public void setPDFWriteCommandTemplate(String ctemplate)
	{
		this.pdfWriteCommandTemplate = ctemplate;
	}

	
	public String getTifWriteCommandTemplate() 
	{
		return tifWriteCommandTemplate;
	}


	public void setTifWriteCommandTemplate(String tifWriteCommandTemplate) 
	{
		this.tifWriteCommandTemplate = tifWriteCommandTemplate;
	}


	public boolean isCreateSingleFiles() 
	{
		return createSingleFiles;
	}


	public void setCreateSingleFiles(boolean createSingleFiles) 
	{
		this.createSingleFiles = createSingleFiles;
	}


	public String getOutputDir() 
	{
		return outputDir;
	}


	public void setOutputDir(String outputDir) 
	{
		this.outputDir = outputDir;
	}


	public boolean isUsePDFABMode() 
	{
		return usePDFABMode;
	}


	/**
	 * Affects the PDF template only once refreshCommands is called.
	 */
	public void setUsePDFABMode(boolean usePDFABMode) 
	{
		this.usePDFABMode = usePDFABMode;
	}

	public Logger getLog() 
	{
		return this.log;
	}
	/**
	 * GhostscriptWrapper adopts this logger when it is constructed with these settings, so set it
	 * before creating the wrapper.
	 */
	public void setLog(Logger l)
	{
		this.log = l;
	}	
}
