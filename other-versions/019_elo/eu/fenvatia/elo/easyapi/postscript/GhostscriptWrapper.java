/*
 * Runs the Ghostscript interpreter as an external process to convert PostScript or PDF to PDF,
 * single or merged, and PDF to TIFF, and runs arbitrary commands for other helpers. Each
 * conversion takes a template from GhostscriptSettings and splits it into arguments with
 * crackCommandLine. It then fills in the file paths in buildArguments, prepends the interpreter
 * path in runGhostscript and runs the result through execCommand, which collects stdout and stderr
 * into an ExecResult. The single-file methods return true only on exit code 0 and log errors
 * instead of throwing. The directory methods test each file with checkExclusiveAccess first and
 * count the successful conversions.
 */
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

public class GhostscriptWrapper 
{
	protected Logger log = LoggerFactory.getLogger(GhostscriptWrapper.class);
	
	/**
	 * Stays null when the constructor receives null settings.
	 */
	private GhostscriptSettings m_settings = null;
	
	public GhostscriptWrapper()
	{
		this(new GhostscriptSettings());
	}
	/**
	 * A logger carried by the settings replaces the class logger, so process output and errors go
	 * to the caller's log.
	 */
	public GhostscriptWrapper(GhostscriptSettings settings)
	{
		if (settings!=null)
		{
			this.m_settings = settings;
			if (settings.getLog()!=null)
			{
				this.log =settings.getLog();
			}
		}
	}
	public static GhostscriptWrapper newInstance()
	{
		return newInstance(new GhostscriptSettings());
	}
	public static GhostscriptWrapper newInstance(GhostscriptSettings settings)
	{
		GhostscriptWrapper ret =new GhostscriptWrapper(settings);
		return ret;
	}
	
	
	/**
	 * Splits a command string into arguments, honouring quotes, without a shell. At each position
	 * the alternatives are tried left to right: key="value", a bare word, a double-quoted string,
	 * then a single-quoted string. Example: -sOutputFile="a b.pdf" -q 'x y' yields -sOutputFile=a
	 * b.pdf, -q and x y.
	 */
	private static List<String> crackCommandLine(String cmd)
	{
		List<String> matchList = new ArrayList<String>();
		Pattern regex = Pattern.compile("([^\\s=]+=\"[^\"]*\")|[^\\s\"']+|\"([^\"]*)\"|'([^']*)'");
		Matcher regexMatcher = regex.matcher(cmd);
		while (regexMatcher.find()) 
		{
		    // The quotes are removed from the whole token so that key=a b reaches the process as a
		    // single argument.
		    if (regexMatcher.group(1) != null) 
		    {
		    	//key="value" argument, quotes removed
		    	String tmp = regexMatcher.group(1).replaceAll("\"", "").trim();
		    	matchList.add(tmp);
		    } else 
		    {
		    	if (regexMatcher.group(2) != null) 
		    	{
		            // Add double-quoted string without the quotes
		    		matchList.add(regexMatcher.group(2));
		        } else if (regexMatcher.group(3) != null) 
		        {
		        	// Add single-quoted string without the quotes
		        	matchList.add(regexMatcher.group(3));
		        } else
		        {
		        	// Add unquoted word
		        	matchList.add(regexMatcher.group());
		        }
	        }
	    }		
		return matchList;
	} 	
	
	/**
	 * Only the first token containing $input and the first token containing $output are replaced;
	 * later occurrences stay literal. The $input token expands to one argument per input, and the
	 * text around the placeholder stays on the first and last input only. Example: template "-q
	 * -sOutputFile=$output -f $input", inputs [a, b] and output o give -q, -sOutputFile=o, -f, a,
	 * b. With an empty input list the $input token produces no argument.
	 */
	private static List<String> buildArguments(String template, List<String> inputs, String output)
	{
		List<String> args = new ArrayList<String>();
		boolean inputSet = false;
		boolean outputSet = false;
		for (String token : crackCommandLine(template))
		{
			// Checked before $output, so a token holding both placeholders gets only its input
			// replaced.
			if (!inputSet && token.contains("$input"))
			{
				int idx = token.indexOf("$input");
				String prefix = token.substring(0, idx);
				String suffix = token.substring(idx + "$input".length());
				for (int i=0;i<inputs.size();i++)
				{
					args.add((i==0 ? prefix : "") + inputs.get(i) + (i==inputs.size()-1 ? suffix : ""));
				}
				inputSet = true;
			} else if (!outputSet && token.contains("$output"))
			{
				int idx = token.indexOf("$output");
				args.add(token.substring(0, idx) + output + token.substring(idx + "$output".length()));
				outputSet = true;
			} else
			{
				args.add(token);
			}
		}
		return args;
	}
	
