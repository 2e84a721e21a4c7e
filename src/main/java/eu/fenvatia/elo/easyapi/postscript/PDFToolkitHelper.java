package eu.fenvatia.elo.easyapi.postscript;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Helper class using the pdftoolkit to provide some additional functionality for pdf processing
 */
public class PDFToolkitHelper
{
	
	/**
	 * Uses pdf toolkit to extract the pages from a single pdf file
	 * @param pdfFile	The path to the file to split
	 * @param outputDir	The path where the new single files are to be placed
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static void unclipFile( String pdfFile, String outputDir ) throws IOException, InterruptedException
	{
		unclipFile( new File(pdfFile), new File(outputDir) );
	}
	
	/**
	 * Uses pdf toolkit to extract the pages from a single pdf file
	 * @param pdfFile	The file to split
	 * @param outputDir	The path where the new single files are to be placed
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static void unclipFile( File pdfFile, File outputDir ) throws IOException, InterruptedException
	{
		List<String> command = new ArrayList<>();
		String name = pdfFile.getName();
		String ext = "";
		if (name.contains("."))
		{
			ext = name.substring(name.lastIndexOf("."));
			name = name.substring(0,name.lastIndexOf("."));
		}
		// "doc.pdf" becomes "doc_%04d.pdf", which pdftk numbers per page.
		name+="_%04d"+ext;
		
		if (outputDir == null)
			outputDir = pdfFile.getAbsoluteFile().getParentFile();
		
		File outputFile = new File(outputDir,name);
		// Pages are written under a ".tmp" suffix first, so no final name appears until the whole
		// burst has finished.
		String tmpSuffix = "."+UUID.randomUUID()+".tmp";
		File tmpFile = new File(outputDir,outputFile.getName()+tmpSuffix);
		
		command.add( "pdftk" );
		command.add( pdfFile.getPath() );
		command.add( "burst" );
		command.add( "output" );
		command.add( tmpFile.getPath() );
		
		int exitCode = runCommand( command );
		
		// Only the ".tmp" files from this run are handled; on success
		// the suffix is removed, replacing any existing file, and on failure they are deleted.
		for (File f: outputDir.listFiles() )
		{
			if (!f.isDirectory()&& f.getName().endsWith(tmpSuffix))
			{
				if (exitCode==0)
				{
					String newName = f.getName();
					newName = newName.substring(0,newName.length()-tmpSuffix.length());
					File dstFile = new File(f.getParent(),newName);
					if (dstFile.exists())
						dstFile.delete();
					
					f.renameTo(dstFile);
				}
				else
					f.delete();
			}
		}
		
		if (exitCode!=0)
			throw new IOException("Unexpected pdftk exit code "+exitCode);
	}
	
	/**
	 * Runs a command given as separate arguments and prints its output to the console
	 * @param command	The executable and its arguments
	 * @return			The exit code of the executable
	 * @throws IOException
	 * @throws InterruptedException
	 */
	private static int runCommand( List<String> command ) throws IOException, InterruptedException
	{
		// Errors are merged into standard output so a single reader drains both and the process
		// cannot block on a full pipe.
		Process p = new ProcessBuilder( command ).redirectErrorStream( true ).start();
		BufferedReader reader = new BufferedReader( new InputStreamReader( p.getInputStream() ) );
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
				System.out.println( line );
		}
		finally
		{
			reader.close();
		}
		return p.waitFor();
	}
	
}
