/*
 * Splits a PDF into one file per page by running pdftk's burst through
 * GhostscriptWrapper.execCommand and echoing its output to System.out. pdftk first writes the
 * pages as name_NNNN.ext.tmp. On exit code 0 each temp file is renamed without ".tmp", replacing
 * any existing file. Otherwise the temp files are deleted and an IOException reports the exit
 * code.
 */
package eu.fenvatia.elo.easyapi.postscript;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PDFToolkitHelper
{

	public static void unclipFile(String pdfFile, String outputDir) throws IOException, InterruptedException
	{
		unclipFile( new File(pdfFile), new File(outputDir));
	}
	
	public static void unclipFile(File pdfFile, File outputDir) throws IOException, InterruptedException
	{
		List<String> sb = new ArrayList<String>();
		String name = pdfFile.getName();
		String ext = "";
		
		if (name.contains("."))
		{
			ext = name.substring(name.lastIndexOf("."));
			name = name.substring(0,name.lastIndexOf("."));
		}
		// Matches the temp page files, so for "doc.pdf" it accepts "doc_0001.pdf.tmp"; quoting
		// keeps the dots in the name literal.
		String tmpPattern = Pattern.quote(name+"_")+"\\d{4,}"+Pattern.quote(ext+".tmp");
		name = name+"_%04d"+ext;

		if (outputDir==null)
		{
			// With a null directory, the pages are written beside the source PDF.
			outputDir = pdfFile.getAbsoluteFile().getParentFile();
		}
		
		// pdftk writes the single pages to temp files first
		File outputFile = new File(outputDir, name);			
		File tmpFile = new File(outputDir, outputFile.getName()+".tmp");
		
	    sb.add("pdftk");
	    sb.add(pdfFile.getPath());
	    sb.add("burst");
	    sb.add("output");
	    sb.add(tmpFile.getPath());

	    // A default wrapper is created just for execCommand, and its settings constructor still
	    // searches for Ghostscript and logs the outcome.
	    GhostscriptWrapper wrapper = new GhostscriptWrapper();

	    ExecResult result = wrapper.execCommand(sb, System.out);

	    //Rename Files
		for (File f : outputDir.listFiles())
		{
			if (!f.isDirectory())
			{
				//process only temp files
				if (f.getName().matches(tmpPattern))
				{
					//Rename files on success
					if (result.getExitCode()==0)
					{
						String newName = f.getName();
						// Strips the four characters of ".tmp", so "doc_0001.pdf.tmp" becomes
						// "doc_0001.pdf".
						newName = newName.substring(0,newName.length()-4);
						File dstFile = new File(f.getParent(),newName);
						if (dstFile.exists())
						{
							dstFile.delete();
						}
						
						f.renameTo(dstFile);
					}else
					{
						//delete temp files, when error
						f.delete();
					}
				}
			}
			
		}

		if (result.getExitCode()!=0)
		{
			throw new IOException("Unexpected pdftk exit code "+result.getExitCode());
		}
	}
	
}