	/**
	 * The string is split by crackCommandLine, so its first token is the program to start.
	 */
	public ExecResult execCommand(String cmd, PrintStream console) throws IOException, InterruptedException
	{
		return execCommand(crackCommandLine(cmd), console);
	}
	
	public ExecResult execCommand(List<String> data, PrintStream console) throws IOException, InterruptedException
	{
		// No shell is involved: each list element reaches the program as one argument, so spaces
		// in paths need no quoting.
		Process p = new ProcessBuilder(data).start();
		ExecResult res = new ExecResult();
		
	  	BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
	  	BufferedReader error = new BufferedReader(new InputStreamReader(p.getErrorStream()));
	  	
	  	String line = null;
	  	// stderr is read in its own thread while this one reads stdout, so a process that fills
	  	// either pipe cannot block.
	  	Thread errorReader = new Thread(() ->
	  	{
	  		try
	  		{
	  			String errorLine;
	  			while ((errorLine=error.readLine())!=null)
	  			{
	  				res.getErrorStream().append(errorLine).append("\r\n");
	  				if (console!=null)
	  				{
	  					console.println(errorLine);
	  				} else
	  				{
	  					this.log.error("GS-Error: "+errorLine);
	  				}
	  			}
	  		} catch(IOException ex) {}
	  	});
	  	errorReader.start();
		
	  	// Blocks until the process closes stdout. Each line is stored with "\r\n" in the result
	  	// and either echoed to console or logged when console is null.
	  	while ((line=input.readLine())!=null)
	  	{
	  		res.getOutputStream().append(line).append("\r\n");
	  		if (console!=null)
	  		{
	  			console.println(line);
	  		} else
	  		{
	  			this.log.info("GS-Message: "+line);
	  		}
	  	}
		
	    // If waiting fails, the exception is swallowed and setExitCode is not called; destroy runs
	    // in every case.
	    try 
	    {
	    	// Joining the reader thread first ensures that every stderr line is in the result
	    	// before it is returned.
	    	errorReader.join();
	    	p.waitFor();
	    	int exitCode = p.exitValue();
	    	res.setExitCode(exitCode);
	    }
	    catch(Exception ex)
	    {
	    	
	    }finally
	    {
	    	try
	    	{
	    		p.destroy();
	    	} catch(Exception ex){}
	    }
		
		input.close();
		error.close();
		
		return res;
	}

	
	
	/**
	 * Converts all ps files in the folder to pdf and optionally deletes the converted ps files
	 * @param inputDir
	 */
	public int convertToPDF(File inputDir, boolean deleteFiles)
	{
		return convertToPDF(inputDir, deleteFiles, "*.ps");
	}
	
	/**
	 * sfilter is a pattern such as "*.ps" that ExtensionFilter matches ignoring case. Files that
	 * fail the lock check are skipped, and only successful conversions are counted.
	 */
	public int convertToPDF(File inputDir, boolean deleteFiles, String sfilter)
	{
		int fileCount=0;
	    FilenameFilter filter = new ExtensionFilter(sfilter,true /* ignore cases */); 

	    File[] fileArray = inputDir.listFiles(filter);
	    for (File fInput : fileArray)
	    {
	    	String fileName = fInput.getName();
	    	// Only the last extension is dropped, so "scan.v2.ps" becomes "scan.v2.pdf".
	    	if (fileName.indexOf(".")!=-1)
	    	{
	    	   fileName = fileName.substring(0, fileName.lastIndexOf("."));
	    	}
	    	// Placed next to the input unless convertToPDF(File, File) redirects it to the
	    	// configured output directory.
	    	File fOutput = new File(fInput.getParentFile(), fileName+".pdf");
	    	if (checkExclusiveAccess(fInput))
	    	{
		    	if (convertToPDF(fInput, fOutput))
		    	{
		    		if (deleteFiles)
		    		{
		    			// The source is deleted only after a zero exit code.
		    			fInput.delete();
		    		}
		    		fileCount++;
		    	}	    		
	    	}
	    }
		
		return fileCount;
	}

