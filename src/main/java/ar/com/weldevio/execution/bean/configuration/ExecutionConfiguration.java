/*
 * Holds the recording settings, all set by the constructor through the setters. These are whether
 * recording is on, the output directory and how many hours one execution range spans. The range
 * saver reads all three.
 */
package ar.com.weldevio.execution.bean.configuration;

public class ExecutionConfiguration {

	/*--------------------------------------------------------
	 * ATTRIBUTES
	 *--------------------------------------------------------*/

	private boolean activate;

	/**
	 * Directory of the output files; an empty location is the working directory.
	 */
	private String location;

	/**
	 * Hours added to a range's start to give its end. For example, 1 makes a range begun at 10:00
	 * end at 11:00.
	 */
	private int savePeriodHours;

	/*--------------------------------------------------------
	 * CONSTRUCTORS
	 *--------------------------------------------------------*/

	public ExecutionConfiguration(boolean activate, String location,
			int savePeriodHours) {
		setActivate(activate);
		setLocation(location);
		setSavePeriodHours(savePeriodHours);
	}

	/*--------------------------------------------------------
	 * GETTERS and SETTERS
	 *--------------------------------------------------------*/

	public boolean isActivate() {
		return activate;
	}

	public void setActivate(boolean activate) {
		this.activate = activate;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getSavePeriodHours() {
		return savePeriodHours;
	}

	public void setSavePeriodHours(int savePeriodHours) {
		this.savePeriodHours = savePeriodHours;
	}
}
