package eu.fenvatia.sap;

/**
 * Starts one index thread per repository with index download turned on.
 */
public class SAPIdxDownloader {

	private SAPIdxRepositoryCollection repositories = new SAPIdxRepositoryCollection();
	private SAPIdxThreadCollection threads = new SAPIdxThreadCollection();
	
	/**
	 * Gets the value of repositories
	 *
	 * @return the value of repositories
	 */
	public SAPIdxRepositoryCollection getRepositories()
	{
		return this.repositories;
	}
	
	public SAPIdxThreadCollection threads()
	{
		return this.threads;
	}
	
	public void start()
	{
		int threadIndex = 0;
		
		// start threads for each index target system
		for (SAPIdxRepository idxRep: this.repositories)
		{
			if (idxRep.isIndexDownload())
			{
				SAPIdxThread thread = new SAPIdxThread(idxRep);

				this.threads.add(thread);
				// Indexes count only started threads, so they run 0,1,2 with no gaps.
				thread.setIndex(threadIndex++);
				thread.start();
			}
		}
	}
	
	/**
	 * Signals shutdown only; does not wait for the threads to end.
	 */
	public void stop()
	{
		// signal all threads to shutdown
		for (SAPIdxThread thread: this.threads)
		{
			thread.shutdown();
		}
	}
}