	/**
	 * Writes all input files into one pdf file.
	 * @param inputFiles
	 * @param pdfFile
	 * @return true if ghostscript finished with exit code 0
	 */
	public boolean clipPages( File[] inputFiles, File pdfFile)
	{
		boolean ret = false;
		log.debug("GhostscriptWrapper::clipPages() entering");
		try
		{
			//target dir provided?
			if (this.m_settings.getOutputDir()!=null && this.m_settings.getOutputDir().length()>0)
			{
				// Only the file name of pdfFile survives; the configured output directory replaces
				// its folder.
				pdfFile = new File(this.m_settings.getOutputDir(), pdfFile.getName());
			}
			
			String parameters = this.m_settings.getPDFWriteCommandTemplate();
			List<String> path1 = new ArrayList<String>();
			String path2 = pdfFile.getAbsolutePath();

			// Paths keep the array order and become consecutive arguments where $input stands in
			// the template.
			for (File inputFile : inputFiles)
			{
				path1.add(inputFile.getAbsolutePath());
			}

			ExecResult result = runGhostscript(buildArguments(parameters, path1, path2));
			if (result.getExitCode()==0)
			{
				ret =true;
			}
		} catch (Exception ex)
		{
			log.error("GhostscriptWrapper::clipPages() error occured: ",ex);
		}
		log.debug("GhostscriptWrapper::clipPages() leaving");		
		
		return ret;
	}
	
	public boolean convertToPDF(String postScriptFile, String pdfFile)
	{
		return convertToPDF(new File(postScriptFile), new File(pdfFile));
	}
	
	public boolean convertToPDF(File postScriptFile, File pdfFile)
	{
		boolean ret = false;
		log.debug("GhostscriptWrapper::convertToPDF() entering");
		try
		{
			//target dir provided?
			if (this.m_settings.getOutputDir()!=null && this.m_settings.getOutputDir().length()>0)
			{
				pdfFile = new File(this.m_settings.getOutputDir(), pdfFile.getName());
			}
			
			// Inserts "_%04d" before the extension, so out.pdf becomes out_%04d.pdf, which
			// Ghostscript expands into one numbered file per page.
			if (this.m_settings.isCreateSingleFiles())
			{
				//single file save
				String newName = pdfFile.getName();
				int idx = newName.lastIndexOf(".");
				newName = newName.substring(0, idx)+"_%04d"+newName.substring(idx);
				pdfFile = new File(pdfFile.getParentFile(), newName);
			}
			
			String parameters = this.m_settings.getPDFWriteCommandTemplate();
			String path1 = postScriptFile.getAbsolutePath();
			String path2 = pdfFile.getAbsolutePath();

			// The single input is wrapped in a one-element list so the same $input expansion
			// applies.
			ExecResult result = runGhostscript(buildArguments(parameters, Collections.singletonList(path1), path2));
			if (result.getExitCode()==0)
			{
				ret =true;
			}
		} catch (Exception ex)
		{
			log.error("GhostscriptWrapper::convertToPDF() error occured: ",ex);
		}
		log.debug("GhostscriptWrapper::convertToPDF() leaving");		
		return ret;
	}

	
	/**
	 * Converts all pdf files in the directory to tif format and optionally deletes the converted pdf files
	 * @param inputDir
	 */
	public int convertToTIF(File inputDir, boolean deleteFiles)
	{
		return convertToTIF(inputDir, deleteFiles, "*.pdf");
	}	
	/**
	 * Follows the PDF directory variant, but each output is written as name.preview.tif next to
	 * its input, so a.pdf becomes a.preview.tif.
	 */
	public int convertToTIF(File inputDir, boolean deleteFiles, String sfilter)
	{
		int fileCount=0;
	    FilenameFilter filter = new ExtensionFilter(sfilter,true /* ignore cases */); 
	    File[] fileArray = inputDir.listFiles(filter);
	    for (File fInput : fileArray)
	    {
	    	String fileName = fInput.getName();
	    	//skip files containing ".report." in their name
	    	if (fileName.toLowerCase().indexOf(".report.")==-1)
	    	{
		    	if (fileName.indexOf(".")!=-1)
		    	{
		    		fileName = fileName.substring(0, fileName.lastIndexOf("."));
		    	}
		    	File fOutput = new File(fInput.getParentFile(), fileName+".preview.tif");
		    	if (checkExclusiveAccess(fInput))
		    	{
		    		if (convertToTIF(fInput, fOutput))
		    	    {
		    		  if (deleteFiles)
		    		  {
		    			  fInput.delete();
		    		  }
		    		  fileCount++;
		    	    }	    		
		    	}
	    	}
	    }
		
		return fileCount;
	}

