/*
 * Logs into the archive with the URL, user and password given on the command line and collects the
 * objects below the sord named by -guid. For each object it downloads the document and runs the
 * -cmd command line with the document path appended. When that program exits with 0 and has
 * written a file named like the document plus ".tif", that file is stored as the document's
 * preview. Both files are deleted afterwards.
 */
package eu.fenvatia.elo.easyapi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ELOPreviewBuilder
{
	public static void main(String[] args)
	{
		String sordGuid = null;
		String commandFile = null;
		ELOIXConfig ixConfig = new ELOIXConfig();

		for (int i = 0; i < args.length; i++)
		{
			if (args[i].compareToIgnoreCase("-guid") == 0)
			{
				sordGuid = args[++i];
			}
			else if (args[i].compareToIgnoreCase("-cmd") == 0)
			{
				commandFile = args[++i];
			}
			else if (args[i].compareToIgnoreCase("-url") == 0)
			{
				ixConfig.setRepositoryUrl(args[++i]);
			}
			else if (args[i].compareToIgnoreCase("-username") == 0)
			{
				ixConfig.setUserName(args[++i]);
			}
			else if (args[i].compareToIgnoreCase("-password") == 0)
			{
				ixConfig.setPassword(args[++i]);
			}
		}

		// Without a GUID nothing is done and the process exits with status 1.
		if (sordGuid == null || sordGuid.isEmpty())
		{
			System.err.println("Guid parameter missing");
			System.exit(1);
		}
		else
		{
			ixConfig.setApplicationID("PreviewBuilder4ELO");

			ELOIXWrapper ixWrapper = null;
			try
			{
				System.out.println("Try connecting to archive ...");
				ixWrapper = new ELOIXWrapper(ixConfig);
				ixWrapper.login();

				System.out.println("Collecting items for sord " + sordGuid + "...");

				ELOObject[] objArray = ixWrapper.collectChildList(sordGuid, "", true, false);
				for (ELOObject obj : objArray)
				{
					File docFile = null;
					File docPrev = null;
					try
					{
						docFile = ixWrapper.downloadDocument(obj.getGuid());
						docPrev = new File(docFile.getPath() + ".tif");

						List<String> cmdLine = new ArrayList<>();
						// The -cmd value is split on whitespace only, so no argument in it can
						// contain a space; the document path becomes the last argument.
						StringTokenizer cmdTokens = new StringTokenizer(commandFile);
						while (cmdTokens.hasMoreTokens())
						{
							cmdLine.add(cmdTokens.nextToken());
						}
						cmdLine.add(docFile.getPath());
						Process proc = Runtime.getRuntime().exec(cmdLine.toArray(new String[0]));
						int exitCode = proc.waitFor();
						// For example, a download at /tmp/doc123 needs the command to produce
						// /tmp/doc123.tif.
						if (exitCode == 0 && docPrev.exists())
						{
							System.out.println("Storing document preview for " + obj.getGuid());
							ixWrapper.storeDocumentPreview(obj.getGuid(), docPrev.getPath());
						}
						else
						{
							System.err.println("No document preview exists for " + obj.getGuid());
						}
					}
					catch (Exception ex)
					{
						// Errors are handled per object, so one failing document does not stop the
						// rest.
						ex.printStackTrace(System.err);
					}
					finally
					{
						if (docFile != null)
						{
							docFile.delete();
						}
						if (docPrev != null)
						{
							docPrev.delete();
						}
					}
				}
				System.exit(0);
			}
			catch (Exception ex)
			{
				ex.printStackTrace(System.err);
				System.exit(1);
			}
			finally
			{
				if (ixWrapper != null)
				{
					try
					{
						ixWrapper.logout();
					}
					catch (Exception ex)
					{
						// logout errors are ignored
					}
					ixWrapper = null;
				}
			}
		}
	}

}