	/**
	 * Converts a single file to tif format.
	 * @param pdfFile
	 * @param tifFile
	 * @return true if ghostscript finished with exit code 0
	 */
	public boolean convertToTIF(File pdfFile, File tifFile)
	{
		boolean ret = false;
		
		log.debug("GhostscriptWrapper::convertToTIF() entering");
		try
		{
			
			
			log.info("Converting to tif ("+pdfFile.toString()+" --> "+tifFile.toString()+") ...");				
			// Unlike the PDF path, this method applies neither the output directory nor
			// single-file mode; tifFile is used as given.
			String parameters = this.m_settings.getTifWriteCommandTemplate();
			String path1 = pdfFile.getAbsolutePath();
			String path2 = tifFile.getAbsolutePath();

			ExecResult result = runGhostscript(buildArguments(parameters, Collections.singletonList(path1), path2));
			if (result.getExitCode()==0)
			{
				ret =true;
			}
			
		} catch (Exception ex)
		{
			log.error("GhostscriptWrapper::convertToTIF() error occured: ",ex);
		}
		log.debug("GhostscriptWrapper::convertToTIF() leaving");		
		return ret;
	}	
	
	/**
	 * Returns true only when a shared lock over the whole file is granted; a file that cannot be
	 * opened also gives false.
	 */
	public boolean checkExclusiveAccess(File file)
	{
		boolean ret = false;
		FileInputStream fis = null;
		try
		{
			fis=new FileInputStream(file);
		    // A shared lock over the whole range is refused (null) while another process holds a
		    // conflicting lock; the lock is released at once, so this only tests, it does not
		    // reserve the file.
		    FileLock lock = fis.getChannel().tryLock(0L, Long.MAX_VALUE, true);
		    if (lock!=null)
		    {
		    	lock.release();
		    	ret=true;
		    }
		} catch (Exception ex)
		{
			// disk access error, or a lock this program already holds
		} finally 
		{
			if (fis!=null)
			{
				try { fis.close();} catch(IOException ex) {}
			}
		}
		
		return ret;
	}
	
	
	/**
	 * The parameters exclude the interpreter itself, which the list overload prepends.
	 */
	public ExecResult runGhostscript(String parameters) throws FileNotFoundException, IOException, InterruptedException
	{
		return runGhostscript(crackCommandLine(parameters));
	}
	
	private ExecResult runGhostscript(List<String> arguments) throws FileNotFoundException, IOException, InterruptedException
	{
		List<String> command = new ArrayList<String>();
		// getInterpreterFile throws FileNotFoundException when no interpreter was located; the
		// conversion methods catch it and return false.
		command.add(m_settings.getInterpreterFile().getAbsolutePath());
		command.addAll(arguments);
		// A null console sends the process output to the log instead of echoing it.
		ExecResult res = execCommand(command, null);
		return res;
	}
	
}
